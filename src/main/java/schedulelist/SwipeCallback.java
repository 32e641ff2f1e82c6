/*
 * Handles swipes on schedule rows whose holders are SwipeableViewHolder. g follows the drag, moves
 * swipeState between closed (1) and open (2), and sets the holder's swipe offset. c returns flags
 * that depend on that state. i, once a swipe in direction 16 completes, removes the row from the
 * adapter's items and resets the state. setCurrentViewHolder remembers the last dragged holder and
 * collapses the previous one when a different holder takes over.
 */
package schedulelist;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.resources.ResourceProvider;
import app.schedule.list.IxdaTorListItem;

import app.ui.base.SwipeableViewHolder;

import logging.AppLogger;

/**
 * Control how the [ScheduleListItem] is presented
 * onscreen.
 */
public final class SwipeCallback extends v_2.d_2 {

    /**
     * Drag distance at which a row counts as open, taken from the resource provider's grid unit
     * truncated to int.
     */
    public final int swipeWidth;
    public final ScheduleAdapter scheduleAdapter;
    public final io.reactivex.subjects.a_2<Boolean> enabledSubject;
    // 1 while the item is closed, 2 once it has been swiped open past swipeWidth.
    public int swipeState = 1;
    /**
     * Base offset for the current drag: swipeWidth when the row was open, 0 when it was closed.
     */
    public int swipeOffset = 0;
    public SwipeableViewHolder currentViewHolder;

    public SwipeCallback(ScheduleAdapter scheduleAdapter, ResourceProvider resourceProvider, io.reactivex.subjects.a_2<Boolean> enabledSubject) {
        this.scheduleAdapter = scheduleAdapter;
        this.swipeWidth = (int) resourceProvider.getGridUnit();
        this.enabledSubject = enabledSubject;
    }

    @Override
    public final void h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    }

    @Override
    public final int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags;
        if (this.swipeState == 1) {
            swipeFlags = 16;
        } else {
            swipeFlags = 48;
        }

        // Both bytes carry the same value: closed gives 16 << 8 | 16 = 4112, and open gives 48 <<
        // 8 | 48 = 12336.
        return swipeFlags << 8 | (swipeFlags | 0) << 0 | 0;
    }

    @Override
    public final int b(int flags, int layoutDirection) {
        return super.b(flags, layoutDirection);
    }

    @Override
    public final float d(float defaultValue) {
        return defaultValue * (float) 100;
    }

    /**
     * Unboxes enabledSubject's Z(), so a null value throws NullPointerException.
     */
    @Override
    public final boolean f() {
        return enabledSubject.Z().booleanValue();
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof SwipeableViewHolder && direction == 16) {
            enabledSubject.onNext(false);
            viewHolder.itemView.setTranslationX(0.0F);
            viewHolder.itemView.setTranslationY(0.0F);
            ScheduleAdapter adapter = this.scheduleAdapter;
            int position = viewHolder.getAdapterPosition();
            // The timer index is read before the removal and only for timer items; other rows are
            // removed without emitting an index.
            if (adapter.items.get(position) instanceof IxdaTorListItem) {
                IxdaTorListItem timerItem = (IxdaTorListItem) adapter.items.get(position);
                adapter.positionSubject.onNext(timerItem.ixdaTor.index);
            }

            adapter.items.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
            this.swipeState = 1;
            this.swipeOffset = 0;
            this.setCurrentViewHolder(null);
        }

    }

    /**
     * Only actionState 1 changes offsets, but in every state the holder afterwards becomes the
     * current one. Negative dX grows the offset; positive dX shrinks it.
     */
    @Override
    public final void g(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int max;
        if (viewHolder instanceof SwipeableViewHolder) {
            SwipeableViewHolder viewHolderScheduleItem = (SwipeableViewHolder) viewHolder;
            int intValue = (int) dX;
            int itemWidth = this.swipeWidth * 1;
            AppLogger.instance.debug("onChildDraw (" + actionState + ", " + intValue + ", " + isCurrentlyActive + ")", new Object[0]);

            if (actionState == 1) {
                // With no movement, the base offset is re-derived from swipeState and applied
                // unchanged.
                if (intValue == 0) {
                    this.swipeOffset = this.swipeState == 2 ? itemWidth : 0;

                    max = -intValue + this.swipeOffset;
                } else if (intValue >= 0 || !isCurrentlyActive) {
                    if (intValue < 0) {
                        if (this.swipeState == 2) {
                            // When inactive and open, the offset never drops below swipeWidth:
                            // with a width of 48 and dX of -20, the offset is 48.
                            max = Math.max(-intValue, itemWidth);
                        } else {
                            max = -intValue;
                        }
                    } else if (isCurrentlyActive) {
                        // Dragging back while active closes an open row and collapses the current
                        // holder. The offset shrinks from the base, floored at 0: a base of 48 and
                        // dX of 30 gives 18.
                        if (this.swipeState == 2) {
                            this.swipeState = 1;
                            this.setCurrentViewHolder(null);
                        }
                        max = Math.max(this.swipeOffset - intValue, 0);

                    } else if (intValue * 2 > this.swipeOffset) {
                        max = Math.min(intValue / 2, viewHolderScheduleItem.getMaxSwipeOffset());
                    } else if (intValue * 3 > this.swipeOffset) {
                        max = Math.min(intValue / 3, viewHolderScheduleItem.getMaxSwipeOffset());
                    } else {
                        max = Math.min(intValue, viewHolderScheduleItem.getMaxSwipeOffset());
                    }
                } else {
                    // During an active negative drag, the row opens once the drag plus the base
                    // reaches swipeWidth. With a base of 0, a width of 48 and dX of -50, the total
                    // is 50 >= 48, so swipeState becomes 2 and the offset is 50. Falling back
                    // below the width closes the row and collapses the current holder.
                    boolean isFullySwiped = Math.abs(intValue) + this.swipeOffset >= itemWidth;
                    if (isFullySwiped && this.swipeState == 1) {
                        this.swipeState = 2;
                    } else if (!isFullySwiped && this.swipeState == 2) {
                        this.swipeState = 1;

                        this.setCurrentViewHolder(null);

                    }
                    max = -intValue + this.swipeOffset;

                }

                viewHolderScheduleItem.setSwipeOffset(max);
            }
            this.setCurrentViewHolder(viewHolder);
        }

    }

    /**
     * A null argument collapses and forgets the current holder, and a holder that is not a
     * SwipeableViewHolder is ignored. A different swipeable holder collapses the previous one
     * before replacing it, while the same holder is kept without collapsing.
     */
    public final void setCurrentViewHolder(RecyclerView.ViewHolder viewHolder) {
        SwipeableViewHolder holder;

        if (viewHolder == null) {
            if (this.currentViewHolder != null) {
                this.currentViewHolder.onCollapsed();
            }
            holder = null;
        } else if (!(viewHolder instanceof SwipeableViewHolder)) {
            return;
        } else {
            holder = (SwipeableViewHolder) viewHolder;
            if (this.currentViewHolder != null && !holder.equals(this.currentViewHolder)) {
                this.currentViewHolder.onCollapsed();
            }
        }
        this.currentViewHolder = holder;
    }
}
