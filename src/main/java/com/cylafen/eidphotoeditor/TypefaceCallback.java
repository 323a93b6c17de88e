package com.cylafen.eidphotoeditor;

import android.graphics.Typeface;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the tapped font's resource id in the text style and shows its typeface on the typed text.
 */
final class TypefaceCallback extends Lambda<Unit> implements Function2<Typeface, Integer, Unit> {
   final TextEditActivity activity;

   TypefaceCallback(TextEditActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Unit invoke(Typeface typeface, Integer fontId) {
      // Id 0 is the platform default typeface, which applyTo leaves as it is.
      TextEditActivity.getTextInfo(this.activity).setStyle(fontId);
      ((EditText)this.activity.findCachedView(ViewIds.etText)).setTypeface(typeface);
      return Unit.INSTANCE;
   }
}
