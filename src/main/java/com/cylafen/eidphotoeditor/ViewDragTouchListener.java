package com.cylafen.eidphotoeditor;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Moves a text or sticker view with the finger and hands every touch on to its handler
 * (TextDragHandler or StickerDragHandler), which shows the delete zone and removes the view
 * when it is dropped there.
 */
final class ViewDragTouchListener implements View.OnTouchListener {
    final Function1 handler;
    private float offsetX;
    private float offsetY;

    ViewDragTouchListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Raw coordinates stay put while the view moves under the finger.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Offset from the finger to the view's origin. A view at 50 and a finger at raw 180
            // give -130, so a move to raw 200 puts the view at 70.
            this.offsetX = view.getX() - event.getRawX();
            this.offsetY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + this.offsetX);
            view.setY(event.getRawY() + this.offsetY);
        }
        // The handler gets every event, moves included, after the view has been placed.
        this.handler.invoke(event);
        // Returning true keeps the gesture coming to this view, so moves and the final up arrive
        // here.
        return true;
    }
}
