package com.cylafen.eidphotoeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric with real graphics, and Picasso's provider started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    @Before
    public void startProviders() throws Exception {
        // Picasso.get() needs this provider started, and Robolectric does not start providers by
        // itself.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cylafen.eidphotoeditor.com.squareup.picasso");
        // Each test has its own storage folders, as a new process would: drop the roots FileProvider cached.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it is reached by reflection; a rename in the library breaks this
        // setup.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // On a device Pictures lies inside external storage, which FileProvider's external-path shares.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    }

    /** Idles the main looper until work on other threads (network, image loading) has reported. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 20000 ms limit with 20 ms of real sleep per round gives at most about 1000 rounds.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Advancing the clock lets the loaders' delayed batches run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
