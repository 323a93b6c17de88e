/*
 * Click listener that hands each tap to PhotoChooserActivity.openGalleryFor with its stored
 * activity and ignores the view.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class GalleryClickListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   GalleryClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhotoChooserActivity.openGalleryFor(this.activity);
   }
}
