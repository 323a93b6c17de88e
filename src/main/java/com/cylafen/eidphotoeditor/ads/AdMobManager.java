/*
 * Holds AdMob configuration for one Context. The constructor reads the interstitial, banner,
 * native-banner and native unit ids from string resources and builds one AdRequest for
 * interstitials and one for banners, so both exist before any other method runs.
 */
package com.cylafen.eidphotoeditor.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.cylafen.eidphotoeditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobManager {
    public static final AdMobManager.AdMobManagerFactory factory = new AdMobManager.AdMobManagerFactory(null);
    private final Context context;
    private final AdRequest bannerRequest;
    private final AdRequest interstitialRequest;
    private final String interstitialId;
    private final String bannerId;
    private final String nativeBannerId;
    private final String nativeId;

    public final void resume() {
    }

    /**
     * parent and adSize are checked first; passing null for either throws an exception.
     */
    public final void loadBanner(ViewGroup parent, AdSize adSize) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(adSize, "adSize");
    }

    public final void destroy() {
    }

    public AdMobManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.interstitialId = this.context.getString(R.string.admob_interstitial_id);
        this.bannerId = this.context.getString(R.string.admob_banner_ad_id);
        this.nativeBannerId = this.context.getString(R.string.admob_native_banner_id);
        this.nativeId = this.context.getString(R.string.admob_native_id);
        // Interstitial and banner loads get separate AdRequest objects, each built with default
        // settings from an empty builder.
        this.interstitialRequest = (new AdRequest.Builder()).build();
        this.bannerRequest = (new AdRequest.Builder()).build();
    }

    public static final class AdMobManagerFactory {
        private AdMobManagerFactory() {
        }

        public AdMobManagerFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
