package com.cylafen.eidphotoeditor;

import android.widget.FrameLayout;

/**
 * Detaches the touch listener and removes the text view from the container.
 */
final class TextRemoveRunnable implements Runnable {

   TextRemoveRunnable(TextDragHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      // The listener is cleared before removal, so the detached view no longer calls back into the
      // handler.
      this.handler.textView.setOnTouchListener(null);
      ((FrameLayout)this.handler.activity.findCachedView(ViewIds.containerPhotoFrame)).removeView(this.handler.textView);
   }

   final TextDragHandler handler;
}
