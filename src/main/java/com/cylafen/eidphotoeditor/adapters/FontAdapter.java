/*
 * Supplies font choices to a list built on BasicImageAdapter, showing each row as the sample text
 * "Az" in its typeface on a shared background drawable. The factory loads the typefaces from a
 * Context into (Typeface, Integer) pairs and hands them, with a click callback, to the
 * constructor. bind renders row n from fonts. Each row's FontClickListener reads the same pair
 * back through getFonts when tapped and passes both halves to onItemClick.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;

import com.cylafen.eidphotoeditor.R;
import com.cylafen.eidphotoeditor.ViewIds;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontAdapter extends BasicImageAdapter
{
    public static final FontAdapterFactory factory = new FontAdapterFactory(null);
    /**
     * Row data in display order: each pair holds the typeface to draw with and the font resource
     * id it came from, or 0 for the platform default. The constructor stores the given list by
     * reference.
     */
    private final ArrayList<Pair<Typeface, Integer>> fonts;
    private final Function2<Typeface, Integer, Unit> onItemClick;
    
    public static final class FontAdapterFactory
    {
        private FontAdapterFactory()
        {
        
        }
        
        public FontAdapterFactory(DefaultConstructorMarker marker)
        {
            this();
        }
        
        public final FontAdapter create(Context context, Function2<? super Typeface, ? super Integer, Unit> onClick)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            ArrayList list = new ArrayList();
            // Row 0 is Typeface.DEFAULT with id 0, which is not a valid Android resource id, so a
            // callback receiving 0 can tell that no bundled font file was picked; the ten bundled
            // fonts follow in resource order at rows 1 to 10.
            CollectionsKt.addAll(list, new Pair[]
                    {
                            new Pair(Typeface.DEFAULT, Integer.valueOf(0)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font1), Integer.valueOf(R.font.font1)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font2), Integer.valueOf(R.font.font2)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font3), Integer.valueOf(R.font.font3)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font4), Integer.valueOf(R.font.font4)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font5), Integer.valueOf(R.font.font5)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font6), Integer.valueOf(R.font.font6)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font7), Integer.valueOf(R.font.font7)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font8), Integer.valueOf(R.font.font8)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font9), Integer.valueOf(R.font.font9)),
                            new Pair(ResourcesCompat.getFont(context, R.font.font10), Integer.valueOf(R.font.font10))
                    });
            return new FontAdapter(list, onClick);
        }
    }
    
    public FontAdapter(ArrayList<Pair<Typeface, Integer>> list, Function2<? super Typeface, ? super Integer, Unit> onClick)
    {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.fonts = list;
        this.onItemClick = (Function2<Typeface, Integer, Unit>)onClick;
    }
    
    /**
     * Static accessor that lets FontClickListener reach the private list; it returns the live
     * list, so a click reads whatever the list holds at that moment.
     */
    public static final ArrayList getFonts(FontAdapter adapter)
    {
        return adapter.fonts;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
    
    @Override
    public void bind(BasicImageViewHolder holder, final int n)
    {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bindResource(R.drawable.btn_bg1, "Az");
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        TextView textView = (TextView)view.findViewById(ViewIds.tvBasicText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.tvBasicText");
        // n indexes fonts directly, so it must be below getItemCount(); an out-of-range position
        // throws IndexOutOfBoundsException.
        textView.setTypeface(fonts.get(n).getFirst());
        // A new listener is set on every bind, replacing the one left from the view's previous
        // position when the holder is recycled.
        holder.itemView.setOnClickListener(new FontClickListener(this,n));
    }
    
    public final Function2<Typeface, Integer, Unit> getOnItemClick()
    {
        return this.onItemClick;
    }
}
