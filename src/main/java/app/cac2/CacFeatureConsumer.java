/*
 * Drives the CAC screen from two streams through one consumer class. The constructor's kind picks
 * either the air quality branch, which reads a pair of air quality state and display mode, or the
 * remote function branch, which reads a function state. Each accept call reads only its argument
 * and the presenter's helpers, then calls one view method or none. Text comes from
 * presenter.cacFeatureStateRepository and colors from presenter.cacConfig, so the view receives
 * ready strings and color values.
 */
package app.cac2;

import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacAirQualityBand;
import com.prireto.jaguar.api.remote.cac.Pm25Measurement;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer used by CacPresenter: kind 0 shows the air quality measurements or bands,
 * any other kind shows the state of the CAC remote function.
 */
public final class CacFeatureConsumer implements Consumer {
    /**
     * 0 selects the air quality branch; every other value selects the function state branch.
     */
    public final int kind;
    public final CacPresenter.CacView view;
    /**
     * Used for its text and color helpers, and in the function state branch for the error title.
     */
    public final CacPresenter presenter;

    public CacFeatureConsumer(CacPresenter.CacView cacView, CacPresenter cacPresenter, int i) {
        kind = i;
        view = cacView;
        presenter = cacPresenter;
    }

    /**
     * Kind 0 expects a Pair whose first is an AirQualityState and second a DisplayMode. Any other kind
     * expects a FunctionState.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                CacPresenter.CacView view = this.view;
                final CacPresenter presenter = this.presenter;
                // A value of another type makes these casts throw ClassCastException, and a null
                // pair throws NullPointerException at getFirst.
                final kotlin.Pair pair = (kotlin.Pair) obj;
                AirQualityState state = (AirQualityState) pair.getFirst();
                CacPresenter.DisplayMode displayMode = (CacPresenter.DisplayMode) pair.getSecond();
                // A null state matches neither instanceof check and clears the description, like
                // any other state type.
                if (state instanceof AirQualityState.AwaitingState) {
                    view.showAqiInitialising();
                } else if (state instanceof AirQualityState.AirQualityData) {
                    AirQualityState.AirQualityData data = (AirQualityState.AirQualityData) state;
                    final Pm25Measurement externalPm25 = data.externalPm25Measurement;
                    final Pm25Measurement internalPm25 = data.internalPm25Measurement;
                    final CacAirQualityBand externalBand = data.externalAirQualityBand;
                    final CacAirQualityBand internalBand = data.internalAirQualityBand;
                    // A null or unhandled display mode fails both this check and the BANDS check
                    // below, so accept returns and the view is left as it was.
                    if (displayMode == CacPresenter.DisplayMode.MEASUREMENTS) {
                        boolean externalError = externalPm25 instanceof Pm25Measurement.ErrorMeasurement;
                        // When both measurements are errors, this block is skipped and the call
                        // reaches showAqiInitialising after it.
                        if (!externalError || !(internalPm25 instanceof Pm25Measurement.ErrorMeasurement)) {
                            boolean externalMissing = externalPm25 instanceof Pm25Measurement.MissingMeasurement;
                            // Must run before the single-Missing checks, or external Missing with
                            // internal Error would reach showAqiInsideOnly.
                            if (externalMissing && internalPm25 instanceof Pm25Measurement.ErrorMeasurement
                                    || externalError && internalPm25 instanceof Pm25Measurement.MissingMeasurement) {
                                view.showAqiInitialising();
                                return;
                            }
                            // The external measurement here is neither missing nor an error,
                            // because error paired with missing has already returned. So only the
                            // outside value is shown.
                            if (!externalMissing && internalPm25 instanceof Pm25Measurement.MissingMeasurement) {
                                final String externalText = presenter.cacFeatureStateRepository.getMeasurementText(externalPm25);
                                view.showAqiOutsideOnly(presenter.cacConfig.getBandColor(externalBand), externalText);
                                return;
                            }
                            // Likewise, the internal measurement cannot be an error here, so only
                            // the inside text and the internal band color are shown.
                            if (externalMissing && !(internalPm25 instanceof Pm25Measurement.MissingMeasurement)) {
                                final String internalText = presenter.cacFeatureStateRepository.getMeasurementText(internalPm25);
                                view.showAqiInsideOnly(presenter.cacConfig.getBandColor(internalBand), internalText);
                                return;
                            }
                            if (externalMissing && internalPm25 instanceof Pm25Measurement.MissingMeasurement) {
                                view.clearDescription();
                                return;
                            }
                            // Reached when neither measurement is missing and at most one is an
                            // error. For example, external Error with internal Valid fills both
                            // slots, and the outside slot gets whatever text the repository gives
                            // for an error.
                            final String internalText = presenter.cacFeatureStateRepository.getMeasurementText(internalPm25);
                            final String externalText = presenter.cacFeatureStateRepository.getMeasurementText(externalPm25);
                            // Argument order is inside text, inside color, outside color, outside
                            // text; swapping the pairs would put readings on the wrong side.
                            view.showAqiFull(internalText, presenter.cacConfig.getBandColor(internalBand),
                                    presenter.cacConfig.getBandColor(externalBand), externalText);
                            return;
                        }
                    } else {
                        if (displayMode != CacPresenter.DisplayMode.BANDS) {
                            return;
                        }
                        CacAirQualityBand initialising = CacAirQualityBand.INITIALISING;
                        // Pairs where neither band can be shown end in showAqiInitialising: both
                        // INITIALISING, or one INITIALISING and one UNKNOWN.
                        if (externalBand != initialising || internalBand != initialising) {
                            if (externalBand != initialising || internalBand != CacAirQualityBand.UNKNOWN) {
                                CacAirQualityBand unknown = CacAirQualityBand.UNKNOWN;
                                if (externalBand != unknown || internalBand != initialising) {
                                    // These guards keep UNKNOWN out of getBandText, which throws
                                    // for it. INITIALISING still reaches showAqiBandFull and maps to
                                    // the error text there.
                                    if (externalBand != unknown && internalBand == unknown) {
                                        // For example, external GOOD with internal UNKNOWN shows
                                        // only the outside slot, colored and labelled for GOOD.
                                        final String externalText = presenter.cacFeatureStateRepository.getBandText(externalBand);
                                        view.showAqiBandOutsideOnly(presenter.cacConfig.getBandColor(externalBand), externalText);
                                        return;
                                    }
                                    if (externalBand == unknown && internalBand != unknown) {
                                        final String internalText = presenter.cacFeatureStateRepository.getBandText(internalBand);
                                        view.showAqiBandInsideOnly(presenter.cacConfig.getBandColor(internalBand), internalText);
                                        return;
                                    }
                                    // Both UNKNOWN clears the text instead of showing an
                                    // initialising state.
                                    if (externalBand == unknown && internalBand == unknown) {
                                        view.clearDescription();
                                        return;
                                    }
                                    // No remaining pair holds an UNKNOWN band, for example ERROR
                                    // outside with GOOD inside, so neither text lookup meets the
                                    // UNKNOWN case.
                                    final String internalText = presenter.cacFeatureStateRepository.getBandText(internalBand);
                                    final String externalText = presenter.cacFeatureStateRepository.getBandText(externalBand);
                                    view.showAqiBandFull(internalText, presenter.cacConfig.getBandColor(internalBand),
                                            presenter.cacConfig.getBandColor(externalBand), externalText);
                                    return;
                                }
                            }
                            view.showAqiInitialising();
                            return;
                        }
                    }
                    // Reached in MEASUREMENTS mode when both measurements are errors, and in BANDS
                    // mode when both bands are INITIALISING.
                    view.showAqiInitialising();
                } else {
                    view.clearDescription();
                }
                return;
            }
            default: {
                CacPresenter.CacView view2 = this.view;
                final CacPresenter presenter2 = this.presenter;
                // A value that is not a FunctionState throws ClassCastException, and a null state
                // throws NullPointerException at the switch.
                final BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) obj;
                BaseRemotePresenter.FeatureState featureState = functionState.state;
                switch (featureState) {
                    case OFF:
                        view2.clearError();
                        break;
                    case PREPARING:
                        view2.showKeepHolding();
                        break;
                    case REQUESTING:
                    // These three request stages share one subtitle, so the view cannot tell them
                    // apart.
                    case ACCEPTED:
                    case DELIVERED:
                        view2.showStartingSubtitle();
                        break;
                    case DELAYED:
                        view2.showDelayedSubtitle();
                        break;
                    case LONG_DELAYED:
                        view2.showLongDelayed();
                        break;
                    case SUCCESS:
                        view2.showRunning();
                        break;
                    case FAIL:
                        // The presenter's stateLiveData derives the error title from the failed
                        // function's throwable.
                        view2.showError(presenter2.stateLiveData.getErrorTitle(functionState.function.throwable));
                        break;
                    default:
                        // A state without a mapping only sends this text to jl.a_2.a.a and leaves
                        // the view unchanged.
                        jl.a_2.a.a("Unmapped CAC Feature State: " + functionState.state.name());
                        break;
                }
                return;
            }
        }
    }
}
