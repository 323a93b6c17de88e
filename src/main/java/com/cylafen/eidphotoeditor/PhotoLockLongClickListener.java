/*
 * Explains the lock button on a long press with a toast that says what a tap would do in the
 * current state.
 */
package com.cylafen.eidphotoeditor;

import android.view.View;

final class PhotoLockLongClickListener implements View.OnLongClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final boolean onLongClick(View it) {
        String message = PhotoChooserActivity.isPhotoLocked(this.activity) ? "Click me to allow photo movement." : "Click me to freeze the photo movement.";
        PhotoChooserActivity.showToastFor(this.activity, message);
        // Returning true consumes the long press, so the tap listener is not also triggered.
        return true;
    }

    PhotoLockLongClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
