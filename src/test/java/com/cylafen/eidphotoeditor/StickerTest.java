package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class StickerTest extends AppTest {
    /** The grid lists beard, glasses, hairs, then sticker; a tap returns that sticker's path. */
    @Test
    public void gridListsFoldersInOrderAndTapReturnsPath() {
        StickerSelectionActivity picker = Robolectric.buildActivity(StickerSelectionActivity.class).setup().get();
        // Folders come in name order, and within each folder the files are in name order.
        assertEquals(Arrays.asList("beard/beard_1.png", "beard/beard_2.png", "glasses/glasses_1.png", "glasses/glasses_2.png",
                        "hairs/hairs_1.png", "hairs/hairs_2.png", "sticker/dot.png", "sticker/star.png"),
                StickerSelectionActivity.getStickerPaths(picker));
        RecyclerView grid = (RecyclerView) picker.findCachedView(ViewIds.rvStickers);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Index 4 is the first hairs entry.
        grid.getChildAt(4).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the asset path relative to the sticker root.
        assertEquals("hairs/hairs_1.png", shadowOf(picker).getResultIntent().getStringExtra("sticker"));
    }
}
