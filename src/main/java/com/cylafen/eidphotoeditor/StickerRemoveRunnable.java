package com.cylafen.eidphotoeditor;

import android.widget.FrameLayout;

/**
 * Detaches the touch listener and removes the sticker's image from the container.
 */
final class StickerRemoveRunnable implements Runnable {

   StickerRemoveRunnable(StickerDragHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      this.handler.imageView.setOnTouchListener(null);
      ((FrameLayout)this.handler.activity.findCachedView(ViewIds.containerPhotoFrame)).removeView(this.handler.imageView);
   }

   final StickerDragHandler handler;
}
