package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class DoneClickListener implements View.OnClickListener {
    final PhotoChooserActivity activity;

    @Override
    public final void onClick(View it) {
        // Result 0 is RESULT_CANCELED when no image was produced; -1 below is RESULT_OK with the
        // image URI as data.
        if (PhotoChooserActivity.getImageUri(this.activity) == null) {
            this.activity.setResult(0);
        } else {
            Activity target = this.activity;
            Intent intent = new Intent();
            intent.setData(PhotoChooserActivity.getImageUri(this.activity));
            target.setResult(-1, intent);
        }

        // Finish runs on both paths so the caller always gets a result.
        this.activity.finish();
    }

    DoneClickListener(PhotoChooserActivity activity) {
        this.activity = activity;
    }
}
