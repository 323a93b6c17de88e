package com.cylafen.eidphotoeditor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import c.d.b.f;
import c.g_2;

import com.cylafen.eidphotoeditor.R;
import com.cylafen.eidphotoeditor.ViewIds;

import java.util.ArrayList;

/**
 * Horizontal picker of typefaces; each entry pairs a Typeface with the font resource id used to
 * load it.
 */
public final class FontAdapter extends BasicImageAdapter
{
    public static final FontAdapterFactory factory = new FontAdapterFactory(null);
    private final ArrayList<g_2<Typeface, Integer>> fonts;
    private final c.d.a.c_2<Typeface, Integer, c.m> onItemClick;
    
    public static final class FontAdapterFactory
    {
        private FontAdapterFactory()
        {
        
        }
        
        public FontAdapterFactory(c.d.b.d_2 marker)
        {
            this();
        }
        
        /**
         * Builds the fixed list of eleven fonts, loading each through ResourcesCompat so the
         * resources must exist in R.font.
         */
        public final FontAdapter create(Context context, c.d.a.c_2<? super Typeface, ? super Integer, c.m> onClick)
        {
            f.b(context, "context");
            f.b(onClick, "onClick");
            ArrayList list = new ArrayList();
            // Order here is the display order; position 0 is the platform default typeface, tagged
            // with id 0 because it has no font resource.
            c.a.g.a(list, new g_2[]
                    {
                            new g_2(Typeface.DEFAULT, Integer.valueOf(0)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font1), Integer.valueOf(R.font.font1)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font2), Integer.valueOf(R.font.font2)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font3), Integer.valueOf(R.font.font3)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font4), Integer.valueOf(R.font.font4)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font5), Integer.valueOf(R.font.font5)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font6), Integer.valueOf(R.font.font6)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font7), Integer.valueOf(R.font.font7)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font8), Integer.valueOf(R.font.font8)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font9), Integer.valueOf(R.font.font9)),
                            new g_2(ResourcesCompat.getFont(context, R.font.font10), Integer.valueOf(R.font.font10))
                    });
            return new FontAdapter(list, onClick);
        }
    }
    
    /**
     * The list is kept by reference, not copied, so later changes to it show up in getItemCount
     * and in clicks.
     */
    public FontAdapter(ArrayList<g_2<Typeface, Integer>> list, c.d.a.c_2<? super Typeface, ? super Integer, c.m> onClick)
    {
        f.b(list, "list");
        f.b(onClick, "onClick");
        this.fonts = list;
        // The cast drops the wildcard bounds; the callback only ever receives a Typeface and an
        // Integer from the list.
        this.onItemClick = (c.d.a.c_2<Typeface, Integer, c.m>)onClick;
    }
    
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
        f.b(holder, "holder");
        // Every cell shows the same sample text; only the typeface set below tells the cells
        // apart.
        holder.bindResource(R.drawable.btn_bg1, "Az");
        View view = holder.itemView;
        f.a(view, "holder.itemView");
        TextView textView = (TextView)view.findViewById(ViewIds.tvBasicText);
        f.a(textView, "holder.itemView.tvBasicText");
        textView.setTypeface(fonts.get(n).c());
        // A new listener is attached on every bind so a recycled view reports its current
        // position, not an old one.
        holder.itemView.setOnClickListener(new FontClickListener(this,n));
    }
    
    public final c.d.a.c_2<Typeface, Integer, c.m> getOnItemClick()
    {
        return this.onItemClick;
    }
}
