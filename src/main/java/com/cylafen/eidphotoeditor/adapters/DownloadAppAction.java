/*
 * Zero-argument Kotlin function used as the download button of the long-press app dialog. It opens
 * the store page at the app's play-store path, using the context of the row view that the listener
 * holds.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.content.Context;

import com.cylafen.eidphotoeditor.util.PhotoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DownloadAppAction extends Lambda implements Function0 {
    final AppIconLongClickListener listener;

    @Override
    public Object invoke() {
        this.download();
        return Unit.INSTANCE;
    }

    public final void download() {
        PhotoUtils.Companion companion = PhotoUtils.Companion;
        Context context = this.listener.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        companion.openPlayStoreFor(context, this.listener.appIcon.getPlayStorePath());
    }

    DownloadAppAction(AppIconLongClickListener listener) {
        super(0);
        this.listener = listener;
    }
}
