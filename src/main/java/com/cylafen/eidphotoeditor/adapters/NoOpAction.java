/*
 * Zero-argument Kotlin function that does nothing, kept as one shared instance and passed as the
 * cancel action of the long-press app dialog.
 */
package com.cylafen.eidphotoeditor.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    NoOpAction() {
        super(0);
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
