/*
 * Common base for the remote warning rows: it hands the binding's root view to
 * RecyclerView.ViewHolder, and each subclass fills that view in bind.
 */
package app.renvavex;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningRecyclerItem;

public abstract class RemoteWarningViewHolderBase extends RecyclerView.ViewHolder {
    public RemoteWarningViewHolderBase(l1.a_2 binding) {
        super(binding.getRoot());
    }

    public abstract void bind(RemoteWarningRecyclerItem remoteWarningRecyclerItem);
}
