/*
 * On each TimeAnimator tick, calls SwipeToDeleteLayout's static step method for the held layout.
 * The total and delta times are ignored.
 */
package app.widget;

import android.animation.TimeAnimator;

import com.prireto.jaguar.widget.SwipeToDeleteLayout;

public final class SwipeDeleteTimeListener implements TimeAnimator.TimeListener {
    public final SwipeToDeleteLayout layout;

    public SwipeDeleteTimeListener(SwipeToDeleteLayout swipeToDeleteLayout) {
        layout = swipeToDeleteLayout;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        // The step method receives only the layout, so any timing it needs must come from its own
        // state.
        SwipeToDeleteLayout.onSwipeAnimationStep(layout);
    }
}
