/*
 * Dialog button handler that dismisses the dialog, opens the Play Store through PhotoUtils, and
 * then performs the superclass back press on MainActivity.
 */
package com.cylafen.eidphotoeditor;

import android.content.Context;
import android.view.View;

import com.cylafen.eidphotoeditor.util.PhotoUtils;

import androidx.appcompat.app.AlertDialog;

final class MainDialogShareListener implements View.OnClickListener {

   MainDialogShareListener(MainActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      // The store launch comes before the back press, so it starts from the still-running
      // activity.
      PhotoUtils.Companion.openPlayStore((Context)this.activity);
      MainActivity.accessSuperOnBackPressed(this.activity);
   }

   final MainActivity activity;
   final AlertDialog dialog;
}
