/*
 * Forwards a tap on a frame row to the adapter's two-argument callback, passing the position and
 * AssetSpec captured when the row was bound.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import com.cylafen.eidphotoeditor.model.AssetSpec;

import kotlin.jvm.functions.Function2;

final class FrameClickListener implements View.OnClickListener {
    final AssetSpec frame;
    final int position;
    final Function2 listener;

    @Override
    public final void onClick(View it) {
        this.listener.invoke(this.position, this.frame);
    }

    FrameClickListener(AssetSpec frame, int position, Function2 listener) {
        this.frame = frame;
        this.position = position;
        this.listener = listener;
    }
}
