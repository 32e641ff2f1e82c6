package swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by the schedule adapter; SwipeToDeleteCallback passes completed swipes here.
 */
public interface SwipeListener {
    /** Fired when the item at the given position has been swiped */
    void onItemSwiped(int position);

    void onItemReleased(RecyclerView.ViewHolder dropTarget);
}
