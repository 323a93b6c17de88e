/*
 * Base adapter for rows made of one image and one caption, inflated from row_basic_image.
 * Subclasses supply the item count and a bind method, which onBindViewHolder calls for each
 * position. Subclasses fill the holder through one of its three helpers, chosen by whether the
 * picture is a resource id, a ready Drawable or a path for Picasso to load.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.AndroidExtensionsKt;
import com.cylafen.eidphotoeditor.ViewIds;
import com.cylafen.eidphotoeditor.R;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasicImageAdapter extends RecyclerView.Adapter<BasicImageAdapter.BasicImageViewHolder> {
    /**
     * Receives recycled holders, so anything an implementation leaves unset keeps the previous
     * row's value.
     */
    public abstract void bind(BasicImageAdapter.BasicImageViewHolder holder, int position);

    @Override
    public BasicImageAdapter.BasicImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = AndroidExtensionsKt.inflate(parent, R.layout.row_basic_image);
        return new BasicImageAdapter.BasicImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasicImageAdapter.BasicImageViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        this.bind(holder, position);
    }

    public static final class BasicImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once, in the constructor, rather than on each bind.
         */
        private final TextView text;
        private final ImageView image;

        public final void bindResource(int resId, String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            this.image.setImageResource(resId);
            this.text.setText((CharSequence) text);
        }

        public final void bindDrawable(Drawable drawable, String text) {
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            Intrinsics.checkParameterIsNotNull(text, "text");
            this.image.setImageDrawable(drawable);
            this.text.setText((CharSequence) text);
        }

        public final void bindPath(String path, String text) {
            Intrinsics.checkParameterIsNotNull(path, "path");
            Intrinsics.checkParameterIsNotNull(text, "text");
            // Picasso replaces any earlier request aimed at this ImageView, so a recycled row does
            // not later receive the previous row's image; the caption is set at once, while the
            // picture arrives asynchronously.
            Picasso.get().load(path).into(this.image);
            this.text.setText((CharSequence) text);
        }

        public BasicImageViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // If the layout lacks either view, the Intrinsics checks make the constructor throw at
            // once.
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivBasicImage);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "view.ivBasicImage");
            this.image = imageView;
            TextView textView = (TextView) view.findViewById(ViewIds.tvBasicText);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvBasicText");
            this.text = textView;
        }
    }
}
