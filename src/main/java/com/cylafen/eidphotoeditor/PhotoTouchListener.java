/*
 * Gesture callbacks for the photo editor. While a touch is down, the selected frame overlay is
 * half transparent, and it returns to fully opaque on release. A down event also logs its position
 * in dp under the EDITOR tag. Moves are ignored.
 */
package com.cylafen.eidphotoeditor;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cylafen.eidphotoeditor.util.PhotoUtils;
import com.cylafen.eidphotoeditor.util.ZoomRotateTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoTouchListener implements ZoomRotateTouchListener.GestureListener {
   PhotoTouchListener(PhotoChooserActivity activity){
      this.activity = activity;
   }

   @Override
   public void onMove(View view, MotionEvent event) {
   }

   @Override
   public void onDown(View view, MotionEvent event) {
      ImageView selectedFrame = (ImageView) activity.findCachedView(ViewIds.ivSelectedFrame);
      Intrinsics.checkExpressionValueIsNotNull(selectedFrame, "ivSelectedFrame");
      selectedFrame.setAlpha(0.5F);
      StringBuilder builder = (new StringBuilder()).append("x = ");
      PhotoUtils.Companion utils = PhotoUtils.Companion;
      // A null event throws a NullPointerException here, before the position is read.
      if (event == null) {
         Intrinsics.throwNpe();
      }

      // Coordinates are truncated to whole pixels before pxToDp converts them.
      builder = builder.append(utils.pxToDp((int)event.getX())).append(", y = ");
      utils = PhotoUtils.Companion;

      Log.d("EDITOR", builder.append(utils.pxToDp((int)event.getY())).toString());
   }

   @Override
   public void onUp(View view, MotionEvent event) {
      ImageView selectedFrame = (ImageView) activity.findCachedView(ViewIds.ivSelectedFrame);
      Intrinsics.checkExpressionValueIsNotNull(selectedFrame, "ivSelectedFrame");
      selectedFrame.setAlpha(1.0F);
   }
   final PhotoChooserActivity activity;


}
