/*
 * One-argument Kotlin lambda that passes a GIF's string identifier to GifStoreActivity's synthetic
 * saveGifToPictures accessor.
 */
package com.cylafen.eidphotoeditor;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GifStoreItemHandler extends Lambda implements Function1 {

   GifStoreItemHandler(GifStoreActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object val) {
      this.onGifSelected((String)val);
      return Unit.INSTANCE;
   }

   public final void onGifSelected(String it) {
      // A null argument throws here, before the save is attempted.
      Intrinsics.checkParameterIsNotNull(it, "it");
      GifStoreActivity.access$saveGifToPictures(this.activity, it);
   }

   final GifStoreActivity activity;
}
