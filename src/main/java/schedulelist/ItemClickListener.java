/*
 * Handles a tap on a timer row's toggle and turns it into an action on the adapter's eventSubject.
 * It acts only when the adapter reports itself enabled and the holder still has an adapter
 * position. If the item at that position is a timer item, it flips the timer: DisableTimer when
 * the timer is not off, EnableTimer when it is.
 */
package schedulelist;

import android.view.View;

import app.schedule.list.IxdaTorListItem;

import app.schedule.ui.IxdaTorViewHolder;
import app.schedule.ui.ScheduleItemViewHolder;

import departure.IxdaTorAction;

import app.schedule.list.ScheduleListItem;

import runtime.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final ScheduleItemViewHolder holder;
    public final ScheduleAdapter adapter;

    public ItemClickListener(ScheduleAdapter adapter, ScheduleItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ScheduleAdapter this$0 = adapter;
        ScheduleItemViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (this$0.isEnabled()) {
            int position = ((IxdaTorViewHolder) holder).getAdapterPosition();
            // A value of -1 means the holder is no longer bound to an adapter position, so the tap
            // is dropped.
            if (position == -1) {
                return;
            }
            ScheduleListItem listItem = (ScheduleListItem) this$0.items.get(position);
            // Items of any other kind are ignored.
            if (listItem instanceof IxdaTorListItem) {
                IxdaTorListItem checkName = (IxdaTorListItem) listItem;
                boolean enabled = !checkName.ixdaTor.isOff();

                IxdaTorAction action = enabled ? new IxdaTorAction.DisableTimer(checkName.ixdaTor) : new IxdaTorAction.EnableTimer(checkName.ixdaTor);
                this$0.eventSubject.onNext(action);
            }
        }
    }
}
