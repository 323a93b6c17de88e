/*
 * Checks the home screen's gallery path. A picked photo is sent to the crop screen, the cropped
 * PNG opens the editor, and a pick that returns no data shows a toast.
 */
package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CropTest extends AppTest {
    /** A picked photo goes through the crop screen, whose PNG opens the editor. */
    @Test
    public void pickedPhotoIsCroppedThenEdited() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri picked = EditorTest.writePhoto("picked.png");
        // 1104 is the gallery request. The picker's result carries the written photo as its data.
        home.startActivityForResult(new Intent(Intent.ACTION_PICK), 1104);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // 203 is the request code the crop screen is started with.
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getData());

        // The test expects the crop screen to finish with RESULT_OK straight after setup, with no
        // touch on it.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        Intent cropped = shadowOf(cropper.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        // MainActivity asks for PNG.
        BitmapFactory.Options decoded = new BitmapFactory.Options();
        Bitmap result = BitmapFactory.decodeFile(cropped.getData().getPath(), decoded);
        assertEquals("image/png", decoded.outMimeType);
        // Width 120 is the written photo's full width, so the whole picture is kept. The output is
        // a new file, not the picked one.
        assertEquals(120, result.getWidth());
        assertNotEquals(picked, cropped.getData());

        // Feeding the crop result back to the home screen opens the editor on the cropped file.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoChooserActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(cropped.getData(), editor.getData());
        // Then the interstitial that loaded with the home screen shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickWithoutDataToasts() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.startActivityForResult(new Intent(Intent.ACTION_PICK), 1104);
        // A null result intent is a picker that returned nothing.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("Failed to load image from gallery.", ShadowToast.getTextOfLatestToast());
    }
}
