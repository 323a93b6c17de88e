/*
 * Shows a fixed palette of colours as swatches in the shared image-row layout and reports the
 * chosen colour as an ARGB int. FACTORY builds the usual instance from eight colours. Each bind
 * draws its colour as a ColorDrawable with an empty caption and attaches a ColorClickListener,
 * which reads the list back through getColors.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends BasicImageAdapter {
    private final Function1<Integer, Unit> onClick;
    private final ArrayList<Integer> colors;
    public static final ColorAdapterFactory FACTORY;

    /**
     * Static accessor that lets ColorClickListener, in the same package, read the private list.
     */
    public static final ArrayList getColors(ColorAdapter adapter) {
        return adapter.colors;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void bind(BasicImageAdapter.BasicImageViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object color = this.colors.get(position);
        Intrinsics.checkExpressionValueIsNotNull(color, "colorList[position]");
        int colorId = ((Number) color).intValue();
        holder.bindDrawable(new ColorDrawable(colorId), "");
        // The listener keeps the position, not the colour, and looks the colour up in the list
        // when tapped.
        holder.itemView.setOnClickListener(new ColorClickListener(this, position));
    }

    public final Function1<Integer, Unit> getOnClick() {
        return this.onClick;
    }

    public ColorAdapter(ArrayList<Integer> colorList, Function1<? super Integer, Unit> onClick) {
        super();
        Intrinsics.checkParameterIsNotNull(colorList, "colorList");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.colors = colorList;
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    static {
        // Created once when the class loads; the marker argument only selects the public
        // constructor, which delegates to the private one.
        FACTORY = new ColorAdapterFactory((DefaultConstructorMarker) null);
    }

    public static final class ColorAdapterFactory {
        public final ColorAdapter create(Function1<? super Integer, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            ArrayList list = new ArrayList<>();
            // Eight framework colour constants in display order; for example, position 0 is white
            // and position 7 is blue.
            CollectionsKt.addAll(list, new Integer[]{Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.CYAN, Color.DKGRAY, Color.YELLOW, Color.BLUE});
            return new ColorAdapter(list, onClick);
        }

        private ColorAdapterFactory() {
        }

        public ColorAdapterFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
