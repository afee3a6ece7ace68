/*
 * Tracks a two-finger rotation from MotionEvents and reports it as a signed change in degrees.
 * onTouchEvent records pointer slots on down events. On each move it compares the angle of the
 * line between the two pointers with the angle at the previous move, stores the difference in
 * rotation, calls the listener, and saves the positions for the next move. Up events clear the
 * slots, which stops the computation until both slots are set again.
 */
package com.valteno.app.pdfall;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class RotationGestureDetector {

    private float rotation;
    private float prevX1;
    private float prevY1;
    private float prevX2;
    private float prevY2;
    private RotationListener listener;
    /**
     * The pointerId fields hold pointer indices returned by findPointerIndex, and getX and getY
     * are called with them as indices.
     */
    private int pointerId1;
    private int pointerId2;
    private boolean started;

    public RotationGestureDetector(RotationListener listener) {
        this.listener = listener;
        this.pointerId1 = -1;
        this.pointerId2 = -1;
    }

    private float computeAngle(float x1, float y1,
                               float x2, float y2,
                               float x3, float y3,
                               float x4, float y4) {
        // atan2 gives the direction, in radians within [-π, π], of the line from the second point
        // to the first.
        float angle1 = (float) Math.atan2(y1 - y2, x1 - x2);
        float angle2 = (float) Math.atan2(y3 - y4, x3 - x4);
        return normalizeDelta(
                (float) Math.toDegrees(angle1),
                (float) Math.toDegrees(angle2));
    }

    private float normalizeDelta(float angle1, float angle2) {
        // Maps the difference into [-180, 180]. For example, a previous angle of 170 and a current
        // one of -170 give -340, which becomes +20, so crossing the boundary reads as a small
        // turn.
        rotation = angle2 % 360 - angle1 % 360;

        if (rotation < -180) {
            rotation += 360;
        } else if (rotation > 180) {
            rotation -= 360;
        }
        return rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                prevX2 = event.getX();
                prevY2 = event.getY();
                pointerId1 = event.findPointerIndex(event.getPointerId(0));
                rotation = 0;
                started = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Stores the position of pointer index 0, but the first move after this only sets
                // a baseline.
                prevX1 = event.getX();
                prevY1 = event.getY();
                pointerId2 = event.findPointerIndex(event.getPointerId(event.getActionIndex()));
                rotation = 0;
                started = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Skips the move when either slot is cleared or when the event has too few
                // pointers for the stored index, which would make getX go out of range.
                if (pointerId1 == -1 || pointerId2 == -1 || event.getPointerCount() <= pointerId2) {
                    break;
                }
                float x1 = event.getX(pointerId1);
                float y1 = event.getY(pointerId1);
                float x2 = event.getX(pointerId2);
                float y2 = event.getY(pointerId2);
                // The first move after a pointer goes down reports 0 and only sets a baseline.
                if (started) {
                    rotation = 0;
                    started = false;
                } else {
                    // The argument order matches how positions are saved below: prev1 holds the
                    // second pointer and prev2 the first. Both angles are therefore of the line
                    // from the first pointer to the second.
                    computeAngle(prevX1, prevY1, prevX2, prevY2, x2, y2, x1, y1);
                }

                // Called on every qualifying move, including the baseline move with 0. The
                // listener's return value is ignored.
                if (listener != null) {
                    listener.onRotate(this);
                }
                prevX1 = x2;
                prevY1 = y2;
                prevX2 = x1;
                prevY2 = y1;
            }
            break;
            case MotionEvent.ACTION_UP:
                pointerId1 = -1;
                break;
            // A non-primary lift clears the second slot, which stops rotation until another
            // pointer goes down.
            case MotionEvent.ACTION_POINTER_UP:
                pointerId2 = -1;
                break;
        }
        // Returns true for every event, including ones it does not handle.
        return true;
    }

    public interface RotationListener {
        boolean onRotate(RotationGestureDetector detector);
    }

    public static class NoOpRotationListener implements RotationListener {

        @Override
        public boolean onRotate(RotationGestureDetector detector) {
            // Does nothing and returns false.
            return false;
        }
    }
}
