package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class ShareAssetTest extends AppTest {
    /**
     * Checks that the asset was copied byte for byte into public Pictures under fileName, then
     * shared through a content Uri whose authority is the package name.
     */
    private static void assertSharedCopy(Activity activity, String asset, String fileName) throws Exception {
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        try (InputStream in = activity.getAssets().open(asset)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName(), stream.getAuthority());
        // The Uri path maps onto external storage once "/external/" is stripped, e.g.
        // "/external/Pictures/x.gif" becomes <external>/Pictures/x.gif.
        assertEquals(copy, new File(Environment.getExternalStorageDirectory(), stream.getPath().replaceFirst("^/external/", "")));
    }

    @Test
    public void gifTapCopiesAndSharesWhenAllowed() throws Exception {
        // Granted up front, so the tap copies and shares straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GifStoreActivity store = Robolectric.buildActivity(GifStoreActivity.class).setup().get();
        RecyclerView gifs = (RecyclerView) store.findCachedView(ViewIds.rvGif);
        assertEquals(2, gifs.getAdapter().getItemCount());
        gifs.getChildAt(0).performClick();
        // The copy's name is the prefix plus the asset path with "/" made "--", and ".gif" added
        // again: "pgh/eid_box.gif" becomes "gif_pgh--eid_box.gif.gif".
        assertSharedCopy(store, "pgh/eid_box.gif", "gif_pgh--eid_box.gif.gif");
    }

    /** Without storage permission a tap only asks for it; the grant finishes the copy. */
    @Test
    public void quoteTapAsksPermissionThenCopiesAndShares() throws Exception {
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        RecyclerView list = (RecyclerView) quotes.findCachedView(ViewIds.rvQuotes);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        // Storage write is the second permission in the request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(quotes).getLastRequestedPermission().requestedPermissions[1]);
        // The system's permission screen.
        shadowOf(quotes).getNextStartedActivity();
        // Before the grant, nothing is copied or sent.
        assertNull(shadowOf(quotes).getNextStartedActivity());

        shadowOf(quotes.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        quotes.onRequestPermissionsResult(shadowOf(quotes).getLastRequestedPermission().requestCode,
                shadowOf(quotes).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        // Quotes add no extension: "quotes/quote_2.png" becomes "quote_quotes--quote_2.png".
        assertSharedCopy(quotes, "quotes/quote_2.png", "quote_quotes--quote_2.png");
    }
}
