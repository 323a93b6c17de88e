/*
 * Opens an app-info dialog when an app row is long-pressed, showing the app's name and
 * description. Its download button runs DownloadAppAction, which reads this listener's view and
 * app, and its cancel button runs NoOpAction.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cylafen.eidphotoeditor.ViewIds;
import com.cylafen.eidphotoeditor.model.AppIcon;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AppIconLongClickListener implements View.OnLongClickListener {
    final View view;
    final AppIcon appIcon;
    final Function1 onClick;

    @Override
    public final boolean onLongClick(View it) {
        PhotoUtils.Companion companion = PhotoUtils.Companion;
        Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ImageView iconView = (ImageView) this.view.findViewById(ViewIds.ivAppIcon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "ivAppIcon");
        // The icon is taken from the row's image view, so the dialog shows whatever the row
        // currently displays, including the loading placeholder.
        companion.showAppDialog(context, iconView.getDrawable(), this.appIcon.getAppName(), "Download Now", "Cancel", this.appIcon.getAppDesc(), new DownloadAppAction(this), NoOpAction.INSTANCE);
        // Returning true consumes the press, so the row's tap callback is not also triggered.
        return true;
    }

    AppIconLongClickListener(View view, AppIcon appIcon, Function1 onClick) {
        this.view = view;
        this.appIcon = appIcon;
        this.onClick = onClick;
    }
}
