/*
 * Kotlin lambda of two arguments, a list position and an AssetSpec, run when a frame is chosen. It
 * opens PhotoChooserActivity with the activity's photo URI as data and the position as the
 * "position" extra. It then resumes the AdMob manager and shows the Facebook interstitial.
 */
package com.cylafen.eidphotoeditor;

import android.content.Intent;

import com.cylafen.eidphotoeditor.model.AssetSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FrameChooserItemHandler extends Lambda implements Function2 {

   FrameChooserItemHandler(FrameChooserActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position, Object spec) {
      this.onFrameSelected(((Number)position).intValue(), (AssetSpec)spec);
      return Unit.INSTANCE;
   }

   public final void onFrameSelected(int position, AssetSpec spec) {
      // The spec must be non-null but is otherwise unused. Only the position travels to the next
      // screen.
      Intrinsics.checkParameterIsNotNull(spec, "<anonymous parameter 1>");
      Intent intent = new Intent(this.activity, PhotoChooserActivity.class);
      intent.setData(FrameChooserActivity.getPhotoUri(this.activity));
      intent.putExtra("position", position);
      // The chooser is started before the interstitial is shown. Request code 1 identifies its
      // result.
      this.activity.startActivityForResult(intent, 1);
      FrameChooserActivity.getGoogleAdManager(this.activity).resume();
      FrameChooserActivity.getFbAdsManager(this.activity).showInterstitial();
   }

   final FrameChooserActivity activity;
}
