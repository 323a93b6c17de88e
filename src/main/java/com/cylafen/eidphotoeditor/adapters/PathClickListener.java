/*
 * Forwards a tap on a GIF row to the adapter's callback, passing the asset path that row was bound
 * to.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class PathClickListener implements View.OnClickListener {
    final Function1 onClick;
    final String path;

    @Override
    public final void onClick(View it) {
        this.onClick.invoke(this.path);
    }

    PathClickListener(Function1 onClick, String path) {
        this.onClick = onClick;
        this.path = path;
    }
}
