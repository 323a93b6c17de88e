/*
 * Runnable that starts MainActivity from the splash activity and then finishes the splash, so Back
 * does not return to it.
 */
package com.cylafen.eidphotoeditor;

import android.app.Activity;
import android.content.Intent;

final class OpenMainTask implements Runnable {
    final SplashActivity activity;

    OpenMainTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity splash = this.activity;
        splash.startActivity(new Intent(splash, MainActivity.class));
        this.activity.finish();
    }
}
