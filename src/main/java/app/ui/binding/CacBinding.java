package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.prireto.jaguar.feature.main.remotefunction.cac.CacView;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButton;

/**
 * View binding of R.layout.remote_cac (the cabin air cleaning tab).
 */
public final class CacBinding implements l1.a_2 {
    public final CacView root;

    public final CacButton startButton;

    public final Button stopButton;

    public final ContainerBinding3 inhibitedLayout;

    public final TextView cycleDurationText;

    public final TextView cycleProgressText;

    public final TextView lastCycleText;

    public final RemoteFunctionHeaderBinding remoteFunctionHeader;

    public CacBinding(CacView root, CacButton startButton, Button stopButton, ContainerBinding3 inhibitedLayout, TextView cycleDurationText, TextView cycleProgressText, TextView lastCycleText, RemoteFunctionHeaderBinding remoteFunctionHeader) {
        this.root = root;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.inhibitedLayout = inhibitedLayout;
        this.cycleDurationText = cycleDurationText;
        this.cycleProgressText = cycleProgressText;
        this.lastCycleText = lastCycleText;
        this.remoteFunctionHeader = remoteFunctionHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
