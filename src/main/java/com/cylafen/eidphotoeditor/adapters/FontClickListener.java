package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import c.g_2;

/**
 * Reports the typeface and resource id at a fixed position; the position is read when clicked, so
 * it must still be in range.
 */
final class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    final int position;

    FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((c.d.a.c_2)this.adapter.getOnItemClick()).a(((g_2)FontAdapter.getFonts(this.adapter).get(this.position)).c(), ((g_2)FontAdapter.getFonts(this.adapter).get(this.position)).d());
    }
}
