/*
 * Dialog button handler that dismisses the dialog first and then runs the stored confirm callback.
 * PhotoUtils.showAppDialog attaches it to the positive button.
 */
package com.cylafen.eidphotoeditor.util;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onConfirm;

    ConfirmClickListener(Function0<Unit> onConfirm) {
        super();
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        this.onConfirm.invoke();
    }
}
