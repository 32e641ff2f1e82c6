/*
 * Wraps the root of a WakeUpTimerToggleBinding as a remote warning row. Its bind ignores the item,
 * so the row shows only what the layout already contains.
 */
package app.renvavex;

import app.ui.binding.WakeUpTimerToggleBinding;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningRecyclerItem;

public final class EmptyRemoteWarningViewHolder extends RemoteWarningViewHolderBase {
    public EmptyRemoteWarningViewHolder(WakeUpTimerToggleBinding wakeUpTimerToggleBinding) {
        super(wakeUpTimerToggleBinding);
    }

    @Override
    public void bind(RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
    }
}
