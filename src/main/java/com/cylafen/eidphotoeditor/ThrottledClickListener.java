/*
 * Click listener that asks PhotoChooserActivity to post a frame update, keeping the tapped view
 * disabled for that call.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ThrottledClickListener implements View.OnClickListener {
   final PhotoChooserActivity activity;

   ThrottledClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkExpressionValueIsNotNull(view, "it");
      // The view is off only while the next call runs and is switched back on as soon as that call
      // returns.
      view.setEnabled(false);
      PhotoChooserActivity.access$postFrameUpdate(this.activity, false, 1, null);
      view.setEnabled(true);
   }
}
