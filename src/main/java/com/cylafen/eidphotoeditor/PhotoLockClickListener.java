/*
 * Flips the activity's photo-lock flag, then updates the lock button's icon and the photo's touch
 * handling from the new value.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Toggles whether the photo can be dragged.
 */
final class PhotoLockClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final void onClick(View it) {
        // The flag is flipped first, so both following lines read the updated value.
        PhotoChooserActivity.setPhotoLocked(this.activity, !PhotoChooserActivity.isPhotoLocked(this.activity));
        ((Button) this.activity.findCachedView(ViewIds.btnPhotoLock)).setBackgroundResource(PhotoChooserActivity.isPhotoLocked(this.activity) ? R.drawable.ic_unlock : R.drawable.ic_lock);
        ((ImageView) this.activity.findCachedView(ViewIds.ivPhoto)).setOnTouchListener(PhotoChooserActivity.isPhotoLocked(this.activity) ? null : PhotoChooserActivity.getImageHandler(this.activity));
    }

    PhotoLockClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
