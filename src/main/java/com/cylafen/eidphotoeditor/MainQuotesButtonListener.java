/*
 * Click listener on the main screen that starts QuotesActivity with a plain explicit intent and
 * expects no result.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class MainQuotesButtonListener implements View.OnClickListener {

   MainQuotesButtonListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      Activity host = this.activity;
      host.startActivity(new Intent(host, QuotesActivity.class));
   }

   final MainActivity activity;
}
