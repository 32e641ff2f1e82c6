/*
 * Feeds climate presenter emissions into a climate view, with the integer fixed at construction
 * choosing between two handlers. Case 0 passes air purge changes on to the view. Any other value
 * treats the emission as a climate type paired with a remote feature state, and maps that state to
 * one view call.
 */
package app.climate3;

import app.climate2.ClimatePresenter;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import io.reactivex.functions.Consumer;

import rg.Intrinsics;

// Forwards climate state updates to the view; caseId selects which update is handled.
public final class ViewUpdateConsumer implements Consumer {
    /**
     * 0 selects the air purge handler, and every other value, negative included, selects the
     * feature-state handler.
     */
    public final int caseId;
    public final ClimatePresenter.ClimateView view;

    public ViewUpdateConsumer(ClimatePresenter.ClimateView climateView, int i) {
        this.caseId = i;
        this.view = climateView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ClimatePresenter.ClimateView climateView = this.view;
                ClimatePresenter.ChangedAndPurgeFlags changedAndPurgeFlags = (ClimatePresenter.ChangedAndPurgeFlags) obj;
                Intrinsics.e(climateView, "$view");
                // The third argument is null in this path.
                climateView.updateAirPurgeState(changedAndPurgeFlags.isChanged, changedAndPurgeFlags.airPurgeState, null);
                return;
            default:
                ClimatePresenter.ClimateView climateView2 = this.view;
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) obj;
                Intrinsics.e(climateView2, "$view");
                BaseRemotePresenter.FeatureState featureState = (BaseRemotePresenter.FeatureState) climateTypeCombiner.value;
                // States without a case fall to default and change nothing on the view.
                switch (featureState) {
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        climateView2.startClimate(climateTypeCombiner.climateType, null);
                        return;
                    case DELAYED:
                        climateView2.showDelayed(climateTypeCombiner.climateType, null);
                        return;
                    case LONG_DELAYED:
                        climateView2.showLongDelayed(climateTypeCombiner.climateType, null);
                        return;
                    case SUCCESS:
                        climateView2.setClimateZone(climateTypeCombiner.climateType, null);
                        return;
                    case FAIL:
                        // FAIL passes the failure's display string resource along with the climate
                        // type, after a null second argument.
                        climateView2.setClimateLevel(climateTypeCombiner.climateType, null, ((BaseRemotePresenter.FeatureState) climateTypeCombiner.value).getFailure().displayStringRes);
                        return;
                    default:
                        return;
                }
        }
    }
}
