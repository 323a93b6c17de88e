package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.model.TextStyle;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TextEditTest extends AppTest {
    /** Colour, font and size chosen on the lists and the bar come back with the typed text. */
    @Test
    public void doneReturnsTheChosenStyle() {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        EditText text = (EditText) editor.findCachedView(ViewIds.etText);
        ((RecyclerView) editor.findCachedView(ViewIds.rvFontColor)).getChildAt(2).performClick();
        // A colour tap applies to the text at once; the third swatch is red.
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        ((RecyclerView) editor.findCachedView(ViewIds.rvFontStyle)).getChildAt(3).performClick();
        ((SeekBar) editor.findCachedView(ViewIds.sbFontSize)).setProgress(30);
        // The text is typed last, so the style chosen earlier must still hold when Done is
        // pressed.
        text.setText("Eid Mubarak");
        editor.findCachedView(ViewIds.btnDone).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The style read back from the result is applied to a fresh EditText to check it
        // round-trips.
        TextStyle style = TextStyle.Companion.fromIntent(shadowOf(editor).getResultIntent());
        EditText shown = new EditText(editor);
        style.applyTo(shown);
        assertEquals("Eid Mubarak", shown.getText().toString());
        assertEquals(0xFFFF0000, shown.getCurrentTextColor());
        // Size is in sp: 30 × scaledDensity gives the pixel size.
        assertEquals(30f * editor.getResources().getDisplayMetrics().scaledDensity, shown.getTextSize(), 0.01f);
        // The style extra holds the font resource id; the fourth font is font3.
        assertEquals(R.font.font3, shadowOf(editor).getResultIntent().getIntExtra("style", 0));
    }

    @Test
    public void cancelReturnsNothing() {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        // Cancel finishes with no result data.
        editor.findCachedView(ViewIds.btnCancel).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
