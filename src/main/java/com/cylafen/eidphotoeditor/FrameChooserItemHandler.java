package com.cylafen.eidphotoeditor;

import android.content.Intent;

import com.cylafen.eidphotoeditor.model.AssetSpec;

/**
 * Opens the photo chooser for the tapped frame, passing the frame position and the current photo
 * URI.
 */
final class FrameChooserItemHandler extends c.d.b.g implements c.d.a.c_2 {

   FrameChooserItemHandler(FrameChooserActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object a(Object position, Object spec) {
      this.onFrameSelected(((Number)position).intValue(), (AssetSpec)spec);
      return c.m.a;
   }

   public final void onFrameSelected(int position, AssetSpec spec) {
      c.d.b.f.b(spec, "<anonymous parameter 1>");
      Intent intent = new Intent(this.activity, PhotoChooserActivity.class);
      intent.setData(FrameChooserActivity.getPhotoUri(this.activity));
      intent.putExtra("position", position);
      // The chooser is started before the interstitials are shown. Request code 1 identifies its
      // result.
      this.activity.startActivityForResult(intent, 1);
      FrameChooserActivity.getGoogleAdManager(this.activity).showInterstitial();
      FrameChooserActivity.getFbAdsManager(this.activity).showInterstitial();
   }

   final FrameChooserActivity activity;
}
