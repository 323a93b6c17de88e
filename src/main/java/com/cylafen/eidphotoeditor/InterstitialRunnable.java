package com.cylafen.eidphotoeditor;

/**
 * Resumes the AdMob manager and shows the Facebook interstitial. It runs on the UI thread after a
 * save.
 */
final class InterstitialRunnable implements Runnable {
   InterstitialRunnable(PhotoSaveRunnable owner) {
      this.owner = owner;
   }


   @Override
   public final void run() {
      // Both managers are read through the owner's activity when this runs, not when the runnable
      // is built.
      PhotoChooserActivity.getGoogleAdManager(owner.activity).resume();
      PhotoChooserActivity.getFbAdsManager(owner.activity).showInterstitial();
   }

   final PhotoSaveRunnable owner;
}
