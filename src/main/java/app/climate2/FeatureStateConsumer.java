/*
 * Consumes stream values for a climate view and branches on id. Id 0 ignores the value and
 * refreshes the header. Any other id reads a ClimateTypeCombiner and shows its FeatureState
 * through the matching view call.
 */
package app.climate2;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import io.reactivex.functions.f_2;

import rg.i;

public final class FeatureStateConsumer implements f_2 {

    // 0: header update on temperature change; any other value: feature state updates
    public final int id;
    public final ClimatePresenter.ClimateView view;

    public FeatureStateConsumer(ClimatePresenter.ClimateView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object it) {
        switch (this.id) {
            case 0:
                ClimatePresenter.ClimateView view = this.view;
                i.e(view, "$view");
                view.onTemperatureChangeSetHeader();
                return;
            default:
                ClimatePresenter.ClimateView view_ = this.view;
                // A value of any other type throws ClassCastException here, so non-zero ids must
                // only be subscribed to streams of ClimateTypeCombiner.
                ClimatePresenter.ClimateTypeCombiner combiner = (ClimatePresenter.ClimateTypeCombiner) it;
                i.e(view_, "$view");
                BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) combiner.value;
                // Switching on a null state throws NullPointerException. States not listed fall to
                // default and change nothing, and every branch passes a null vehicle type.
                switch (state) {
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        // Requesting, accepted and delivered all lead to the same view call.
                        view_.startClimate(combiner.climateType, null);
                        break;
                    case DELAYED:
                        view_.showDelayed(combiner.climateType, null);
                        break;
                    case LONG_DELAYED:
                        view_.showLongDelayed(combiner.climateType, null);
                        break;
                    case SUCCESS:
                        view_.setClimateZone(combiner.climateType, null);
                        break;
                    case FAIL:
                        // The failure case reads the message resource from the state's failure, so
                        // a FAIL state with no failure object would throw here.
                        view_.setClimateLevel(
                                combiner.climateType,
                                null,
                                ((BaseRemotePresenter.FeatureState) combiner.value)
                                        .getFailure()
                                        .displayStringRes);
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
