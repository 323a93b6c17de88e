package com.cylafen.eidphotoeditor;

import android.view.View;

final class TextEditLaunchListener implements View.OnClickListener {
   final PhotoChooserActivity $Handler;

   TextEditLaunchListener(PhotoChooserActivity activity) {
      this.$Handler = activity;
   }

   @Override
   public final void onClick(View view) {
      // Request code 5 identifies the text editor result when it returns to the activity.
      AndroidExtensionsKt.runActivity(this.$Handler, TextEditActivity.class, Integer.valueOf(5));
   }
}
