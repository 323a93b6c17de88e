/*
 * Click listener that only dismisses the dialog given at construction and ignores which view was
 * clicked.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DialogDismissListener implements View.OnClickListener {

   DialogDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   final AlertDialog dialog;
}
