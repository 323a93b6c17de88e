/*
 * Click listener that hands each tap to PhotoChooserActivity.openCameraFor with the activity it
 * was built with.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   CameraClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhotoChooserActivity.openCameraFor(this.activity);
   }
}
