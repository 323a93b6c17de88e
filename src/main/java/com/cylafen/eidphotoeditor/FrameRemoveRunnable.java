package com.cylafen.eidphotoeditor;

import android.widget.FrameLayout;

/**
 * Detaches the touch listener and removes the frame's image from the container.
 */
final class FrameRemoveRunnable implements Runnable {

   FrameRemoveRunnable(FrameDragHandler frame) {
      this.frame = frame;
   }

   @Override
   public final void run() {
      this.frame.imageView.setOnTouchListener(null);
      ((FrameLayout)this.frame.activity.findCachedView(ViewIds.containerPhotoFrame)).removeView(this.frame.imageView);
   }

   final FrameDragHandler frame;
}
