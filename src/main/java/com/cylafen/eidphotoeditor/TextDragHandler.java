/*
 * Handles touches on a text placed over the photo: it shows a delete zone while the text is held
 * and removes the text when it is released inside that zone near the top. It is a one-argument
 * Kotlin function taking a MotionEvent, so invoke casts the event and forwards it to handleTouch.
 * The item and layout params are not read here; they travel with the handler to
 * TextRemoveRunnable, which receives this handler.
 */
package com.cylafen.eidphotoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylafen.eidphotoeditor.model.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextDragHandler extends Lambda implements Function1 {
    final TextView textView;
    final PhotoChooserActivity activity;
    final TextStyle item;
    final FrameLayout.LayoutParams layoutParams;

    @Override
    public Object invoke(Object event) {
        this.handleTouch((MotionEvent) event);
        return Unit.INSTANCE;
    }

    // Shows the delete zone while touching; releasing the text over it at the top removes the text.
    public final void handleTouch(MotionEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextView tvDelete;
        switch (it.getAction()) {
            // The delete zone appears as soon as the text is touched.
            case MotionEvent.ACTION_DOWN:
                tvDelete = (TextView) activity.findCachedView(ViewIds.tvDelete);
                Intrinsics.checkExpressionValueIsNotNull(tvDelete, "tvDelete");
                tvDelete.setVisibility(View.VISIBLE);
                return;
            // Up and cancel both end the drag and hide the zone.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Midpoint of the text along x: its left edge plus half its width.
                float tvMid = textView.getX() + textView.getWidth() / 2;
                tvDelete = (TextView) activity.findCachedView(ViewIds.tvDelete);
                Intrinsics.checkExpressionValueIsNotNull(tvDelete, "tvDelete");
                // The text counts as over the zone only if its midpoint lies between the zone's
                // left and right edges and its top is less than 50 pixels from the parent's top.
                // Example: a zone at x 300 with width 200 and a text at x 280 with width 100 give
                // midpoint 330, which is past 300, and limit 300 + 200 - 50 = 450, which is above
                // 280, so at y 30 the text is removed.
                if (tvMid > tvDelete.getX()) {
                    float tvLeft = textView.getX();
                    TextView deleteForX = (TextView) activity.findCachedView(ViewIds.tvDelete);
                    Intrinsics.checkExpressionValueIsNotNull(deleteForX, "tvDelete");
                    float deleteX = deleteForX.getX();
                    TextView deleteForWidth = (TextView) activity.findCachedView(ViewIds.tvDelete);
                    Intrinsics.checkExpressionValueIsNotNull(deleteForWidth, "tvDelete");
                    float rightEdge = deleteX + deleteForWidth.getMeasuredWidth() - textView.getWidth() / 2;
                    if (tvLeft < rightEdge && textView.getY() < 50) {
                        // Posting delays the removal until this touch event has been handled.
                        textView.post(new TextRemoveRunnable(this));
                    }
                }

                // Reached on both up and cancel, whether or not the text was removed; other
                // actions, such as moves, match no case and leave the zone as it is.
                tvDelete = (TextView) activity.findCachedView(ViewIds.tvDelete);
                Intrinsics.checkExpressionValueIsNotNull(tvDelete, "tvDelete");
                tvDelete.setVisibility(View.GONE);
        }
    }

    TextDragHandler(TextView textView, PhotoChooserActivity activity, TextStyle item,
            FrameLayout.LayoutParams layoutParams) {
        super(1);
        this.textView = textView;
        this.activity = activity;
        this.item = item;
        this.layoutParams = layoutParams;
    }
}
