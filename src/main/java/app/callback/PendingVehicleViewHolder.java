/*
 * Looks up the six child views of a row one at a time and wraps them in a
 * CommunicationPreferencesBinding, or throws naming the first one that is missing.
 */
package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommunicationPreferencesBinding;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * One pending-vehicle row. The adapter sets provisioningState and hasLiveSubscription on bind, and the
 * click listener reads them.
 */
public final class PendingVehicleViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final CommunicationPreferencesBinding binding;
    public ProvisioningState provisioningState;
    public boolean hasLiveSubscription;

    public PendingVehicleViewHolder(View view) {
        super(view);
        // UNKNOWN, together with the false default of hasLiveSubscription, are the values the
        // holder has before the adapter's first bind.
        this.provisioningState = ProvisioningState.UNKNOWN;
        this.rootView = view;
        // missingId always holds the id being looked up, so the exception names the first absent
        // view. For example, if the outline image is found but the question image is not,
        // missingId is already the question id when the chain stops.
        int missingId = R.id.vehiclePendingItem_imageView_outline;
        // The outline image is only checked for presence; it is not passed to the binding.
        if (((ImageView) cf.c_2.o(view, R.id.vehiclePendingItem_imageView_outline)) != null) {
            missingId = R.id.vehiclePendingItem_imageView_question;
            ImageView imageView = (ImageView) cf.c_2.o(view, R.id.vehiclePendingItem_imageView_question);
            if (imageView != null) {
                missingId = R.id.vehiclePendingItem_textView_nickname;
                TextView textView = (TextView) cf.c_2.o(view, R.id.vehiclePendingItem_textView_nickname);
                if (textView != null) {
                    missingId = R.id.vehiclePendingItem_textView_state;
                    TextView textView2 = (TextView) cf.c_2.o(view, R.id.vehiclePendingItem_textView_state);
                    if (textView2 != null) {
                        missingId = R.id.vehiclePendingItem_textView_vin;
                        TextView textView3 = (TextView) cf.c_2.o(view, R.id.vehiclePendingItem_textView_vin);
                        if (textView3 != null) {
                            missingId = R.id.vehicleSwitcherItem_textView_subExpiredText;
                            TextView textView4 = (TextView) cf.c_2.o(view, R.id.vehicleSwitcherItem_textView_subExpiredText);
                            if (textView4 != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException even with every child present.
                                this.binding = new CommunicationPreferencesBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
