package com.cylafen.eidphotoeditor;

import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
final class DialogDismissListener implements View.OnClickListener {

   DialogDismissListener(androidx.appcompat.app.l dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   final androidx.appcompat.app.l dialog;
}
