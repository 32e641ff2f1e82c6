/*
 * Immutable value holding the view and the new and previous scroll offsets from one scroll-change
 * callback.
 */
package app.view.rx;

import android.view.View;

import runtime.Intrinsics;

public final class ViewScrollChangeEvent {
    public final View view;
    public final int scrollX;
    public final int scrollY;
    public final int oldScrollX;
    public final int oldScrollY;
    
    public ViewScrollChangeEvent(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A null view is rejected at construction; the offsets are stored as given, with no range
        // check.
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.oldScrollX = oldScrollX;
        this.oldScrollY = oldScrollY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Events are equal only when the view and all four offsets match.
        if (!(other instanceof ViewScrollChangeEvent) || !Intrinsics.areEqual(this.view, ((ViewScrollChangeEvent) other).view)
            || this.scrollX != ((ViewScrollChangeEvent) other).scrollX
            || this.scrollY != ((ViewScrollChangeEvent) other).scrollY
            || this.oldScrollX != ((ViewScrollChangeEvent) other).oldScrollX
            || this.oldScrollY != ((ViewScrollChangeEvent) other).oldScrollY) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the view hash, then scrollX, scrollY, oldScrollX and oldScrollY.
        // For example, a view hash of 0 with offsets 1, 2, 0, 0 gives ((1*31+2)*31)*31 = 31713,
        // and larger values wrap on int overflow.
        return (((((((view != null? view.hashCode(): 0) * 31 + scrollX) * 31) + scrollY) * 31) + oldScrollX) * 31) + oldScrollY;
    }

    @Override
    public String toString() {
        return "ViewScrollChangeEvent(view=" + view + ", scrollX=" + scrollX + ", scrollY=" + scrollY + ", oldScrollX=" + oldScrollX + ", oldScrollY=" + oldScrollY + ")";
    }
}
