/*
 * Lists frame images for the frame chooser. Each row shows a frame picture scaled to a shared
 * width and the frame's one-based number. onBindViewHolder passes the position, the AssetSpec and
 * the shared callback to the holder, and a tap calls that callback with the row's position and
 * frame.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.FrameChooserActivity;
import com.cylafen.eidphotoeditor.ViewIds;
import com.cylafen.eidphotoeditor.R;
import com.cylafen.eidphotoeditor.model.AssetSpec;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    /**
     * Callback that takes the tapped position and its frame.
     */
    private final Function2<Integer, AssetSpec, Unit> listener;
    private final ArrayList<AssetSpec> frames;

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    @Override
    public void onBindViewHolder(FrameAdapter.FrameViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object frame = this.frames.get(position);
        Intrinsics.checkExpressionValueIsNotNull(frame, "frames[position]");
        holder.bind(position, (AssetSpec) frame, this.listener);
    }

    @Override
    public FrameAdapter.FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The false flag keeps the row detached, since RecyclerView adds it to the parent itself;
        // the parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…out.row_frame,parent,false)");
        return new FrameAdapter.FrameViewHolder(view);
    }

    public FrameAdapter(ArrayList<AssetSpec> frames, Function2<? super Integer, ? super AssetSpec, Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(frames, "frames");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.frames = frames;
        this.listener = (Function2<Integer, AssetSpec, Unit>) listener;
    }

    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public final void bind(int position, AssetSpec frame, Function2<? super Integer, ? super AssetSpec, Unit> listener) {
            Intrinsics.checkParameterIsNotNull(frame, "frame");
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            View root = this.itemView;
            RequestCreator request = Picasso.get().load(frame.getPath());
            // A height of 0 tells Picasso to keep the aspect ratio, so every frame is exactly
            // FrameChooserActivity's frame width wide and as tall as its proportions give.
            // Example: a width of 300 and a 600 by 1200 source decode to 300 by 600.
            request.resize(FrameChooserActivity.Companion.getFrameWidth(), 0);
            request.into((ImageView) root.findViewById(ViewIds.ivFrame));
            // Logs each frame path at debug level as it is bound.
            Log.d("RAVEN", "Loading image: " + frame.getPath());
            TextView numberView = (TextView) root.findViewById(ViewIds.tvNumber);
            Intrinsics.checkExpressionValueIsNotNull(numberView, "tvNumber");
            // Positions start at 0, so the first row is labelled 1.
            numberView.setText((CharSequence) String.valueOf(position + 1));
            // The listener captures the position at bind time, so the callback gets that value
            // even if the list changes without a rebind.
            root.setOnClickListener(new FrameClickListener(frame, position, listener));
        }

        public FrameViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
