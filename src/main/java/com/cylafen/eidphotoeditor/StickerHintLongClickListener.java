/*
 * Long-press listener that shows a sticker hint toast through PhotoChooserActivity.showToastFor.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class StickerHintLongClickListener implements View.OnLongClickListener {
   final PhotoChooserActivity activity;

   StickerHintLongClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      PhotoChooserActivity.showToastFor(this.activity, "Add some cool stickers.");
      // Returning true marks the long press handled, so no click follows it.
      return true;
   }
}
