package com.cylafen.eidphotoeditor;

import android.view.View;

final class StickerLaunchListener implements View.OnClickListener {
   final PhotoChooserActivity $Handler;

   StickerLaunchListener(PhotoChooserActivity activity) {
      this.$Handler = activity;
   }

   @Override
   public final void onClick(View view) {
      // Request code 6 identifies the sticker selection result when it returns.
      AndroidExtensionsKt.runActivity(this.$Handler, StickerSelectionActivity.class, Integer.valueOf(6));
   }
}
