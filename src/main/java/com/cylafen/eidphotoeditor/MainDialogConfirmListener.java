package com.cylafen.eidphotoeditor;

import android.view.View;

/**
 * Exit confirmation: closes the dialog, then continues the normal back navigation.
 */
final class MainDialogConfirmListener implements View.OnClickListener {

   MainDialogConfirmListener(MainActivity activity, androidx.appcompat.app.l dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      MainActivity.callSuperOnBackPressed(this.activity);

   }

   final MainActivity activity;
   final androidx.appcompat.app.l dialog;
}
