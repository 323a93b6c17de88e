package com.cylafen.eidphotoeditor;

final class QuoteSelectionHandler extends c.d.b.g implements c.d.a.b_2 {
   final QuotesActivity $Handler;

   QuoteSelectionHandler(QuotesActivity activity) {
      // 1 is the arity of this single-argument function.
      super(1);
      this.$Handler = activity;
   }

   @Override
   public Object a(Object quote) {
      this.showQuote((String)quote);
      // Returns the unit value since the call produces no result.
      return c.m.a;
   }

   public final void showQuote(String it) {
      c.d.b.f.b(it, "it");
      QuotesActivity.startCopy(this.$Handler, it);
   }
}
