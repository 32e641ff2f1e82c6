package bindings;

import android.view.View;


import app.ui.binding.ProactiveCommunicationBinding;
import com.prireto.jaguar.feature.main.remotefunction.climate.resClimate.RESClimateView;

/**
 * View binding of R.layout.remote_res_climate_view: the remote engine start tab and its proactive
 * communication view.
 */
public final class RemoteResClimateBinding implements l1.a_2 {
    public final RESClimateView root;

    public final ProactiveCommunicationBinding proactiveCommunicationView;

    public RemoteResClimateBinding(RESClimateView root, ProactiveCommunicationBinding proactiveCommunicationView, RESClimateView layout) {
        this.root = root;
        this.proactiveCommunicationView = proactiveCommunicationView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
