/*
 * Sets RESULT_CANCELED before finishing, so the starting activity sees a cancel in
 * onActivityResult and gets none of the style changes made on this screen.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.view.View;

/**
 * Closes the text editor as cancelled, with no data.
 */
final class TextEditCancelListener implements View.OnClickListener {

   TextEditCancelListener(TextEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View obj) {
      this.activity.setResult(Activity.RESULT_CANCELED);
      this.activity.finish();
   }

   final TextEditActivity activity;
}
