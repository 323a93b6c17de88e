/*
 * Listens to the interstitials that AdManager creates and reacts only to dismissal, starting the
 * next load so an ad can be ready for the next showInterstitial call.
 */
package com.cylafen.eidphotoeditor.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener
{
    final AdManager owner;

    InterstitialListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial once the current one is closed
        InterstitialAd interstitialAd = AdManager.getInterstitialAd(owner);
        // Reads the manager's field at the moment of dismissal, so it reloads whichever ad
        // loadInterstitial created last.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
