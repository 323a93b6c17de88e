package com.cylafen.eidphotoeditor;

/**
 * Shows both interstitials. It runs on the UI thread after a save.
 */
final class PhotoRefreshRunnable implements Runnable {
   PhotoRefreshRunnable(PhotoSaveRunnable owner) {
      this.owner = owner;
   }


   @Override
   public final void run() {
      PhotoChooserActivity.getGoogleAdManager(owner.activity).resume();
      PhotoChooserActivity.getFbAdsManager(owner.activity).showInterstitial();
   }

   final PhotoSaveRunnable owner;
}
