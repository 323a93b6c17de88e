// Stand-in for the Facebook Audience Network SDK (not served): a plain test ad with fixed texts.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.List;

/**
 * Serves a fixed test ad with constant texts. Registering views only paints solid colours, and
 * clicks and impressions are never wired.
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        return "Test Ad";
    }

    public String getAdBodyText() {
        return "A test ad for placement " + placementId + ".";
    }

    public String getAdSocialContext() {
        return "Shown on this machine only";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        mediaView.setImageDrawable(new ColorDrawable(0xFF90CAF9));
        iconView.setImageDrawable(new ColorDrawable(0xFFFF7043));
    }

    public void unregisterView() {
    }
}
