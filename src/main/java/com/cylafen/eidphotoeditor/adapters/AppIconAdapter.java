/*
 * Lists promoted apps in a RecyclerView, one row per AppIcon, each showing a name and an icon. The
 * icon comes from a local drawable, a remote URL or a loading placeholder. The adapter inflates
 * row_app_item and hands each item and the shared callback to the holder, which sets the views and
 * attaches the click and long-click listeners. A tap calls the callback with the app, and a long
 * press opens a dialog that offers a store download.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.AndroidExtensionsKt;
import com.cylafen.eidphotoeditor.ViewIds;
import com.cylafen.eidphotoeditor.R;
import com.cylafen.eidphotoeditor.model.AppIcon;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.AppIconViewHolder> {
    /**
     * Callback run with the tapped app; every row shares it.
     */
    private final Function1<AppIcon, Unit> onClick;
    /**
     * Backing list, used as given; changes to it appear only after the adapter is notified.
     */
    private final ArrayList<AppIcon> apps;

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(AppIconAdapter.AppIconViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = this.apps.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "list[position]");
        holder.bind((AppIcon) item, this.onClick);
    }

    @Override
    public AppIconAdapter.AppIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = AndroidExtensionsKt.inflate(parent, R.layout.row_app_item);
        return new AppIconAdapter.AppIconViewHolder(view);
    }

    public AppIconAdapter(ArrayList<AppIcon> list, Function1<? super AppIcon, Unit> onClick) {
        super();
        this.apps = list;
        this.onClick = (Function1<AppIcon, Unit>) onClick;
    }

    public static final class AppIconViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view is set on each bind because holders are recycled and may still show another
         * app's text, image or visibility.
         */
        public final void bind(AppIcon appIcon, Function1<? super AppIcon, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(appIcon, "appIcon");
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            View root = this.itemView;
            TextView nameView = (TextView) root.findViewById(ViewIds.tvAppName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tvAppName");
            nameView.setText((CharSequence) appIcon.getAppName());
            // A recycled row drops the icon load that its earlier app started.
            Picasso.get().cancelRequest((ImageView) root.findViewById(ViewIds.ivAppIcon));
            // An icon of -1 means there is no bundled drawable, so the URL decides the picture.
            if (appIcon.getIcon() == -1) {
                TextView appNameView;
                if (appIcon.getIconUrl() == null) {
                    ((ImageView) root.findViewById(ViewIds.ivAppIcon)).setImageResource(R.drawable.progress_bar_loading);
                    appNameView = (TextView) root.findViewById(ViewIds.tvAppName);
                    Intrinsics.checkExpressionValueIsNotNull(appNameView, "tvAppName");
                    appNameView.setVisibility(View.GONE);
                } else {
                    RequestCreator request = Picasso.get().load(appIcon.getIconUrl());
                    // Picasso decodes the remote image at 100 by 100 pixels.
                    request.resize(100, 100);
                    request.into((ImageView) root.findViewById(ViewIds.ivAppIcon));
                    appNameView = (TextView) root.findViewById(ViewIds.tvAppName);
                    Intrinsics.checkExpressionValueIsNotNull(appNameView, "tvAppName");
                    appNameView.setVisibility(View.VISIBLE);
                    appNameView = (TextView) root.findViewById(ViewIds.tvAppName);
                    Intrinsics.checkExpressionValueIsNotNull(appNameView, "tvAppName");
                    // Selecting the name lets it scroll as a marquee if the row layout sets that
                    // ellipsizing.
                    appNameView.setSelected(true);
                }
            } else {
                TextView appNameView = (TextView) root.findViewById(ViewIds.tvAppName);
                Intrinsics.checkExpressionValueIsNotNull(appNameView, "tvAppName");
                appNameView.setVisibility(View.VISIBLE);
                appNameView = (TextView) root.findViewById(ViewIds.tvAppName);
                Intrinsics.checkExpressionValueIsNotNull(appNameView, "tvAppName");
                appNameView.setSelected(true);
                ((ImageView) root.findViewById(ViewIds.ivAppIcon)).setImageResource(appIcon.getIcon());
            }

            // Listeners are replaced on each bind so they point at the current app and not at an
            // earlier one shown in this row.
            root.setOnClickListener(new AppIconClickListener(appIcon, onClick));
            root.setOnLongClickListener(new AppIconLongClickListener(root, appIcon, onClick));
        }

        public AppIconViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }
}
