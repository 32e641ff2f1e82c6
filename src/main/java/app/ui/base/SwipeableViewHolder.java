package app.ui.base;

/**
 * A list row that can be swiped sideways to uncover its actions, up to a maximum offset, and
 * collapsed back.
 */
public interface SwipeableViewHolder {

    /** How far, in pixels, the row's content may be moved aside. */
    int getMaxSwipeOffset();

    /** Moves the row's content aside by the given number of pixels. */
    void setSwipeOffset(int offset);

    /** Moves the row's content back to its resting place. */
    void onCollapsed();
}
