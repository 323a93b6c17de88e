package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class StartTest extends AppTest {
    /** The launcher opens the home screen and finishes; the home screen is saved to target/home.png. */
    @Test
    public void splashOpensMainAndFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must point at the splash screen.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The splash hands over to the home screen within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Home is started from the splash's own intent, as the launch would deliver it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView apps = (RecyclerView) home.findCachedView(ViewIds.rvMoreApps);
        // Waits for the catalog's answer and for the first icon that it points at.
        idleUntil(() -> apps.getChildCount() > 1
                && ((ImageView) apps.getChildAt(0).findViewById(ViewIds.ivAppIcon)).getDrawable() != null);
        // Lets the icons' fade-in finish before the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the test's working directory, and the target folder
        // must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
