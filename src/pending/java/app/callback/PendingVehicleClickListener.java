package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule.list.IxdaTorListItem;
import app.schedule.list.ScheduleListItem;
import app.schedule.ui.IxdaTorViewHolder;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule;
import io.reactivex.subjects.b_2;
import schedulelist.ScheduleAdapter;

/**
 * OnClickListener for the Rx callback.
 */
public final class PendingVehicleClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final Object owner;
    public final int type;

    /**
     * With type 0, holder is a PendingVehicleViewHolder and owner its PendingVehicleAdapter. With
     * any other type, they are a IxdaTorViewHolder and its IxdaTorListItem. A wrong
     * pairing fails the casts.
     */
    public PendingVehicleClickListener(RecyclerView.ViewHolder holder, Object owner, int type) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * Click callback for the Rx event.
     *
     * @param view The view on which the click event is attached.
     */
    @Override
    public final void onClick(final View view) {
        switch(this.type) {
            case 0:
                PendingVehicleViewHolder holder = (PendingVehicleViewHolder) this.holder;
                PendingVehicleAdapter owner = (PendingVehicleAdapter) this.owner;
                rg.i.e(holder, "$holder");
                rg.i.e(owner, "this$0");
                // Clicks are ignored while holder.i() returns -1.
                if (holder.i() != -1) {
                    // PENDING rows emit on pendingClickSubject. Other rows emit on clickSubject
                    // only when subExpired is false, so at most one subject fires per click.
                    if (holder.provisioningState == ProvisioningState.PENDING) {
                        b_2<kotlin.Unit> subject = owner.pendingClickSubject;
                        subject.onNext(kotlin.Unit.INSTANCE);
                        return;
                    }
                    if (!holder.subExpired) {
                        b_2<kotlin.Unit> subject2 = owner.clickSubject;
                        subject2.onNext(kotlin.Unit.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
                IxdaTorViewHolder viewHolder = (IxdaTorViewHolder) this.holder;
                IxdaTorListItem listItem = (IxdaTorListItem) this.owner;
                DayOfSchedule[] dayOfScheduleArr = IxdaTorViewHolder.ALL_DAYS;
                rg.i.e(viewHolder, "this$0");
                rg.i.e(listItem, "$ixdaTorListItem");
                // The loop never stops early, so every item with this timer id is marked deleting
                // and reported, not just the first.
                int ixdaTorId = listItem.ixdaTor.id;
                ScheduleAdapter list = (ScheduleAdapter) viewHolder.timeProvider.target;
                rg.i.e(list, "this$0");
                int index = 0;
                for (Object obj : list.items) {
                    int nextIndex = index + 1;
                    // index can go negative only after int overflow past Integer.MAX_VALUE items.
                    if (index < 0) {
                        cf.d_2.v();
                        throw null;
                    }
                    ScheduleListItem scheduleListItem = (ScheduleListItem) obj;
                    if ((scheduleListItem instanceof IxdaTorListItem) && ((IxdaTorListItem) scheduleListItem).ixdaTor.id == ixdaTorId) {
                        IxdaTorListItem ixdaTorListItem = (IxdaTorListItem) scheduleListItem;
                        ixdaTorListItem.isDeleting = true;
                        // list.i receives the matched item's position within list.items.
                        list.i(index);
                        // positionSubject receives the timer id, not the position.
                        list.positionSubject.onNext(ixdaTorId);
                    }
                    index = nextIndex;
                }
        }

    }
}
