package com.cylafen.eidphotoeditor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Toggles whether the photo can be dragged; the flag is named interstitialShown but here means
 * "locked".
 */
final class PhotoLockClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final void onClick(View it) {
        // Flip the flag first; the icon and touch handler below both read the new value.
        PhotoChooserActivity.setInterstitialShown(this.activity, !PhotoChooserActivity.isInterstitialShown(this.activity));
        ((Button) this.activity.findCachedView(ViewIds.btnPhotoLock)).setBackgroundResource(PhotoChooserActivity.isInterstitialShown(this.activity) ? R.drawable.ic_unlock : R.drawable.ic_lock);
        ((ImageView) this.activity.findCachedView(ViewIds.ivPhoto)).setOnTouchListener(PhotoChooserActivity.isInterstitialShown(this.activity) ? null : PhotoChooserActivity.getImageHandler(this.activity));
    }

    PhotoLockClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
