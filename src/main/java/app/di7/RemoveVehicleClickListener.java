/*
 * Forwards a click on a row's remove icon to the adapter by pushing that row's VIN into the
 * adapter's removeRequestSubject.
 */
package app.di7;

import android.view.View;

public final class RemoveVehicleClickListener implements View.OnClickListener {
    public final VehicleSwitcherItemViewHolder holder;
    public final VehicleSwitcherAdapter adapter;

    public RemoveVehicleClickListener(VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder, VehicleSwitcherAdapter vehicleSwitcherAdapter) {
        this.holder = vehicleSwitcherItemViewHolder;
        this.adapter = vehicleSwitcherAdapter;
    }

    @Override
    public final void onClick(View view) {
        VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder = this.holder;
        VehicleSwitcherAdapter vehicleSwitcherAdapter = this.adapter;
        rg.i.e(vehicleSwitcherItemViewHolder, "$holder");
        rg.i.e(vehicleSwitcherAdapter, "this$0");
        int i = vehicleSwitcherItemViewHolder.getAdapterPosition();
        String str = vehicleSwitcherItemViewHolder.vin;
        // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no position,
        // and vin is null before the first bind; either case drops the click.
        if (str != null && i != -1) {
            vehicleSwitcherAdapter.removeRequestSubject.onNext(str);
        }
    }
}
