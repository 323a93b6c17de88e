/*
 * Carries a native ad's load event back into AdManager. Each listener is tied to one manager and
 * to the NativeAdLayout created alongside its ad, and only onAdLoaded acts.
 */
package com.cylafen.eidphotoeditor.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class NativeListener implements NativeAdListener {
    final AdManager owner;
    final NativeAdLayout layout;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (AdManager.getNativeAd(this.owner) != null) {
            // Renders only when the loaded ad is still the manager's current nativeAd; a load that
            // finishes for an ad already replaced by a later loadNativeAd call is ignored.
            if (Intrinsics.areEqual(AdManager.getNativeAd(this.owner),ad)) {
                if (AdManager.getNativeAd(this.owner) != null) {
                    AdManager.renderNativeAdFor(this.owner, AdManager.getNativeAd(this.owner), this.layout);
                }

            }
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    NativeListener(AdManager owner, NativeAdLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }
}
