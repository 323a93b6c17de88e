/*
 * Sends the user to the app's store page through PhotoUtils when the rate button is tapped.
 */
package com.cylafen.eidphotoeditor;

import android.content.Context;
import android.view.View;

import com.cylafen.eidphotoeditor.util.PhotoUtils;

final class RateAppClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final void onClick(View it) {
        PhotoUtils.Companion.openPlayStore((Context) this.activity);
    }

    RateAppClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
