/*
 * Dialog button handler that dismisses the dialog and then runs the superclass back-press
 * behaviour through MainActivity's accessor.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class MainDialogConfirmListener implements View.OnClickListener {

   MainDialogConfirmListener(MainActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      MainActivity.accessSuperOnBackPressed(this.activity);

   }

   final MainActivity activity;
   final AlertDialog dialog;
}
