package testsupport;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Test support: a finger's tap at the place on screen where a view is drawn. */
public final class Finger {
    private Finger() {
    }

    /**
     * Scrolls the view into sight and taps the middle of its visible part through its window's
     * touch dispatch, as a finger does; the view must be shown with a width and height inside its
     * window.
     */
    public static void tap(View view) {
        // Scrolled into sight first, as a finger would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        SignedInApp.idleUntil(() -> true);
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " not on screen: "
                    + view.getWidth() + "x" + view.getHeight() + " " + shown);
        }
        at(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
    }

    /** Taps the window of the given root view at the given place. */
    public static void at(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        SignedInApp.idleUntil(() -> true);
    }
}
