/*
 * Kotlin one-argument function object that receives a selected quote and passes it, with its
 * QuotesActivity, to QuotesActivity.startCopy.
 */
package com.cylafen.eidphotoeditor;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuoteSelectionHandler extends Lambda implements Function1 {
   final QuotesActivity activity;

   QuoteSelectionHandler(QuotesActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object quote) {
      // The argument must be a String; any other type fails the cast, and null fails the parameter
      // check in showQuote.
      this.showQuote((String)quote);
      return Unit.INSTANCE;
   }

   public final void showQuote(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      QuotesActivity.startCopy(this.activity, it);
   }
}
