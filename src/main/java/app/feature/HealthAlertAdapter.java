/*
 * Shows a list of health alerts in a RecyclerView. ListAdapter diffs submitted lists with
 * AlertDiffCallback, getItemViewType splits INFO alerts from the rest, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then hands each item and the shared
 * displayContext to the holder's bind.
 */
package app.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.health.HealthAlertDetails;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class HealthAlertAdapter extends ListAdapter {
    /**
     * Shared by every bound row and passed as-is, so it must be set before items are bound or
     * holders receive null.
     */
    public AlertDisplayContext displayContext;

    public HealthAlertAdapter(AlertDiffCallback alertDiffCallback) {
        super(alertDiffCallback);
    }

    @Override
    public final int getItemViewType(int i) {
        HealthAlertDetails healthAlertDetails = (HealthAlertDetails) getItem(i);
        // INFO alerts get view type 1 and every other level gets type 0.
        switch ( healthAlertDetails.getAlertLevel()) {
            case INFO:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((HealthAlertDetails) getItem(position), this.displayContext);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Type 1 uses the info layout and any other type uses the alert layout with
        // HealthAlertViewHolder2. Each holder made here is cast to BaseViewHolder when bound.
        if (i != 1) {
            return new HealthAlertViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.health_alert_item, parent, false));
        }
        return new HealthAlertViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.health_info_item, parent, false));
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public abstract void bind(HealthAlertDetails healthAlertDetails, AlertDisplayContext displayContext);
    }
}
