package app.factory2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * id 0 shows the last updated time of the active vehicle's status; any other id shares the log
 * file written for the share-logs button.
 */
public final class ServiceFetchStep implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ServiceFetchStep(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                this.view.setTitle(((VehicleStatus) value).getLastUpdatedTime());
                return;
            default:
                this.view.shareFile((File) value);
                return;
        }
    }
}
