/*
 * Zero-argument Kotlin function object for StickerSelectionActivity; every invoke builds a fresh
 * AdMobManager bound to it, so keeping one instance is the caller's job.
 */
package com.cylafen.eidphotoeditor;

import com.cylafen.eidphotoeditor.ads.AdMobManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoogleAdManagerLazy extends Lambda<AdMobManager> implements Function0<AdMobManager> {
    final StickerSelectionActivity activity;

    GoogleAdManagerLazy(StickerSelectionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AdMobManager invoke() {
        return new AdMobManager(activity);
    }
}
