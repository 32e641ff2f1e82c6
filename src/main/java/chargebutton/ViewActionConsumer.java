/*
 * Bundles many small callbacks into one Consumer. The index given at construction picks a single
 * branch of accept, which casts the stored target and the received value to that branch's types.
 * It then calls into a view, presenter, repository or view model. Several branches ignore the
 * received value, and some treat it as a Throwable. Any index outside 0 to 25 falls to the
 * StartupViewModel branch. A target or value of the wrong type throws ClassCastException on the
 * first emission, not at construction.
 */
package chargebutton;

import app.account.ui.AccountPresenter;
import app.biometrics3.FingerprintDialogFragment;
import app.biometrics3.PinRepository;
import app.cac.CacRepositories;
import app.dranovo.IxdaTorPresenter;
import app.dranovo.EcoDranoVoPresenter;
import app.climate2.ClimatePresenter;
import app.di.feature.SignOutPresenter;
import app.di.schedules.IxdaTorViewModel;
import app.di4.LaunchPresenter;
import app.sellerel.FeatureGuidesPresenter;
import app.feedback2.FeedbackPresenter2;
import app.onboarding2.SelleRelPresenter;
import app.renvavex.RenvaVexRepository;
import app.vehicle.viewmodels.StartupViewModel;
import feature.update.ForcedUpdatePresenter;
import inappupdate.AppUpdateStateUseCase;
import schedule.HourMinute;
import securitystatus.SecurityStatusPresenter;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.inappupdate.data.UpdateType;
import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.EcoDranoVoType;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.utils.ViewLifecycle;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

import java.util.List;

// Runs one of several view or presenter actions, chosen by index, for each received value.
public final class ViewActionConsumer implements Consumer {
    /**
     * Fixed per instance, so each instance always runs the same branch; for example, index 14
     * always saves PIN results and never reaches any other case.
     */
    public final int index;
    /**
     * The branch selected by index decides what this must be, and nothing checks that when the
     * object is built.
     */
    public final Object target;

