/*
 * Gesture listener that logs each gesture callback under one fixed tag and otherwise keeps the
 * default SimpleOnGestureListener behaviour. The overrides that return a boolean pass on the
 * superclass result, so they do not consume events themselves, and onLongPress and onShowPress
 * only log.
 */
package com.renrorex.router.app.view;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MytGestureListener extends GestureDetector.SimpleOnGestureListener {
    String tag = "手势→";

    /**
     * The superclass returns false here, so a GestureDetector using this listener reports the down
     * event as unhandled.
     */
    public boolean onDown(MotionEvent motionEvent) {
        Log.d(this.tag, "onDown");
        return super.onDown(motionEvent);
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Log.d(this.tag, "onFling");
        if (motionEvent2.getX() - motionEvent.getX() > 20.0f) {
            Math.abs(velocityX);
        }
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    public void onLongPress(MotionEvent motionEvent) {
        Log.d(this.tag, "onLongPress");
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v1) {
        Log.d(this.tag, "onScroll");
        return super.onScroll(motionEvent, motionEvent2, v, v1);
    }

    public void onShowPress(MotionEvent motionEvent) {
        Log.d(this.tag, "onShowPress");
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Log.d(this.tag, "onSingleTapUp");
        return super.onSingleTapUp(motionEvent);
    }
}
