package journeymap;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer capturing a view; the case number picks the caller.
 * 7: parked-location screen: the active vehicle's nickname is shown.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 7:
                ((ParkedLocationPresenter.ParkedLocationView) target).showMessage(((VehicleAttributes) value).getNickname());
                return;
            default:
                throw new IllegalArgumentException("ActionConsumer case " + kind);
        }
    }
}
