package com.cylafen.eidphotoeditor;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the seek bar's value as the text size, in sp, and shows it on the typed text.
 */
final class TextSizeCallback extends Lambda implements Function1 {
   final TextEditActivity activity;

   TextSizeCallback(TextEditActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object progress) {
      this.onSizeChanged(((Number)progress).intValue());
      return Unit.INSTANCE;
   }

   public final void onSizeChanged(int size) {
      // Stored before previewing. One-argument setTextSize reads the value as sp, so progress 24
      // gives 24 sp.
      TextEditActivity.getTextInfo(this.activity).setSize((float)size);
      ((EditText)this.activity.findCachedView(ViewIds.etText)).setTextSize((float)size);
   }
}
