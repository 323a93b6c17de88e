/*
 * Forwards a tap on an app row to the adapter's callback, passing the AppIcon bound when this
 * listener was created.
 */
package com.cylafen.eidphotoeditor.adapters;

import android.view.View;

import com.cylafen.eidphotoeditor.model.AppIcon;

import kotlin.jvm.functions.Function1;

final class AppIconClickListener implements View.OnClickListener {
    final AppIcon item;
    final Function1 onClick;

    @Override
    public final void onClick(View it) {
        this.onClick.invoke(this.item);
    }

    AppIconClickListener(AppIcon item, Function1 onClick) {
        this.item = item;
        this.onClick = onClick;
    }
}