    public ViewActionConsumer(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        int i = this.index;
        // Read only by case 20. It is a local, so it starts true on every call and a previous OFF
        // value cannot leak into the next one.
        boolean visible = true;
        switch (i) {
            case 0:
                ((ChargePresenter.ChargeView2) this.target).showChargeState((ChargePresenter.ChargeState) t);
                return;
            case 1:
                ClimatePresenter.ClimateView climateView = (ClimatePresenter.ClimateView) this.target;
                Integer value = (Integer) t;
                climateView.setStepValue(value);
                return;
            case 2:
                RemoteLockPresenter.RemoteLockView2 remoteLockView2 = (RemoteLockPresenter.RemoteLockView2) this.target;
                BaseRemotePresenter.FeatureState featureState = (BaseRemotePresenter.FeatureState) t;
                // Every state that shows progress (ACCEPTED, DELIVERED, REQUESTING, DELAYED,
                // LONG_DELAYED) calls showProgress first. The two delayed states then add a status
                // string on top.
                switch (featureState) {
                    case ACCEPTED:
                    case DELIVERED:
                    case REQUESTING:
                        remoteLockView2.showProgress();
                        return;
                    case DELAYED:
                        remoteLockView2.showProgress();
                        remoteLockView2.showButtonStatus(R.string.remote_still_in_progress);
                        return;
                    case LONG_DELAYED:
                        remoteLockView2.showProgress();
                        remoteLockView2.showButtonStatus(R.string.remote_notif_headsup);
                        return;
                    // SUCCESS only disables the buttons and does not call showProgress. FAIL shows
                    // the string resource carried by its failure, and any other state changes
                    // nothing.
                    case SUCCESS:
                        remoteLockView2.disableButtons();
                        return;
                    case FAIL:
                        remoteLockView2.showButtonStatus(featureState.getFailure().displayStringRes);
                        return;
                    default:
                        return;
                }
            // The received value is ignored; every emission pushes FALSE into visibilitySubject.
            case 3:
                RenvaVexRepository renvaVexRepository = (RenvaVexRepository) this.target;
                renvaVexRepository.visibilitySubject.onNext(Boolean.FALSE);
                return;
            case 4:
                StatusBarLastContactedPresenter.LastContactedView lastContactedView = (StatusBarLastContactedPresenter.LastContactedView) this.target;
                Boolean contacted = (Boolean) t;
                // A null Boolean fails when unboxed here, so the stream must only emit TRUE or
                // FALSE.
                if (contacted) {
                    lastContactedView.showContacted();
                    return;
                } else {
                    lastContactedView.showNotContacted();
                    return;
                }
            case 5:
                StatusBarDetailsPresenter.DetailsView detailsView = (StatusBarDetailsPresenter.DetailsView) this.target;
                StatusBarDetailsPresenter.SecurityInfo securityInfo = (StatusBarDetailsPresenter.SecurityInfo) t;
                // When locked is true the moving icon wins, and the status field is not read at
                // all.
                if (securityInfo.locked) {
                    detailsView.showMovingIcon();
                    return;
                } else {
                    detailsView.showSecurityStatus(securityInfo.status);
                    return;
                }
            case 6:
                // This branch treats the value as a Throwable, so it fits as an error consumer;
                // the weather is hidden after the error is passed on with its message.
                VehiclePositionPresenter.View2 positionView = (VehiclePositionPresenter.View2) this.target;
                Throwable error = (Throwable) t;
                Object[] args = new Object[0];
                jl.a_2.a.f(error, "Failed to display weather", args);
                positionView.hideWeather();
                return;
            case 7:
                AccountPresenter accountPresenter = (AccountPresenter) this.target;
                // The value is ignored. The event is logged only when the repository reports no
                // active VIN, and nothing happens otherwise.
                if (!accountPresenter.vehicleRepository.hasActiveVin()) {
                    accountPresenter.analytics.logEvent(Event.NO_VEHICLE_SIGN_OUT);
                }
                return;
            case 8:
                FeedbackPresenter2.View2 feedbackView = (FeedbackPresenter2.View2) this.target;
                // The value is ignored. The dialog is dismissed before loading is hidden.
                feedbackView.dismiss();
                feedbackView.hideLoading();
                jl.a_2.a_3 logSink = jl.a_2.a;
                logSink.a("kotlin.Unit");
                return;
            case 9:
                FingerprintPresenter fingerprintPresenter = (FingerprintPresenter) this.target;
                // The value is ignored. Biometrics are switched off in authRepo first, then the
                // toggle event is logged.
                fingerprintPresenter.authRepo.setBiometricsEnabled(false);
                fingerprintPresenter.analytics.logEvent(Event.DISABLE_BIOMETRIC_TOGGLE);
                return;
            case 10:
                PreferencePresenter.PreferenceView preferenceView = (PreferencePresenter.PreferenceView) this.target;
                // Every listed engine type calls refreshUi and showError. For example, EV gives
                // busy false, toggle and enabled true, then breaks to setSwitchChecked(true). PHEV
                // and ICE_AND_PHEV give busy true and toggle and enabled false, yet still break to
                // setSwitchChecked(true). ICE_AND_EV and ALL give busy, toggle and enabled true. A
                // null value throws in the switch.
                switch ((CombinationsOfEngineType) t) {
                    case EV:
                        preferenceView.refreshUi();
                        preferenceView.setBusy(false);
                        preferenceView.showError();
                        preferenceView.setToggle(true);
                        preferenceView.setEnabled(true);
                        break;
                    case PHEV:
                    case ICE_AND_PHEV:
                        preferenceView.refreshUi();
                        preferenceView.setBusy(true);
                        preferenceView.showError();
                        preferenceView.setToggle(false);
                        preferenceView.setEnabled(false);
                        break;
                    // ICE is the only case that sets the switch to false, and it returns so the
                    // call below never overrides that.
                    case ICE:
                        preferenceView.refreshUi();
                        preferenceView.setBusy(true);
                        preferenceView.showError();
                        preferenceView.setToggle(false);
                        preferenceView.setEnabled(false);
                        preferenceView.setSwitchChecked(false);
                        return;
                    case ICE_AND_EV:
                    case ALL:
                        preferenceView.refreshUi();
                        preferenceView.setBusy(true);
                        preferenceView.showError();
                        preferenceView.setToggle(true);
                        preferenceView.setEnabled(true);
                        break;
                    default:
                        // An unlisted engine type returns without touching the view.
                        return;
                }
                // Reached only through the breaks of EV, PHEV, ICE_AND_PHEV, ICE_AND_EV and ALL.
                preferenceView.setSwitchChecked(true);
                return;
            case 11:
                // The target is cast to SelleRelPresenter.View2 but used only through the
                // close() of BaseOnboardingPresenter.View2.
                SelleRelPresenter.View2 guideView = (SelleRelPresenter.View2) this.target;
                guideView.close();
                return;
            case 12:
                final FeatureGuidesPresenter.FeatureGuidesView featureGuidesView = (FeatureGuidesPresenter.FeatureGuidesView) this.target;
                List list = (List) t;
                // An empty list closes the guides instead of showing an empty screen; a null list
                // throws here.
                if (list.isEmpty()) {
                    featureGuidesView.close();
                    return;
                } else {
                    featureGuidesView.showGuides(list);
                    return;
                }
            case 13:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
                final ViewLifecycle viewLifecycle = (ViewLifecycle) t;
                int stable = FingerprintDialogFragment.DEFAULT_VALUE;
                // Maps the fragment's lifecycle onto its presenter. onViewAttached calls
                // attachView, onViewWillShow calls onViewAttached, onViewWillHide calls onStop and
                // onViewDetached calls detachView. Any other value is ignored.
                switch (viewLifecycle) {
                    case onViewAttached:
                        fingerprintDialogFragment.presenter.attachView(fingerprintDialogFragment);
                        return;
                    case onViewWillShow:
                        fingerprintDialogFragment.presenter.onViewAttached(fingerprintDialogFragment);
                        return;
                    case onViewWillHide:
                        fingerprintDialogFragment.presenter.onStop();
                        return;
                    case onViewDetached:
                        fingerprintDialogFragment.presenter.detachView();
                        return;
                    default:
                        return;
                }
            case 14:
                PinRepository pinRepository = (PinRepository) this.target;
                PinRepository.PinResult pinResult = (PinRepository.PinResult) t;
                // Only a valid result is stored; an invalid one is dropped silently. The PIN is
                // the first argument of save and "biometrics_pref" is the second.
                if (pinResult.valid) {
                    String pin = pinResult.pin;
                    pinRepository.storage.save(pin, "biometrics_pref");
                    return;
                }
                return;
            case 15:
                SignOutPresenter.SignOutView signOutView = (SignOutPresenter.SignOutView) this.target;
                // The received string is passed unchanged to showError.
                String link = (String) t;
                signOutView.showError(link);
                return;
            case 16:
                IxdaTorViewModel ixdaTorViewModel = (IxdaTorViewModel) this.target;
                // The value is ignored; each emission logs the departure-timer failure event once.
                ixdaTorViewModel.logger.logEvent(Event.SCHEDULES_SET_DEPARTURE_TIMER_FAILED);
                return;
            case 17:
                EcoDranoVoPresenter.View2 ecoChargeView = (EcoDranoVoPresenter.View2) this.target;
                HourMinute hourMinute = (HourMinute) t;
                // The period type is always START, whatever HourMinute arrives.
                EcoDranoVoType ecoDranoVoType = EcoDranoVoType.START;
                ecoChargeView.showChargePeriod(ecoDranoVoType, hourMinute);
                return;
            case 18:
                ((SchedulesPresenter.View2) this.target).showError12();
                return;
            case 19:
                SchedulesPresenter2.SchedulesView2 schedulesView2 = (SchedulesPresenter2.SchedulesView2) this.target;
                // This branch also expects a Throwable, and it shows the loading error after
                // passing it on with its message.
                Throwable loadError = (Throwable) t;
                jl.a_2.a.f(loadError, "Error occurred during loading schedules");
                schedulesView2.showLoadingError();
                return;
            case 20:
                IxdaTorPresenter.View departureView = (IxdaTorPresenter.View) this.target;
                IxdaTor.Type type = (IxdaTor.Type) t;
                // Only OFF hides the total time. Every other type, including one that is null,
                // leaves visible true.
                if (type == IxdaTor.Type.OFF) {
                    visible = false;
                }
                departureView.setTotalTimeVisible(visible);
                return;
            case 21:
                SecurityStatusPresenter.SecurityStatusView2 securityStatusView2 = (SecurityStatusPresenter.SecurityStatusView2) this.target;
                SecurityStatusPresenter.SecurityStatusData securityStatusData = (SecurityStatusPresenter.SecurityStatusData) t;
                // When isSelected is true, showError is called and the items are not shown.
                if (securityStatusData.isSelected) {
                    securityStatusView2.showError();
                    return;
                } else {
                    securityStatusView2.showItems(securityStatusData.items);
                    return;
                }
            case 22:
                LaunchPresenter.LaunchView launchView = (LaunchPresenter.LaunchView) this.target;
                // The value is ignored. showLoading is called and then showSignedOut, in that
                // order.
                launchView.showLoading();
                launchView.showSignedOut();
                return;
            case 23:
                ForcedUpdatePresenter.ForcedUpdateView forcedUpdateView = (ForcedUpdatePresenter.ForcedUpdateView) this.target;
                AppUpdateStateUseCase.UpdateState updateState = (AppUpdateStateUseCase.UpdateState) t;
                // Only a DownloadType state whose type is IMMEDIATE shows the update error. Any
                // other state, or a DownloadType of another type, does nothing.
                if ((updateState instanceof AppUpdateStateUseCase.UpdateState.DownloadType) && ((AppUpdateStateUseCase.UpdateState.DownloadType) updateState).type == UpdateType.IMMEDIATE) {
                    forcedUpdateView.showUpdateError();
                    return;
                }
                return;
            case 24:
                final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase = (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase) this.target;
                kotlin.Pair result = (kotlin.Pair) t;
                // Only the second element of the pair is used, as the vehicle list; the first is
                // ignored.
                provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.setVehicles((List) result.getSecond());
                return;
            case 25:
                CacRepositories cacRepositories = (CacRepositories) this.target;
                // The received value is ignored. Each emission logs and then pushes TRUE into
                // cacRequested.
                jl.a_2.a.a("CAC - Start request waiting for active status");
                cacRepositories.cacRepository.cacRequested.accept(Boolean.TRUE);
                return;
            default:
                // Handles every index not matched above, so 26 or -1 both land here.
                StartupViewModel startupViewModel = (StartupViewModel) this.target;
                Boolean loginWithoutVehicleAllowed = (Boolean) t;
                // Clearing needs both the allowed flag and a live connection. Because &&
                // short-circuits, isConnected is not queried when the flag is false, and a null
                // flag throws on unboxing.
                if (loginWithoutVehicleAllowed.booleanValue() && startupViewModel.networkConnectionWatcher.isConnected()) {
                    app.mapping.VehicleSubscriptionManager minDataRepository = startupViewModel.minDataRepository;
                    // The repository is cleared first, then the vehicle repository's vehicles,
                    // attributes and status caches.
                    minDataRepository.clear();
                    minDataRepository.vehicleRepository.clear();
                    return;
                }
                return;
        }
    }
}
