/*
 * Shows vehicles as RecyclerView rows from a list of VehicleAttributesDataHolder, diffed by the
 * ListAdapter base with the callback passed in. onCreateViewHolder inflates a row and builds its
 * holder. onBindViewHolder copies the item's flags into the holder and sets each child view's text
 * and visibility. The attach and detach hooks install and clear the row's click listeners, and
 * remove clicks leave the adapter as VINs through removeRequestSubject.
 */
package app.di7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.VehicleSwitcherItemBinding;
import app.vehicle.VehicleAttributesDataHolder;
import zenvovio.ui.ScheduleDiffCallback;
import zenvovio.ui.SwitchClickListener;

import io.reactivex.subjects.b_2;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class VehicleSwitcherAdapter extends ListAdapter<VehicleAttributesDataHolder, VehicleSwitcherItemViewHolder> {
    public final b_2<VehicleClickedInfo> selectionSubject = new b_2<>();
    /**
     * Receives the VIN of each row whose remove icon is clicked, sent by
     * RemoveVehicleClickListener.
     */
    public final b_2<String> removeRequestSubject = new b_2<>();
    public int selectedPosition = -1;

    public VehicleSwitcherAdapter(ScheduleDiffCallback itemCallback) {
        // The cast needs the callback to be a DiffUtil.ItemCallback at runtime, otherwise
        // construction throws ClassCastException.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) itemCallback);
    }

    @Override
    public VehicleSwitcherItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        rg.i.e(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so that the root's layout params are built.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vehicle_switcher_item, viewGroup, false);
        rg.i.d(inflate, "view");
        return new VehicleSwitcherItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder, int i) {
        VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder2 = vehicleSwitcherItemViewHolder;
        Object o2 = getItem(i);
        rg.i.d(o2, "getItem(position)");
        VehicleAttributesDataHolder vehicleAttributesDataHolder = (VehicleAttributesDataHolder) o2;
        // These holder fields are read later by the click listeners and by the selected-state
        // check at the end of this method.
        vehicleSwitcherItemViewHolder2.vin = vehicleAttributesDataHolder.vin;
        vehicleSwitcherItemViewHolder2.provisioning = vehicleAttributesDataHolder.isProvisioning;
        // subscriptionExpired takes hasLiveVhsSubscription unchanged, so it is true exactly when
        // that flag is true.
        vehicleSwitcherItemViewHolder2.subscriptionExpired = vehicleAttributesDataHolder.hasLiveVhsSubscription;
        vehicleSwitcherItemViewHolder2.showQuestion = vehicleAttributesDataHolder.isPendingInformationAvailable;
        VehicleSwitcherItemBinding bind = vehicleSwitcherItemViewHolder2.binding;
        bind.vehicleSwitcherItemTextViewVin.setText(vehicleSwitcherItemViewHolder2.itemView.getContext().getString(R.string.more_vin, vehicleSwitcherItemViewHolder2.vin));
        bind.vehicleSwitcherItemImageViewOutline.setImageResource(vehicleAttributesDataHolder.icon);
        ImageView imageView = bind.vehicleSwitcherItemImageViewRemoveVehicle;
        rg.i.d(imageView, "vehicleSwitcherItemImageViewRemoveVehicle");
        // The visibility ints follow the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        imageView.setVisibility(vehicleAttributesDataHolder.isRemoveAvailable ? 0 : 8);
        // provisioningState is unboxed as a string resource ID, so a provisioning row with a null
        // state takes the else branch and shows its nickname and registration.
        if (vehicleAttributesDataHolder.isProvisioning && vehicleAttributesDataHolder.provisioningState != null) {
            TextView textView = bind.vehicleSwitcherItemTextViewNickname;
            rg.i.d(textView, "vehicleSwitcherItemTextViewNickname");
            // INVISIBLE rather than GONE keeps the hidden views' layout space.
            textView.setVisibility(4);
            TextView textView2 = bind.vehicleSwitcherItemTextViewRegistration;
            rg.i.d(textView2, "vehicleSwitcherItemTextViewRegistration");
            textView2.setVisibility(4);
            TextView textView3 = bind.vehicleSwitcherItemTextViewProvisioningState;
            rg.i.d(textView3, "vehicleSwitcherItemTextViewProvisioningState");
            textView3.setVisibility(0);
            bind.vehicleSwitcherItemTextViewProvisioningState.setText(vehicleSwitcherItemViewHolder2.itemView.getContext().getString(vehicleAttributesDataHolder.provisioningState.intValue()));
            TextView textView4 = bind.vehicleSwitcherItemTextViewSubExpiredText;
            rg.i.d(textView4, "vehicleSwitcherItemTextViewSubExpiredText");
            textView4.setVisibility(8);
        } else {
            TextView textView5 = bind.vehicleSwitcherItemTextViewNickname;
            rg.i.d(textView5, "vehicleSwitcherItemTextViewNickname");
            textView5.setVisibility(0);
            TextView textView6 = bind.vehicleSwitcherItemTextViewRegistration;
            rg.i.d(textView6, "vehicleSwitcherItemTextViewRegistration");
            textView6.setVisibility(0);
            TextView textView7 = bind.vehicleSwitcherItemTextViewProvisioningState;
            rg.i.d(textView7, "vehicleSwitcherItemTextViewProvisioningState");
            textView7.setVisibility(4);
            bind.vehicleSwitcherItemTextViewNickname.setText(vehicleAttributesDataHolder.nickname);
            bind.vehicleSwitcherItemTextViewRegistration.setText(vehicleAttributesDataHolder.registrationNumber);
            TextView textView8 = bind.vehicleSwitcherItemTextViewSubExpiredText;
            rg.i.d(textView8, "vehicleSwitcherItemTextViewSubExpiredText");
            // A live subscription hides the expired text (GONE), and false shows it.
            textView8.setVisibility(vehicleAttributesDataHolder.hasLiveVhsSubscription ? 8 : 0);
        }
        ImageView imageView2 = bind.vehicleSwitcherItemImageViewQuestion;
        rg.i.d(imageView2, "vehicleSwitcherItemImageViewQuestion");
        imageView2.setVisibility(vehicleSwitcherItemViewHolder2.showQuestion ? 0 : 8);
        // The row is selected only when all three conditions hold: for example, active with
        // hasLiveVhsSubscription true and not provisioning gives true, and the same row while
        // provisioning gives false.
        vehicleSwitcherItemViewHolder2.itemView.setSelected(vehicleAttributesDataHolder.isActive && vehicleSwitcherItemViewHolder2.subscriptionExpired && !vehicleSwitcherItemViewHolder2.provisioning);
    }

    @Override
    public void onViewAttachedToWindow(VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder) {
        VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder2 = vehicleSwitcherItemViewHolder;
        // Each attach creates new listeners that hold this holder and adapter;
        // RemoveVehicleClickListener reads position and VIN at click time, not at bind time.
        vehicleSwitcherItemViewHolder2.itemView.setOnClickListener(new SwitchClickListener(1, vehicleSwitcherItemViewHolder2, this));
        vehicleSwitcherItemViewHolder2.binding.vehicleSwitcherItemImageViewRemoveVehicle.setOnClickListener(new RemoveVehicleClickListener(vehicleSwitcherItemViewHolder2, this));
    }

    @Override
    public void onViewDetachedFromWindow(VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder) {
        VehicleSwitcherItemViewHolder vehicleSwitcherItemViewHolder2 = vehicleSwitcherItemViewHolder;
        // Clearing on detach drops the listeners, and with them their reference to this adapter,
        // for off-screen rows.
        vehicleSwitcherItemViewHolder2.itemView.setOnClickListener(null);
        vehicleSwitcherItemViewHolder2.binding.vehicleSwitcherItemImageViewRemoveVehicle.setOnClickListener(null);
    }
}
