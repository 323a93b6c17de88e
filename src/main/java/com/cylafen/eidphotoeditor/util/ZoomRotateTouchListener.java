/*
 * Turns touches on an ImageView into dragging, pinch zoom and two-finger rotation by editing the
 * view's image matrix. When a gesture starts it copies the current matrix into savedMatrix. Each
 * move then rebuilds matrix from that copy plus the total change since the start, so small errors
 * do not pile up across events. An optional GestureListener hears of downs, ups and moves before
 * the matrix changes. The result shows only when the view uses the MATRIX scale type.
 */
package com.cylafen.eidphotoeditor.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZoomRotateTouchListener implements View.OnTouchListener {
    public static final Companion Companion = new Companion(null);

    // 0 = drag, 1 = zoom/rotate, -1 = none
    private int mode;
    /**
     * Set when a second finger goes down and cleared on down and up. The move code only checks
     * that it is non-null before rotating.
     */
    private float[] pointerCoords;
    /**
     * Finger spacing when the second finger went down. The zoom factor is the current spacing
     * divided by this value.
     */
    private float startDistance;
    /**
     * Angle in degrees of the line between the two fingers at second-finger down. The rotation
     * applied is the current angle minus this value.
     */
    private float startAngle;
    private float currentAngle;
    private GestureListener listener;
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();

    public ZoomRotateTouchListener(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Returns atan2 of the vector from pointer 1 to pointer 0, in degrees within (-180, 180].
     * Example: pointer 0 at (100, 0) and pointer 1 at (0, 0) gives 0. Pointer 0 directly below
     * pointer 1 gives 90, because screen y grows downward. The event needs at least two pointers.
     */
    private float angleBetween(MotionEvent event) {
        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    private void midPointOf(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // Averages the two pointer positions and writes them into the caller's point instead of
        // allocating a new one.
        point.set(x / 2, y / 2);
    }

    private float distanceBetween(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between the first two pointers. Example: fingers at (0, 0) and (30,
        // 40) give 50.
        return (float) Math.sqrt(x * x + y * y);
    }

    public final void translate(float x, float y) {
        // Shifts the snapshot too, so a drag already underway keeps building on the moved image.
        savedMatrix.postTranslate(x, y);
        matrix.postTranslate(x, y);
        imageView.setImageMatrix(matrix);
    }

    public final void setListener(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking strips the pointer index bits, so a second or third finger going down or up
        // still matches the cases below.
        int actionPointer = event.getAction() & MotionEvent.ACTION_MASK;
        switch (actionPointer) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onDown(view, event);
                }
                // Saves the matrix so that each move measures the drag from this touch-down point
                // rather than from the previous event.
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                mode = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (listener != null) {
                    listener.onUp(view, event);
                }
                // Lifting any finger ends the gesture. A finger still on screen does nothing until
                // a fresh down.
                mode = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.d("VARLOW", "x = " + PhotoUtils.Companion.pxToDp((int) event.getX()) + ", y = " + PhotoUtils.Companion.pxToDp((int) event.getY()));
                if (listener != null) {
                    listener.onDown(view, event);
                }
                startDistance = distanceBetween(event);
                // Fingers 10 px apart or closer do not enter zoom mode, which keeps startDistance
                // well away from zero before it is used as a divisor. In that case the mode and
                // snapshot stay as they were.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    midPointOf(midPoint, event);
                    mode = 1;
                }
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getX(0);
                pointerCoords[3] = event.getX(1);
                // The starting angle is recorded even when zoom mode was not entered.
                startAngle = angleBetween(event);
                imageView.setImageMatrix(matrix);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onMove(view, event);
                }
                if (mode == 0) {
                    // Drag case: rebuilds from the snapshot plus the total offset. Example: down
                    // at (100, 200) and a move to (130, 180) shifts the image by (30, -20).
                    matrix.set(savedMatrix);
                    float deltaX = event.getX() - startPoint.x;
                    float deltaY = event.getY() - startPoint.y;
                    matrix.postTranslate(deltaX, deltaY);
                    imageView.setImageMatrix(matrix);
                    return true;
                }
                if (mode == 1) {
                    float newDistance = distanceBetween(event);
                    // Below 10 px the matrix is not reset, so the rotation that follows stacks on
                    // the previous event's matrix.
                    if (newDistance > 10f) {
                        matrix.set(savedMatrix);
                        // Example: fingers 100 px apart at the start and 150 now give a scale of
                        // 1.5 about the starting midpoint.
                        float scale = newDistance / startDistance;
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    if (pointerCoords != null && event.getPointerCount() == 2) {
                        float newAngle = angleBetween(event);
                        currentAngle = newAngle;
                        // Total rotation since the gesture began, applied after the reset to the
                        // snapshot. Example: a start of 30° and a current 75° rotate by 45°.
                        float angle = currentAngle - startAngle;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float x = values[Matrix.MTRANS_X];
                        float y = values[Matrix.MTRANS_Y];
                        float d = values[Matrix.MSCALE_X];
                        // Pivot is the image centre mapped through the scaled matrix, earlier
                        // rotation included; the halving is integer division, so an odd width
                        // loses half a pixel.
                        float r = imageView.getWidth() / 2 * d + imageView.getHeight() / 2 * values[Matrix.MSKEW_X];
                        float t = imageView.getWidth() / 2 * values[Matrix.MSKEW_Y] + imageView.getHeight() / 2 * values[Matrix.MSCALE_Y];
                        float xx = x + r;
                        float yy = y + t;
                        matrix.postRotate(angle, xx, yy);
                    }
                }
                imageView.setImageMatrix(matrix);
                return true;
            default:
                // Other actions, such as cancel, are not consumed and leave the mode unchanged.
                return false;
        }
        // Reached only after the down and up cases. It clears the two-finger marker so a later
        // move cannot rotate with stale state.
        pointerCoords = null;
        imageView.setImageMatrix(matrix);
        return true;
    }

    public interface GestureListener {
        void onDown(View view, MotionEvent event);

        void onUp(View view, MotionEvent event);

        void onMove(View view, MotionEvent event);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
