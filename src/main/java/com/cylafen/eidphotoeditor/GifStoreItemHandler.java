package com.cylafen.eidphotoeditor;

/**
 * Saves the chosen GIF, given as a string, through the hosting GifStoreActivity.
 */
final class GifStoreItemHandler extends c.d.b.g implements c.d.a.b_2 {

   GifStoreItemHandler(GifStoreActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object val) {
      this.onGifSelected((String)val);
      return c.m.a;
   }

   public final void onGifSelected(String it) {
      c.d.b.f.b(it, "it");
      GifStoreActivity.saveGifFromActivity(this.activity, it);
   }

   final GifStoreActivity activity;
}
