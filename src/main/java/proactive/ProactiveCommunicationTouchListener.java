package proactive;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so the view itself never reacts to taps.
public final class ProactiveCommunicationTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true keeps the view's own onTouchEvent from running.
        return true;
    }
}
