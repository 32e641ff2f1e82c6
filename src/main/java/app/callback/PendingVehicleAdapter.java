/*
 * Renders inactive vehicles as rows and turns row clicks into events on two subjects. The
 * superclass gets a VehicleDiffCallback. k copies each item's provisioning state and subscription
 * flag onto its PendingVehicleViewHolder, and l inflates the row layout into a new holder. m gives
 * the row a PendingVehicleClickListener that reads those copied fields, and n removes that
 * listener. Because the listener reads the holder rather than the list, k must run before a click
 * carries the current state.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommunicationPreferencesBinding;
import app.vehicle.InactiveVehicleProvider;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import io.reactivex.subjects.b_2;

/**
 * Adapter for the list of pending vehicles.
 */
public final class PendingVehicleAdapter extends androidx.recyclerview.widget.a0_2 {

    /**
     * clickSubject emits for rows that are neither PENDING nor hasLiveSubscription. pendingClickSubject
     * emits for PENDING rows; see PendingVehicleClickListener.
     */
    public final b_2<kotlin.Unit> clickSubject;
    public final b_2<kotlin.Unit> pendingClickSubject;

    /**
     * @param itemCallback diff callback for the vehicle items.
     */
    public PendingVehicleAdapter(VehicleDiffCallback itemCallback) {
        super(itemCallback);
        // Both subjects are created once per adapter, and every row listener emits into this same
        // pair, so subscribers see clicks from all rows.
        this.clickSubject = new b_2<kotlin.Unit>();
        this.pendingClickSubject = new b_2<kotlin.Unit>();
    }

    @Override
    public final void k(RecyclerView.ViewHolder viewHolder, int position) {
        PendingVehicleViewHolder holder = (PendingVehicleViewHolder) viewHolder;
        // The item is cast to InactiveVehicleInfo, so the list must hold only that type.
        Object o = getItem(position);
        rg.i.d(o, "getItem(position)");
        InactiveVehicleProvider.InactiveVehicleInfo vehicle = (InactiveVehicleProvider.InactiveVehicleInfo) o;
        // Stored on the holder so PendingVehicleClickListener can pick a subject at click time
        // without going back to the item.
        holder.provisioningState = vehicle.provisioningState;
        holder.hasLiveSubscription = vehicle.hasLiveVhsSubscription;
        // PENDING shows the pending-activation text. COMPLETED with hasLiveSubscription false shows the
        // registration number, or empty when it is null. Anything else shows the
        // cannot-be-retrieved text.
        CommunicationPreferencesBinding binding = holder.binding;
        ((TextView) binding.firstObject).setText(holder.provisioningState == ProvisioningState.PENDING ? holder.itemView.getContext().getString(R.string.adts_home_screen_view_vehicles_pending_activation_state) : (holder.provisioningState != ProvisioningState.COMPLETED || holder.hasLiveSubscription ? holder.itemView.getContext().getString(R.string.adts_home_screen_view_vehicle_provisioning_status_cannot_be_retrieved) : (vehicle.registrationNumber == null ? "" : vehicle.registrationNumber)));
        ((TextView) binding.secondObject).setText(holder.itemView.getContext().getString(R.string.adts_my_vehicles_screen_vehicle_semi_provisioning_state_card_VIN, vehicle.vin));
        // Only COMPLETED without a live subscription shows the expired text (0 is VISIBLE), and
        // the nickname too when it is non-null. Every other state hides both with 8 (GONE).
        if (vehicle.provisioningState == ProvisioningState.COMPLETED && !vehicle.hasLiveVhsSubscription) {
            TextView textView = (TextView) binding.thirdObject;
            rg.i.d(textView, "vehicleSwitcherItemTextViewSubExpiredText");
            textView.setVisibility(0);
            if (vehicle.nickName != null) {
                ((TextView) binding.secondaryView).setText(vehicle.nickName);
                TextView textView2 = (TextView) binding.secondaryView;
                rg.i.d(textView2, "vehiclePendingItemTextViewNickname");
                textView2.setVisibility(0);
            }
        } else {
            ((TextView) binding.thirdObject).setVisibility(8);
            ((TextView) binding.secondaryView).setVisibility(8);
        }
        ImageView imageView = (ImageView) binding.preferencesView;
        rg.i.d(imageView, "vehiclePendingItemImageViewQuestion");
        // The question icon is shown only for PENDING rows, the same rows that emit on
        // pendingClickSubject.
        imageView.setVisibility(holder.provisioningState == ProvisioningState.PENDING ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder l(RecyclerView parent, int viewType) {
        rg.i.e(parent, "parent");
        // Inflated with attachToRoot false so the RecyclerView adds the row itself. The holder
        // constructor throws if the layout lacks a required child.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_pending_item, parent, false);
        rg.i.d(inflate, "from(parent.context)\n   \u2026ding_item, parent, false)");
        return new PendingVehicleViewHolder(inflate);
    }

    @Override
    public final void m(RecyclerView.ViewHolder viewHolder) {
        PendingVehicleViewHolder holder = (PendingVehicleViewHolder) viewHolder;
        // Type 0 makes the listener treat holder and owner as a PendingVehicleViewHolder and this
        // adapter.
        holder.rootView.setOnClickListener(new PendingVehicleClickListener(holder, this, 0));
    }

    @Override
    public final void n(RecyclerView.ViewHolder viewHolder) {
        PendingVehicleViewHolder holder = (PendingVehicleViewHolder) viewHolder;
        // Clearing the listener undoes m and drops the holder's reference to this adapter through
        // the listener.
        holder.rootView.setOnClickListener(null);
    }
}
