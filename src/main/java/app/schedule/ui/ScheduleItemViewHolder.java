package app.schedule.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule.list.ScheduleListItem;

/**
 * Base class for view holders used to display a [ScheduleListItem].
 *
 * @param <T> the type [ScheduleListItem] to bind.
 */
public abstract class ScheduleItemViewHolder<T extends ScheduleListItem> extends RecyclerView.ViewHolder {

    /**
     * Bind the given [item] to this view holder.
     *
     * @param item The item to bind to this view holder.
     */
    public abstract void bind(T item);

    /**
     * Callback invoked when the schedule item associated with this view holder becomes collapsed.
     */
    public void onCollapsed() {}

    /**
     * onCollapsed does nothing by default, so only holders that react to collapsing override it.
     * Every subclass must implement bind.
     */
    public ScheduleItemViewHolder(View itemView) {
        super(itemView);
    }
}
