package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import io.reactivex.subjects.b_2;

/**
 * OnClickListener for the Rx callback.
 */
public final class PendingVehicleClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final Object owner;
    public final int type;

    /**
     * With type 0, holder is a PendingVehicleViewHolder and owner its PendingVehicleAdapter; no
     * other type is handled. A wrong pairing fails the casts.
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
                // Clicks are ignored while the holder has no adapter position (-1).
                if (holder.getAdapterPosition() != -1) {
                    // PENDING rows emit on pendingClickSubject. Other rows emit on clickSubject
                    // only when hasLiveSubscription is false, so at most one subject fires per click.
                    if (holder.provisioningState == ProvisioningState.PENDING) {
                        b_2<kotlin.Unit> subject = owner.pendingClickSubject;
                        subject.onNext(kotlin.Unit.INSTANCE);
                        return;
                    }
                    if (!holder.hasLiveSubscription) {
                        b_2<kotlin.Unit> subject2 = owner.clickSubject;
                        subject2.onNext(kotlin.Unit.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
        }

    }
}
