/*
 * Wraps the root of a ContainerLayoutBinding as a remote warning row. Its bind leaves the view
 * untouched, so the row's content comes only from its layout.
 */
package app.renvavex;

import app.ui.binding.ContainerLayoutBinding;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningRecyclerItem;

public final class LoadingRemoteWarningViewHolder extends RemoteWarningViewHolderBase {
    public LoadingRemoteWarningViewHolder(ContainerLayoutBinding containerLayoutBinding) {
        super(containerLayoutBinding);
    }

    @Override
    public void bind(RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
    }
}
