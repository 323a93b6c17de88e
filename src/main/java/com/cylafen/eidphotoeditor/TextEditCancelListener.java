package com.cylafen.eidphotoeditor;

import android.view.View;

/**
 * Closes the text editor with result code 0, the canceled code, and no data.
 */
final class TextEditCancelListener implements View.OnClickListener {

   TextEditCancelListener(TextEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View obj) {
      this.activity.setResult(0);
      this.activity.finish();
   }

   final TextEditActivity activity;
}
