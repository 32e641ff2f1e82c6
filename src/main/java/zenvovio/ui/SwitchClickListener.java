/*
 * One click listener for two lists, chosen by kind. Kind 0 forwards a schedule row's scheduleId to
 * an optional callback, which ZenvoVioAdapter uses for the bin icon. Any other kind reports a tap
 * in the vehicle switcher list. first and second are cast to what the kind expects, so they must
 * match it.
 */
package zenvovio.ui;

import android.view.View;

import app.di7.VehicleClickedInfo;
import app.di7.VehicleSwitcherAdapter;
import app.di7.VehicleSwitcherItemViewHolder;

import qg.l_2;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                l_2 callback = (l_2) first;
                ScheduleItem scheduleData = (ScheduleItem) second;

                rg.i.e(scheduleData, "$scheduleData");
                if (callback != null) {
                    callback.s(scheduleData.scheduleId);
                }
                break;
            default:
                final VehicleSwitcherItemViewHolder holder = (VehicleSwitcherItemViewHolder) first;
                final VehicleSwitcherAdapter adapter = (VehicleSwitcherAdapter) second;

                rg.i.e(holder, "$holder");
                rg.i.e(adapter, "this$0");
                int adapterPosition = holder.getAdapterPosition();
                String vin = holder.vin;
                // Emits only when the holder has a vin, is still bound to a position (-1 is
                // RecyclerView.NO_POSITION) and is not already the selected row; a tap on position
                // 2 while selectedPosition is 2 sends nothing.
                if (vin != null && adapterPosition != -1 && adapterPosition != adapter.selectedPosition) {
                    adapter.selectionSubject.onNext(
                            new VehicleClickedInfo(vin, holder.provisioning, holder.subscriptionExpired, holder.showQuestion)
                    );
                }
                break;
        }

    }

}
