package com.cylafen.eidphotoeditor;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class AndroidExtensionsKt {
   /**
    * Inflates with attachToRoot false: the parent supplies layout params, and the caller adds the
    * view.
    */
   public static final View inflate(ViewGroup parent, int layoutRes) {
      c.d.b.f.b(parent, "$this$inflate");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(layoutRes, parent, false);
      c.d.b.f.a(view, "LayoutInflater.from(cont\u2026ate(layoutRes,this,false)");
      return view;
   }

   /**
    * A null requestCode starts the activity with no result expected. Any value, including 0,
    * starts it for a result.
    */
   public static final void runActivity(AppCompatActivity activity, Class<?> clazz, Integer requestCode) {
      c.d.b.f.b(activity, "$this$runActivity");
      c.d.b.f.b(clazz, "clazz");
      if (requestCode == null) {
         activity.startActivity(new Intent(activity, clazz));
      } else {
         activity.startActivityForResult(new Intent(activity, clazz), requestCode);
      }
   }

   public static final void toast(AppCompatActivity activity, String str) {
      c.d.b.f.b(activity, "$this$toast");
      c.d.b.f.b(str, "str");
      Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
   }
}
