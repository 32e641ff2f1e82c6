/*
 * Holds one schedule row's view binding; the binding's root view becomes the holder's itemView.
 */
package zenvovio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemZenvoVioBinding;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {

    public final ItemZenvoVioBinding binding;

    public ScheduleViewHolder(ItemZenvoVioBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
