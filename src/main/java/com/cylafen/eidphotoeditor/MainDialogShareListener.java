package com.cylafen.eidphotoeditor;

import android.content.Context;
import android.view.View;

import com.cylafen.eidphotoeditor.util.PhotoUtils;

/**
 * Dismisses the dialog, opens the store page, then goes back as on confirm.
 */
final class MainDialogShareListener implements View.OnClickListener {

   MainDialogShareListener(MainActivity activity, androidx.appcompat.app.l dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      PhotoUtils.Companion.openPlayStore((Context)this.activity);
      MainActivity.callSuperOnBackPressed(this.activity);
   }

   final MainActivity activity;
   final androidx.appcompat.app.l dialog;
}
