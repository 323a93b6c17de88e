/*
 * Displays a list of GIF asset paths with Glide and reports the tapped path to a callback. The
 * adapter inflates row_gif_viewer, and each bind hands the path and the shared callback to the
 * holder. The holder starts the Glide load and sets a PathClickListener on the row.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylafen.eidphotoeditor.AndroidExtensionsKt;
import com.cylafen.eidphotoeditor.ViewIds;
import com.cylafen.eidphotoeditor.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {
    /**
     * The only non-final field; it is set in the constructor and read on each bind.
     */
    private Function1<? super String, Unit> onClick;
    /**
     * Paths relative to the assets folder, used as given.
     */
    private final ArrayList<String> paths;

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(GifAdapter.GifViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object path = this.paths.get(position);
        Intrinsics.checkExpressionValueIsNotNull(path, "list[position]");
        holder.bind((String) path, this.onClick);
    }

    @Override
    public GifAdapter.GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = AndroidExtensionsKt.inflate(parent, R.layout.row_gif_viewer);
        return new GifAdapter.GifViewHolder(view);
    }

    public GifAdapter(ArrayList<String> list, Function1<? super String, Unit> onClick) {
        super();
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.paths = list;
        this.onClick = onClick;
    }

    public static final class GifViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        // Loads the GIF from the app's assets folder.
        public final void bind(String path, Function1<? super String, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(path, "path");
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            // The Android asset URI prefix lets Glide read the file from the app's packaged
            // assets; for example, a path gifs/a.gif is read from the gifs folder there. Glide
            // replaces any earlier load into this view, so a recycled row shows only its new GIF.
            Glide.with(this.image).load(Uri.parse("file:///android_asset/" + path)).into(this.image);
            this.itemView.setOnClickListener(new PathClickListener(onClick, path));
        }

        public GifViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // The image view is looked up once and reused on every bind.
            this.image = (ImageView) view.findViewById(ViewIds.ivImage);
        }
    }
}
