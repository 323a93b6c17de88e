/*
 * Drives the editor and the frame chooser under Robolectric. Photos are real PNG files written to
 * DCIM, touches are dispatched straight to views, and the main looper is idled so posted work
 * runs. The tests cover handing the photo between chooser and editor, saving and sharing, and
 * adding and deleting text and stickers. They also cover the photo lock and tool window, pinch
 * gestures, and the permission flows for camera and gallery.
 */
package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylafen.eidphotoeditor.model.TextStyle;
import com.cylafen.eidphotoeditor.util.PhotoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class EditorTest extends AppTest {
    /**
     * Writes a 120 by 80 opaque PNG into DCIM and returns its file uri. CropTest uses it too.
     */
    static Uri writePhoto(String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        // DCIM is created first, since each test's storage folders start empty.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Opens the editor on frame 0, whose transparent window lies at 40dp, 50dp.
     */
    private static PhotoChooserActivity openEditor(Uri photo) {
        Intent intent = new Intent().setData(photo).putExtra("position", 0);
        return Robolectric.buildActivity(PhotoChooserActivity.class, intent).setup().get();
    }

    /**
     * Sends one single-pointer event at x, y. It then idles the main looper so work the handlers
     * post has run before the next assertion.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ten numbered frames; a tap opens the editor, whose Done hands the photo back for the next frame. */
    @Test
    public void chooserOpensEditorAndKeepsItsPhoto() throws Exception {
        FrameChooserActivity chooser = Robolectric.buildActivity(FrameChooserActivity.class).setup().get();
        RecyclerView frames = (RecyclerView) chooser.findCachedView(ViewIds.rvFrame);
        // Ten frames, numbered from 1, so the second cell reads "2".
        assertEquals(10, frames.getAdapter().getItemCount());
        assertEquals("2", ((TextView) frames.getChildAt(1).findViewById(ViewIds.tvNumber)).getText().toString());

        frames.getChildAt(1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(PhotoChooserActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The tapped cell's index travels as "position". With no photo yet, the intent has no
        // data.
        assertEquals(1, opened.intent.getIntExtra("position", -1));
        assertNull(opened.intent.getData());

        Uri photo = writePhoto("chosen.png");
        // The editor is built from the chooser's own intent with the photo added.
        PhotoChooserActivity editor = Robolectric.buildActivity(PhotoChooserActivity.class, new Intent(opened.intent).setData(photo)).setup().get();
        editor.findCachedView(ViewIds.btnDone).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The chooser takes Done's result, so the next frame it opens already carries the photo.
        shadowOf(chooser).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        frames.getChildAt(2).performClick();
        assertEquals(photo, shadowOf(chooser).getNextStartedActivityForResult().intent.getData());
    }

    /** The frame lies over the photo, which starts moved to the frame's transparent window. */
    @Test
    public void editorShowsFrameOverPhoto() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("shown.png"));
        ImageView frame = (ImageView) editor.findCachedView(ViewIds.ivSelectedFrame);
        // Picasso loads the frame off the main thread, so the test waits for its drawable.
        idleUntil(() -> frame.getDrawable() != null);
        ImageView photo = (ImageView) editor.findCachedView(ViewIds.ivPhoto);
        assertNotNull(photo.getDrawable());
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        // The photo matrix's translation is the frame's window, 40dp by 50dp, converted to pixels.
        assertEquals(PhotoUtils.Companion.dpToPx(40), values[Matrix.MTRANS_X], 0.01f);
        assertEquals(PhotoUtils.Companion.dpToPx(50), values[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void saveWritesJpegToPictures() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("saved.png"));
        // Save runs through a post on the container, so idling the looper lets it finish.
        editor.findCachedView(ViewIds.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(PhotoChooserActivity.getSavedPath(editor));
        assertTrue(saved.getName().matches("IMAGE_\\d{8}_\\d{6}_\\d{3}\\.jpg"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertEquals("Photo saved successfully to gallery.", ShadowToast.getTextOfLatestToast());
    }

    /** A save whose file can't be opened says that it failed. */
    @Test
    public void saveThatCannotOpenItsFileShowsFailure() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("unsaved.png"));
        // A file name inside a folder that doesn't exist makes the save fail to open its output.
        new PhotoSaveRunnable(editor, "no-such-folder/unsaved.jpg", false).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Can't save image to storage.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Share before any save waits for a silent save, then sends the saved file. */
    @Test
    public void shareWaitsForSaveThenSendsFile() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("shared.png"));
        editor.findCachedView(ViewIds.btnShare).performClick();
        // The first tap only toasts and queues the share, since nothing has been saved yet.
        assertEquals("Please wait a while....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Idling runs the silent save, which then runs the queued share.
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content uri from this app's FileProvider, whose authority is the package
        // name.
        assertEquals(editor.getPackageName(), stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(PhotoChooserActivity.getSavedPath(editor)).getName()));
        // The pending list is emptied once the share has run.
        assertEquals(0, PhotoChooserActivity.getPendingActions(editor).size());
        assertEquals("Please wait a while....", ShadowToast.getTextOfLatestToast());
    }

    /** Text and stickers come back from their screens; a view dragged away stays, one dropped on tvDelete goes. */
    @Test
    public void textAndStickerAreAddedAndDeletedOnTheDeleteZone() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("text.png"));
        FrameLayout container = (FrameLayout) editor.findCachedView(ViewIds.containerPhotoFrame);
        int before = container.getChildCount();
        editor.findCachedView(ViewIds.btnText).performClick();
        ShadowActivity.IntentForResult textEditor = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(5, textEditor.requestCode);
        shadowOf(editor).receiveResult(textEditor.intent, Activity.RESULT_OK,
                new TextStyle("Eid Mubarak", 24f, 0xFFD32F2F, 0).putInto(null));
        editor.findCachedView(ViewIds.btnSticker).performClick();
        ShadowActivity.IntentForResult stickers = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(6, stickers.requestCode);
        shadowOf(editor).receiveResult(stickers.intent, Activity.RESULT_OK,
                new Intent().putExtra("sticker", "beard/beard_1.png"));
        // Each result adds one view to the container, text first, then sticker.
        assertEquals(before + 2, container.getChildCount());
        TextView text = (TextView) container.getChildAt(before);
        assertEquals("Eid Mubarak", text.getText().toString());
        assertEquals(0xFFD32F2F, text.getCurrentTextColor());
        ImageView sticker = (ImageView) container.getChildAt(before + 1);
        idleUntil(() -> sticker.getDrawable() != null);

        View deleteZone = editor.findCachedView(ViewIds.tvDelete);
        // The delete zone shows for as long as the view is held.
        touch(text, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(View.VISIBLE, deleteZone.getVisibility());
        touch(text, MotionEvent.ACTION_MOVE, 10, 300);
        touch(text, MotionEvent.ACTION_UP, 10, 300);
        assertEquals(View.GONE, deleteZone.getVisibility());
        // DOWN at y 10 on a view at y 0 stores an offset of -10, so MOVE to 300 sets y to 290.
        assertEquals(290f, text.getY(), 0.01f);
        // Released away from the delete zone, the text stays in the container.
        assertEquals(container, text.getParent());

        // Dragging back to y 10 brings the view to y 0, onto the delete zone, and the release
        // removes it.
        touch(text, MotionEvent.ACTION_DOWN, 10, 300);
        touch(text, MotionEvent.ACTION_MOVE, 10, 10);
        touch(text, MotionEvent.ACTION_UP, 10, 10);
        assertNull(text.getParent());

        // The sticker is never moved, yet a touch released where it was added removes it. So the
        // spot where views are added lies on the delete zone.
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_UP, 5, 5);
        assertNull(sticker.getParent());
        assertEquals(before, container.getChildCount());
    }

    /** Lock stops the photo from moving and swaps the icon; the tool window slides away and back. */
    @Test
    public void lockFreezesPhotoAndToolWindowSlides() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("lock.png"));
        ImageView photo = (ImageView) editor.findCachedView(ViewIds.ivPhoto);
        Matrix start = new Matrix(photo.getImageMatrix());
        editor.findCachedView(ViewIds.btnPhotoLock).performClick();
        // Locking swaps the lock button's background to the unlock icon.
        assertEquals(R.drawable.ic_unlock, shadowOf(editor.findCachedView(ViewIds.btnPhotoLock).getBackground()).getCreatedFromResId());
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo, MotionEvent.ACTION_MOVE, 90, 120);
        // While locked, a drag leaves the photo matrix unchanged.
        assertEquals(start, photo.getImageMatrix());

        editor.findCachedView(ViewIds.btnPhotoLock).performClick();
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo, MotionEvent.ACTION_MOVE, 90, 120);
        // Unlocked, the same drag moves the photo.
        assertNotEquals(start, photo.getImageMatrix());

        View tools = editor.findCachedView(ViewIds.toolWindow);
        editor.findCachedView(ViewIds.btnToggleTool).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Hidden, the tool window sits 200 pixels down. Idling a second lets the slide finish.
        assertEquals(200f, tools.getTranslationY(), 0.01f);
        editor.findCachedView(ViewIds.btnToggleTool).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, tools.getTranslationY(), 0.01f);
        // A second tap while the window has only started to slide brings it back to where it was.
        editor.findCachedView(ViewIds.btnToggleTool).performClick();
        editor.findCachedView(ViewIds.btnToggleTool).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, tools.getTranslationY(), 0.01f);
    }

    /**
     * Builds a two-pointer event with pointer ids 0 and 1 at the given points.
     */
    private static void pinch(View view, int action, float x1, float y1, float x2, float y2) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x1;
        at[0].y = y1;
        at[1].x = x2;
        at[1].y = y2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    /** Two fingers zoom and rotate the photo; the frame dims while the photo is touched. */
    @Test
    public void pinchZoomsAndRotatesPhoto() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("pinch.png"));
        ImageView photo = (ImageView) editor.findCachedView(ViewIds.ivPhoto);
        View frame = editor.findCachedView(ViewIds.ivSelectedFrame);
        float[] values = new float[9];
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // Touching the photo dims the frame to half opacity.
        assertEquals(0.5f, frame.getAlpha(), 0.01f);
        // The second finger lands 100 pixels to the right of the first.
        pinch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        pinch(photo, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        photo.getImageMatrix().getValues(values);
        // Spreading the fingers from 100 to 200 apart doubles the scale, with no rotation.
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(0f, values[Matrix.MSKEW_Y], 0.01f);

        // The second finger turns a quarter round the first.
        pinch(photo, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        photo.getImageMatrix().getValues(values);
        // Still 200 apart, now at a right angle. That gives 2 × cos 90° = 0 on MSCALE_X and 2 ×
        // sin 90° = 2 on MSKEW_Y, whose sign follows the turn's direction.
        assertEquals(0f, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, Math.abs(values[Matrix.MSKEW_Y]), 0.01f);
        touch(photo, MotionEvent.ACTION_UP, 100, 100);
        // Lifting the finger restores the frame's full opacity.
        assertEquals(1f, frame.getAlpha(), 0.01f);

        // A second quarter turn, at the same finger spread, turns the photo round its centre.
        float[] centre = {photo.getWidth() / 2, photo.getHeight() / 2};
        photo.getImageMatrix().mapPoints(centre);
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        pinch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        pinch(photo, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        float[] turned = {photo.getWidth() / 2, photo.getHeight() / 2};
        photo.getImageMatrix().mapPoints(turned);
        assertEquals(centre[0], turned[0], 0.5f);
        assertEquals(centre[1], turned[1], 0.5f);
        photo.getImageMatrix().getValues(values);
        // After two quarter turns the scale entry is 2 × cos 180°, so its size stays 2 and only
        // its sign flips.
        assertEquals(2f, Math.abs(values[Matrix.MSCALE_X]), 0.01f);
    }

    /** Camera asks for its permission first (1102); the picture it writes to this app's files becomes the photo (1103). */
    @Test
    public void cameraAsksPermissionThenUsesCapturedFile() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("before.png"));
        // A resolvable camera activity is registered so the capture intent has somewhere to go.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        editor.findCachedView(ViewIds.btnCamera).performClick();
        assertEquals(1102, shadowOf(editor).getLastRequestedPermission().requestCode);
        shadowOf(editor).getNextStartedActivity();

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting CAMERA and reporting the result lets PhotoUtils start the capture under 1103.
        editor.onRequestPermissionsResult(1102, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1103, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture writes to a content uri from this app's FileProvider.
        assertEquals(editor.getPackageName(), output.getAuthority());

        // The capture returns no data, so the photo comes from the output file the editor chose.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(output, PhotoChooserActivity.getImageUri(editor));

        // A process started anew while the camera was open has no path for its result.
        PhotoUtils.setPhotoPath(null);
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The editor still shows the earlier capture after this result.
        assertEquals(output, PhotoChooserActivity.getImageUri(editor));
    }

    /** Gallery asks for storage first (1101), opens the picker once granted (1104), and its pick replaces the photo. */
    @Test
    public void galleryAsksPermissionThenReplacesPhoto() throws Exception {
        PhotoChooserActivity editor = openEditor(writePhoto("old.png"));
        editor.findCachedView(ViewIds.btnGallery).performClick();
        assertEquals(1101, shadowOf(editor).getLastRequestedPermission().requestCode);
        // The system's permission screen.
        shadowOf(editor).getNextStartedActivity();

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.onRequestPermissionsResult(1101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // Once storage is granted, the picker opens under 1104.
        assertEquals(1104, picker.requestCode);

        Uri picked = writePhoto("new.png");
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked file's uri replaces the old photo.
        assertEquals(picked, PhotoChooserActivity.getImageUri(editor));
    }
}
