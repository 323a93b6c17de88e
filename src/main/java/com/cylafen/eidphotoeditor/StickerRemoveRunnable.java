package com.cylafen.eidphotoeditor;

import android.widget.FrameLayout;

/**
 * Detaches the touch listener and removes the sticker view from the container.
 */
final class StickerRemoveRunnable implements Runnable {

   StickerRemoveRunnable(DeleteZoneTouchListener frame) {
      this.frame = frame;
   }

   @Override
   public final void run() {
      this.frame.textView.setOnTouchListener(null);
      ((FrameLayout)this.frame.activity.findCachedView(ViewIds.containerPhotoFrame)).removeView(this.frame.textView);
   }

   final DeleteZoneTouchListener frame;
}
