/*
 * Click handler for one font row: on a tap it looks up the pair at its stored position in the
 * adapter's list and passes the typeface and resource id to the adapter's onItemClick callback.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

final class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    final int position;

    FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((Function2)this.adapter.getOnItemClick()).invoke(((Pair)FontAdapter.getFonts(this.adapter).get(this.position)).getFirst(), ((Pair)FontAdapter.getFonts(this.adapter).get(this.position)).getSecond());
    }
}
