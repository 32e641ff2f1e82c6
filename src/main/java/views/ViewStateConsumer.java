package views;

import app.climate2.ClimatePresenter;
import app.climate3.EccClimatePresenter;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer; kind selects the handler and target is its receiver. Kind 28: the ECC stop
 * request's feature state, shown on the climate view like the other climates' stop states.
 */
public final class ViewStateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewStateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ClimatePresenter.ClimateView view = (ClimatePresenter.ClimateView) target;
        EccClimatePresenter.FeatureVehicleState state = (EccClimatePresenter.FeatureVehicleState) value;
        ClimateType climateType = ClimateType.ECC_CLIMATE;
        switch (state.featureState) {
            case REQUESTING:
            case ACCEPTED:
            case DELIVERED:
                view.startClimate(climateType, state.vehicleType);
                return;
            case DELAYED:
                view.showDelayed(climateType, state.vehicleType);
                return;
            case LONG_DELAYED:
                view.showLongDelayed(climateType, state.vehicleType);
                return;
            case SUCCESS:
                view.setClimateZone(climateType, state.vehicleType);
                return;
            case FAIL:
                view.setClimateLevel(climateType, state.vehicleType, state.featureState.getFailure().displayStringRes);
                return;
            default:
                return;
        }
    }
}
