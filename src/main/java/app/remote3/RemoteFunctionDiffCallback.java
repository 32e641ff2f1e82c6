/*
 * DiffUtil callback for the adapter's enum items: two items count as the same, and as unchanged,
 * exactly when their ordinals match, so a new list shows only as rows inserted, removed or moved.
 */
package app.remote3;

import androidx.recyclerview.widget.DiffUtil;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType;

import org.jetbrains.annotations.NotNull;

public final class RemoteFunctionDiffCallback extends DiffUtil.ItemCallback<RemoteFunctionViewType> {
    @Override
    public boolean areItemsTheSame(RemoteFunctionViewType oldItem, RemoteFunctionViewType newItem) {
        return oldItem.ordinal() == newItem.ordinal();
    }

    @Override
    public boolean areContentsTheSame(
            @NotNull RemoteFunctionViewType oldItem,
            @NotNull RemoteFunctionViewType newItem) {
        return oldItem.ordinal() == newItem.ordinal();
    }
}
