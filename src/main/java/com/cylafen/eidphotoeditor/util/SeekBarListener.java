/*
 * Adapts a Kotlin callback to SeekBar's change listener. Each progress change, whether from the
 * user or set in code, passes the new value to the callback, and touch start and stop are ignored.
 * PhotoUtils.setSeekBarListener creates it.
 */
package com.cylafen.eidphotoeditor.util;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Function1<? super Integer, Unit> callback;

    SeekBarListener( Function1<? super Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged( SeekBar seekBar,  int progress,  boolean fromUser) {
        this.callback.invoke(progress);
    }

    @Override
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
