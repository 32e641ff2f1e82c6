/*
 * Compares the old and new schedule lists position by position. e and d report the old and new
 * sizes, b decides whether two positions hold the same row, and a decides whether a matching row's
 * contents are unchanged.
 */
package schedulelist;

import androidx.recyclerview.widget.r_2;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

import app.schedule.list.ScheduleListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * [DiffUtil.Callback] implementation that calculates the difference between the schedule's current and new list.
 */
public final class ScheduleDiffCallback extends r_2.b_2 {

    public final List<ScheduleListItem> oldItems;
    public final List<ScheduleListItem> newItems;

    public ScheduleDiffCallback(ArrayList oldItems, ArrayList newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int d() {
        return newItems.size();
    }

    @Override
    public final int e() {
        return oldItems.size();
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        ScheduleListItem oldItem = oldItems.get(oldItemPosition);
        ScheduleListItem newItem = newItems.get(newItemPosition);
        if (oldItem.getType() != newItem.getType()) {
            return false;
        } else {
            switch (oldItem.getType()) {
                case DEPARTURE_TIMERS_ITEM:
                case CHARGE_PERIOD_ITEM:
                    // Timer and charge-period rows carry data, so they count as unchanged only
                    // when equals holds.
                    return oldItem.equals(newItem);
                case DEPARTURE_TIMERS_LIMIT:
                case DEPARTURE_TIMERS_ADD:
                case DEPARTURE_TIMERS_EMPTY:
                case CHARGE_PERIOD_EMPTY:
                case DEPARTURE_TIMERS_HEADER:
                case CHARGE_PERIOD_HEADER:
                    // The remaining fixed rows count as unchanged whenever their types match.
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        ScheduleListItem oldItem = oldItems.get(oldItemPosition);
        ScheduleListItem newItem = newItems.get(newItemPosition);

        // Requires the same type. Departure timer rows must also share an index, while any other
        // pair of equal type counts as the same row, for example two CHARGE_PERIOD_ITEM rows at
        // different positions.
        return  oldItem.getType() == newItem.getType() &&
                (oldItem.getType() == ScheduleViewType.DEPARTURE_TIMERS_ITEM ? oldItem.getIndex() == newItem.getIndex() : true);
    }
}
