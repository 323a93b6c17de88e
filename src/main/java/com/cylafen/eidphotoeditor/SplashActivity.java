package com.cylafen.eidphotoeditor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. After a short delay OpenMainTask opens MainActivity and finishes this screen.
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted to the main looper, the task runs 1500 ms later even if this screen was left
        // sooner.
        new Handler(Looper.getMainLooper()).postDelayed(new OpenMainTask(this), 1500L);
    }
}
