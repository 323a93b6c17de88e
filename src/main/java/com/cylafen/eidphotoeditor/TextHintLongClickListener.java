/*
 * Long-press listener that shows a hint toast about adding text through
 * PhotoChooserActivity.showToastFor.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class TextHintLongClickListener implements View.OnLongClickListener {
   final PhotoChooserActivity activity;

   TextHintLongClickListener(PhotoChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      PhotoChooserActivity.showToastFor(this.activity, "Add some text to your photo.");
      // Returning true marks the long press handled, so no click follows it.
      return true;
   }
}
