/*
 * Loads and shows Facebook Audience Network ads for one Context: a native ad rendered into a
 * container the caller supplies, and an interstitial shown on demand. The constructor reads the
 * unit ids from string resources once. loadNativeAd creates the ad and a NativeListener; when the
 * ad loads, that listener calls back through the static accessors into renderNativeAd, which fills
 * an inflated layout. showInterstitial has an effect only after loadInterstitial, and
 * InterstitialListener reloads the ad after each dismissal.
 */
package com.cylafen.eidphotoeditor.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylafen.eidphotoeditor.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    private final String bannerId;
    private final InterstitialListener interstitialListener;
    private final String interstitialId;
    private final String nativeBannerId;
    private final String nativeId;
    public static final AdManagerFactory factory = new AdManagerFactory(null);
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private final Context context;
    private ArrayList<AdView> adViews;

    /**
     * Each call adds a fresh NativeAdLayout to adContainer and replaces nativeAd. The listener of
     * an earlier ad that is still loading then finds a different current ad and skips rendering,
     * so only the latest request fills its layout.
     */
    public final void loadNativeAd(ViewGroup adContainer) {
        Intrinsics.checkParameterIsNotNull(adContainer, "adContainer");
        NativeAdLayout layout = new NativeAdLayout(this.context);
        adContainer.addView(layout);
        this.nativeAd = new NativeAd(this.context, this.nativeId);
        NativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.setAdListener(new NativeListener(this, layout));
        }

        currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }

    }

    /**
     * Each call builds a new InterstitialAd and overwrites the field, so showInterstitial and the
     * reload after dismissal act only on the most recent one.
     */
    public final void loadInterstitial() {
        this.interstitialAd = new InterstitialAd(this.context, this.interstitialId);
        InterstitialAd currentAd = this.interstitialAd;
        if (currentAd != null) {
            currentAd.setAdListener(this.interstitialListener);
        }

        currentAd = this.interstitialAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }

    }

    /**
     * Does nothing when loadInterstitial has not run or the ad has not finished loading, so
     * callers can invoke it at any point.
     */
    public final void showInterstitial() {
        InterstitialAd currentAd = this.interstitialAd;
        if (currentAd != null && currentAd.isAdLoaded()) {
            currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.show();
            }
        }

    }

    /**
     * Reached through renderNativeAdFor from NativeListener.onAdLoaded once the ad is confirmed as
     * the current one; layout is the NativeAdLayout that loadNativeAd created for that ad.
     */
    private final void renderNativeAd(NativeAd ad, NativeAdLayout layout) {
        // Detaches the ad from any views it was registered with before, so the registration at the
        // end of this method starts fresh.
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without attaching so that the inflated root itself comes back as adView, then
        // added to layout explicitly; later lookups and registerViewForInteraction use adView.
        View adView = inflater.inflate(R.layout.layout_native_ad, layout, false);
        layout.addView(adView);
        LinearLayout adChoicesContainer = (LinearLayout)layout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.context, ad, layout);
        // The choices container is cleared before the AdOptionsView is inserted at index 0, so it
        // holds exactly one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Each lookup is checked for null and cast to the type the layout must provide; a missing
        // id throws IllegalStateException and a view of the wrong type throws ClassCastException.
        View found = adView.findViewById(R.id.native_ad_icon);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_icon)");
        AdIconView iconView = (AdIconView)found;
        found = adView.findViewById(R.id.native_ad_title);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_title)");
        TextView titleView = (TextView)found;
        found = adView.findViewById(R.id.native_ad_media);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_media)");
        MediaView mediaView = (MediaView)found;
        found = adView.findViewById(R.id.native_ad_social_context);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_social_context)");
        TextView socialContextView = (TextView)found;
        found = adView.findViewById(R.id.native_ad_body);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_body)");
        TextView bodyView = (TextView)found;
        found = adView.findViewById(R.id.native_ad_sponsored_label);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id…ative_ad_sponsored_label)");
        TextView sponsoredLabelView = (TextView)found;
        found = adView.findViewById(R.id.native_ad_call_to_action);
        Intrinsics.checkExpressionValueIsNotNull(found, "adView.findViewById(R.id.native_ad_call_to_action)");
        Button callToActionButton = (Button)found;
        titleView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        socialContextView.setText(ad.getAdSocialContext());
        int visibility;
        if (ad.hasCallToAction()) {
            visibility = View.VISIBLE;
        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            visibility = View.INVISIBLE;
        }

        callToActionButton.setVisibility(visibility);
        callToActionButton.setText(ad.getAdCallToAction());
        sponsoredLabelView.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed to registerViewForInteraction as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        ad.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
    }

    /**
     * Destroys the interstitial and the native ad only if they have been created, then every
     * AdView in adViews.
     */
    public final void destroy() {
        InterstitialAd currentInterstitial = this.interstitialAd;
        if (currentInterstitial != null) {
            currentInterstitial.destroy();
        }

        NativeAdBase currentNative = this.nativeAd;
        if (currentNative != null) {
            currentNative.destroy();
        }

        Iterator<AdView> iterator = this.adViews.iterator();

        while(iterator.hasNext()) {
            AdView view = iterator.next();
            view.destroy();
        }

    }

    public AdManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.interstitialId = this.context.getString(R.string.fb_interstitial_id);
        this.bannerId = this.context.getString(R.string.fb_banner_ad_id);
        this.nativeBannerId = this.context.getString(R.string.fb_native_banner_id);
        this.nativeId = this.context.getString(R.string.fb_native_id);
        this.adViews = new ArrayList<>();
        // A single listener is created here and reused by every interstitial that loadInterstitial
        // builds.
        this.interstitialListener = new InterstitialListener(this);
    }

    /**
     * These static accessors let InterstitialListener and NativeListener read the private ad
     * fields and call renderNativeAd; each returns the field's value at the moment of the call.
     */
    public static final InterstitialAd getInterstitialAd(AdManager manager) {
        return manager.interstitialAd;
    }

    public static final void renderNativeAdFor(AdManager manager, NativeAd ad, NativeAdLayout layout) {
        manager.renderNativeAd(ad, layout);
    }

    public static final NativeAd getNativeAd(AdManager manager) {
        return manager.nativeAd;
    }

    public static final class AdManagerFactory {
        private AdManagerFactory() {
        }

        public AdManagerFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
