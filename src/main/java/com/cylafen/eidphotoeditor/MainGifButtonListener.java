/*
 * Click listener on the main screen that starts GifStoreActivity with a plain explicit intent and
 * expects no result.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class MainGifButtonListener implements View.OnClickListener {

   MainGifButtonListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity host = this.activity;
      host.startActivity(new Intent(host, GifStoreActivity.class));
   }

   final MainActivity activity;
}
