package com.cylafen.eidphotoeditor;

import android.view.View;

/**
 * Opens the camera for the held activity on click.
 */
final class FilterClickListener implements View.OnClickListener {
   final PhotoChooserActivity $Handler;

   FilterClickListener(PhotoChooserActivity activity) {
      this.$Handler = activity;
   }

   @Override
   public final void onClick(View view) {
      PhotoChooserActivity.openCameraFor(this.$Handler);
   }
}
