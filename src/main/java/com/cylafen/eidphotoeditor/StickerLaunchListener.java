/*
 * Click listener that opens StickerSelectionActivity from the stored PhotoChooserActivity through
 * runActivity, passing request code 6.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class StickerLaunchListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   StickerLaunchListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AndroidExtensionsKt.runActivity(this.activity, StickerSelectionActivity.class, Integer.valueOf(6));
   }
}
