/*
 * Ends the photo chooser screen when the done button is pressed, reporting the chooser's current
 * image URI back to whichever activity started it.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class DoneClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final void onClick(View it) {
        // Cancelled when no image was produced, otherwise OK with the image URI as data.
        if (PhotoChooserActivity.getImageUri(this.activity) == null) {
            this.activity.setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.setData(PhotoChooserActivity.getImageUri(this.activity));
            this.activity.setResult(Activity.RESULT_OK, intent);
        }

        // Finishing after setResult lets the caller receive the result chosen above.
        this.activity.finish();
    }

    DoneClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
