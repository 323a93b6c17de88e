/*
 * Click handler for one sticker cell: it reads the sticker path at its fixed position, returns it
 * as the "sticker" extra with RESULT_OK, and finishes the activity.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class StickerClickListener implements View.OnClickListener {
    final StickerSelectionAdapter owner;

    final int position;

    StickerClickListener(StickerSelectionAdapter owner, int position) {
        this.owner=owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("sticker", (String) StickerSelectionActivity.getStickerPaths(owner.activity).get(this.position));
        this.owner.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.owner.activity.finish();
    }
}
