/*
 * Dialog button handler that dismisses the dialog first and then runs the stored cancel callback.
 * PhotoUtils.showAppDialog attaches it to the negative button.
 */
package com.cylafen.eidphotoeditor.util;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onCancel;

    CancelClickListener(Function0<Unit> onCancel) {
        super();
        this.onCancel = onCancel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        this.onCancel.invoke();
    }
}
