/*
 * Zero-argument Kotlin function object for StickerSelectionActivity; every invoke builds a fresh
 * AdManager, so keeping one instance is the caller's job.
 */
package com.cylafen.eidphotoeditor;

import com.cylafen.eidphotoeditor.ads.AdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FbAdsManagerLazy extends Lambda<AdManager> implements Function0<AdManager> {
    final StickerSelectionActivity activity;

    FbAdsManagerLazy(StickerSelectionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AdManager invoke() {
        return new AdManager(activity);
    }
}
