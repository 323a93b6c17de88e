/*
 * Static helpers that take their receiver as the first argument: inflating a layout for a parent
 * without attaching it, starting an activity with or without a result, and showing a short toast.
 * Each one checks its receiver for null first, so a null argument fails at that check rather than
 * inside the platform call.
 */
package com.cylafen.eidphotoeditor;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidExtensionsKt {
   public static final View inflate(ViewGroup parent, int layoutRes) {
      Intrinsics.checkParameterIsNotNull(parent, "$this$inflate");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Passing false as attachToRoot lets the parent supply layout params while leaving
      // attachment to the caller.
      View view = inflater.inflate(layoutRes, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026ate(layoutRes,this,false)");
      return view;
   }

   public static final void runActivity(AppCompatActivity activity, Class<?> clazz, Integer requestCode) {
      Intrinsics.checkParameterIsNotNull(activity, "$this$runActivity");
      Intrinsics.checkParameterIsNotNull(clazz, "clazz");
      // A null request code means no result is expected. Any non-null value, including 0, goes to
      // startActivityForResult.
      if (requestCode == null) {
         activity.startActivity(new Intent(activity, clazz));
      } else {
         activity.startActivityForResult(new Intent(activity, clazz), requestCode);
      }
   }

   public static final void toast(AppCompatActivity activity, String str) {
      Intrinsics.checkParameterIsNotNull(activity, "$this$toast");
      Intrinsics.checkParameterIsNotNull(str, "str");
      Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
   }
}
