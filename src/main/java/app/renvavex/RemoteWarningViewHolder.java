/*
 * Binds one remote warning row. The warning's title and message text go into two TextViews of a
 * ClimatePanelBinding, and a third view is shown only while the warning is unseen.
 */
package app.renvavex;

import android.widget.TextView;

import app.ui.binding.ClimatePanelBinding;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningMessage;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningRecyclerItem;

public final class RemoteWarningViewHolder extends RemoteWarningViewHolderBase {
    public ClimatePanelBinding binding;

    public RemoteWarningViewHolder(ClimatePanelBinding climatePanelBinding) {
        super(climatePanelBinding);
        this.binding = climatePanelBinding;
    }

    @Override
    public void bind(RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
        // The item's warning and its message are read without null checks, so every bound item
        // must carry both.
        RemoteWarningMessage remoteWarningMessage = remoteWarningRecyclerItem.warning.message;
        ((TextView) this.binding.transparentView).setText(remoteWarningMessage.getTitle());
        ((TextView) this.binding.recyclerView).setText(remoteWarningMessage.getMessage());
        ((TextView) this.binding.panelContainer).setVisibility(remoteWarningRecyclerItem.warning.seen ? 8 : 0);
    }
}
