/*
 * Reports a tapped swatch by fetching the colour at the stored position from the adapter and
 * passing it, boxed as an Integer, to the adapter's callback.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ColorClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    final int position;

    @Override
    public final void onClick(View view) {
        Function1 onClick = this.adapter.getOnClick();
        Object color = ColorAdapter.getColors(this.adapter).get(this.position);
        Intrinsics.checkExpressionValueIsNotNull(color, "colorList[position]");
        onClick.invoke(color);
    }

    ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
