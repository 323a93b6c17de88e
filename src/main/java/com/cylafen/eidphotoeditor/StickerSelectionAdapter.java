/*
 * Shows one cell per sticker path held by the activity, loaded from the stickers asset folder.
 * Each cell gets a click listener that knows its position.
 */
package com.cylafen.eidphotoeditor;

import com.cylafen.eidphotoeditor.adapters.BasicImageAdapter;

/**
 * One cell per sticker path of the activity, drawn from the stickers asset folder.
 */
final class StickerSelectionAdapter extends BasicImageAdapter {
    final StickerSelectionActivity activity;

    StickerSelectionAdapter(StickerSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count is read from the activity on each call, so it follows the list's current size.
        return StickerSelectionActivity.getStickerPaths(this.activity).size();
    }

    @Override
    public void bind(BasicImageAdapter.BasicImageViewHolder holder, int position) {
        holder.bindPath("file:///android_asset/stickers/" + StickerSelectionActivity.getStickerPaths(this.activity).get(position), "");
        holder.itemView.setOnClickListener(new StickerClickListener(this, position));
    }
}
