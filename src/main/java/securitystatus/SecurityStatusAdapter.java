/*
 * RecyclerView list adapter for security status rows. It uses one view type, inflates the same
 * item layout for every row and hands each row's SecurityStatusItem to the holder's bind. When a
 * new list is submitted, ItemDiffCallback decides which rows are the same item and which must be
 * rebound.
 */
package securitystatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.Resettable;

import rg.Intrinsics;

import app.vehicle.security.SecurityStatusItem;

public final class SecurityStatusAdapter extends ListAdapter implements Resettable {

    public SecurityStatusAdapter(final ItemDiffCallback callback) {
        super(callback);
    }

    @Override
    public final boolean isEnabled(int i) {
        return true;
    }

    @Override
    public final int getItemViewType(int i) {
        // The layout id doubles as the single view type; onCreateViewHolder ignores viewType and
        // always inflates this layout.
        return R.layout.security_status_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Object item = this.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        itemHolder.bind((SecurityStatusItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.security_status_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…RITY_ITEM, parent, false)");
        return new SecurityItemViewHolder(view);
    }

    /**
     * Base for row holders. The adapter casts every holder to this type before calling bind.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        public abstract void bind(SecurityStatusItem item);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<SecurityStatusItem> {
        @Override
        public final boolean areItemsTheSame(SecurityStatusItem first, SecurityStatusItem second) {
            // Rows count as the same item when their getAlertColor values are equal by ==.
            return first.getAlertColor() == second.getAlertColor();
        }

        @Override
        public final boolean areContentsTheSame(SecurityStatusItem oldItem, SecurityStatusItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
