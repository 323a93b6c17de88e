package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.cylafen.eidphotoeditor.adapters.AppIconAdapter;
import com.cylafen.eidphotoeditor.model.AppIcon;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

public class HomeTest extends AppTest {
    /**
     * setup() also starts the catalog request.
     */
    private MainActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The grid shows the catalog's apps, not this one, after the placeholder goes; a tap opens the store page. */
    @Test
    public void moreAppsComeFromTheCatalogAndOpenTheirStorePage() throws Exception {
        MainActivity home = openHome();
        ArrayList<AppIcon> items = MainActivity.getItems(home);
        // The list starts with one placeholder entry. It grows past one only when the catalog
        // answers.
        idleUntil(() -> items.size() > 1);
        // The placeholder is dropped once real entries arrive.
        assertFalse(items.contains(MainActivity.getDefaultItem(home)));
        for (AppIcon app : items) {
            // The app never lists itself among the apps it recommends.
            assertFalse(app.getPlayStorePath().equals(home.getPackageName()));
        }

        RecyclerView grid = (RecyclerView) home.findCachedView(ViewIds.rvMoreApps);
        // Idling lets the grid lay out the new rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(items.get(0).getAppName(), ((TextView) grid.getChildAt(0).findViewById(ViewIds.tvAppName)).getText().toString());
        grid.getChildAt(0).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the market scheme with the app's package id.
        assertEquals("market://details?id=" + items.get(0).getPlayStorePath(), store.getDataString());

        // A long press offers the download instead.
        grid.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A row recycled for an app with a bundled icon keeps that icon when its earlier app's icon arrives. */
    @Test
    public void recycledRowKeepsItsOwnIcon() throws Exception {
        MainActivity home = openHome();
        ArrayList<AppIcon> items = MainActivity.getItems(home);
        idleUntil(() -> items.size() > 1);
        RecyclerView grid = (RecyclerView) home.findCachedView(ViewIds.rvMoreApps);
        // The holders are created directly, outside the grid's recycling, so the order of binding
        // is fully controlled.
        AppIconAdapter.AppIconViewHolder row = (AppIconAdapter.AppIconViewHolder) grid.getAdapter().createViewHolder(grid, 0);
        AppIconAdapter.AppIconViewHolder other = (AppIconAdapter.AppIconViewHolder) grid.getAdapter().createViewHolder(grid, 0);
        // Both holders request the same remote icon.
        AppIcon remote = new AppIcon("com.example.remote", "Remote", "", -1, items.get(0).getIconUrl() + "?recycled");
        row.bind(remote, new MainAppClickHandler(home));
        other.bind(remote, new MainAppClickHandler(home));
        // The row is rebound to a bundled drawable before its earlier remote icon arrives.
        row.bind(new AppIcon("com.example.bundled", "Bundled", "", R.drawable.ic_lock, null), new MainAppClickHandler(home));

        ImageView otherIcon = other.itemView.findViewById(ViewIds.ivAppIcon);
        // Once the other holder has its icon, the shared load has finished.
        idleUntil(() -> otherIcon.getDrawable() != null);
        // Leaves time for the icon fade-in to complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ImageView rowIcon = row.itemView.findViewById(ViewIds.ivAppIcon);
        // The late load for the earlier app was not applied to the rebound row.
        assertEquals(R.drawable.ic_lock, shadowOf(rowIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity home = openHome();
        home.findCachedView(ViewIds.btnStart).performClick();
        assertEquals(FrameChooserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findCachedView(ViewIds.btnSendGif).performClick();
        assertEquals(GifStoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findCachedView(ViewIds.btnSendQuotes).performClick();
        assertEquals(QuotesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedAnswerLeavesGridEmpty() {
        // Created but not idled: the catalog's answer is not delivered, and an error is.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // Delivers the error directly, as Volley would on a failed request.
        new MainAppsErrorListener(home).onErrorResponse(new VolleyError("offline"));
        assertEquals(0, MainActivity.getItems(home).size());
        // The adapter reads the same empty list.
        assertEquals(0, ((RecyclerView) home.findCachedView(ViewIds.rvMoreApps)).getAdapter().getItemCount());
    }

    /** Back shows the exit dialog with its ad; Exit closes the home screen. */
    @Test
    public void backShowsExitDialogAndExitFinishes() {
        MainActivity home = openHome();
        // Back does not finish at once; it opens the exit dialog.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog carries the native ad layout.
        assertNotNull(dialog.findViewById(R.id.native_ad_title));
        assertFalse(home.isFinishing());

        dialog.findViewById(ViewIds.btnExit).performClick();
        assertFalse(dialog.isShowing());
        // Exit dismisses the dialog and then finishes the home screen.
        assertTrue(home.isFinishing());
    }
}
