/*
 * Click listener that opens TextEditActivity from the stored PhotoChooserActivity through
 * runActivity, passing request code 5.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class TextEditLaunchListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   TextEditLaunchListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AndroidExtensionsKt.runActivity(this.activity, TextEditActivity.class, Integer.valueOf(5));
   }
}
