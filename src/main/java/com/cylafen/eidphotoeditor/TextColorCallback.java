package com.cylafen.eidphotoeditor;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the tapped colour in the text style and shows it on the typed text.
 */
final class TextColorCallback extends Lambda implements Function1 {
   final TextEditActivity activity;

   TextColorCallback(TextEditActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object color) {
      this.onColorSelected(((Number)color).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Stores the colour in the activity's text info, then previews it on the edit text. A null
    * boxed value throws on unboxing.
    */
   public final void onColorSelected(int color) {
      TextEditActivity.getTextInfo(this.activity).setColor(color);
      ((EditText)this.activity.findCachedView(ViewIds.etText)).setTextColor(color);
   }
}
