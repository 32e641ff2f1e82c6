/*
 * Routes values from many reactive subscriptions to one of many unrelated handlers, chosen by the
 * integer fixed at construction. Each instance pairs a case number with a receiver object. accept
 * casts that receiver and the incoming value to the types its case expects, then calls view,
 * presenter, repository or storage methods on them. No state is kept between calls beyond the two
 * final fields, and the local flag z2 is read only by case 10. A case number paired with the wrong
 * receiver or value type fails with a ClassCastException when the first value arrives, not at
 * construction.
 */
package app.climate3;

import android.widget.Button;
import android.widget.NumberPicker;

import app.onboarding3.GuideReadyUseCase;
import app.auth.AuthSession;
import app.base.BaseOnboardingPresenter;
import app.cac.CacRepositories;
import garletia.ChargePeriodTimeRange;
import app.dranovo.EcoDranoVoPresenter;
import app.climate.analytics.ClimateEvent;
import app.climate.analytics.ClimateTracker;
import app.climate.button.ClimateActions;
import app.climate2.ClimatePresenter;
import app.climate4.TargetTemperaturePresenter;
import app.compat.ServiceUtils;
import app.datechooser.Occurrence;
import app.datechooser.Schedule;
import app.error2.ApiErrorCauseAndBaseUrl;
import app.log.AppLogger;
import app.logging.LogContext;
import app.more.VehiclePresenter;
import app.onboarding2.SelleRelPresenter;
import app.reauth.ReauthDialogFragment;
import app.reauth.ReauthPresenter;
import schedule.HourMinute;
import app.subscription.SubscriptionPresenter;
import app.text.StringFormatter;
import app.timepicker.Hour24hChangeListener;
import app.timepicker.Minute24hChangeListener;
import app.timepicker.PickerUpdate;
import app.timepicker.Period24hChangeListener;
import app.usecase.VehicleUseCase;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.SocketConnectionErrorEvent;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.widget.timepicker.DateTimePicker24h;

import peltevo.onboarding.OnboardingStateRepository;

import io.reactivex.functions.Consumer;

import rg.Intrinsics;

// Shared consumer for several subscriptions; caseId selects the handler and target is its receiver.
public class DispatchingConsumer implements Consumer {
    /**
     * Picks the branch of accept. 0 to 17 and 24 are explicit cases, so a value such as 18 or -1
     * runs the date-time picker branch.
     */
    public final int caseId;
    /**
     * Receiver that the chosen case casts and acts on. Depending on caseId it is a view,
     * presenter, fragment, session, logging context, repository holder, use case or picker.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. Nothing verifies that target matches caseId until
     * accept runs.
     */
    public DispatchingConsumer(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Starts as true and is cleared only in case 10, where it becomes the submit button's
        // enabled state.
        boolean z2 = true;
        switch (this.caseId) {
            case 0:
                ClimatePresenter.ClimateView climateView = (ClimatePresenter.ClimateView) this.target;
                EccClimatePresenter.ClimateTypeState climateTypeState = (EccClimatePresenter.ClimateTypeState) obj;
                Intrinsics.e(climateView, "$view");
                // Applies the state's climate type and its two flags to the view, and the last
                // argument is false in this path.
                ClimateActions.ClimateActionDefaults.applyClimateFlags(climateView, climateTypeState.climateType, climateTypeState.firstFlag, climateTypeState.secondFlag, false);
                return;
            case 1:
                climate2.ClimatePresenter climateSelectionPresenter = (climate2.ClimatePresenter) this.target;
                ClimateType climateType = (ClimateType) obj;
                Intrinsics.e(climateSelectionPresenter, "this$0");
                ClimateTracker climateTracker = climateSelectionPresenter.analytics;
                Intrinsics.d(climateType, "climateType");
                // The selection is tracked before the repository records it, with true passed as
                // the second argument.
                climateTracker.track(new ClimateEvent.SelectClimateEvent(climateType));
                climateSelectionPresenter.climateRepository.setSelectedClimate(climateType, true);
                return;
            case 2:
                TargetTemperaturePresenter targetTemperaturePresenter = (TargetTemperaturePresenter) this.target;
                TargetTemperaturePresenter.TemperatureAndUserInfo temperatureAndUserInfo = (TargetTemperaturePresenter.TemperatureAndUserInfo) obj;
                Intrinsics.e(targetTemperaturePresenter, "this$0");
                // Republishes the value through the presenter's subject, so that subject's
                // subscribers receive it rather than a view directly.
                targetTemperaturePresenter.defaultTemperatureAndUserInfoSubject.onNext(temperatureAndUserInfo);
                return;
            // Connectivity status from the stream goes straight to the status bar view, with no
            // null check.
            case 3:
                ((NormalStatusBarPresenter.NormalStatusBarView) this.target).setApplicationConnectivityStatus((ApplicationConnectivityStatus) obj);
                return;
            case 4:
                VehiclePresenter.VehicleView vehicleView = (VehiclePresenter.VehicleView) this.target;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                Intrinsics.e(vehicleView, "$view");
                // Nickname and model come from the same attributes emission, so the two labels
                // update together.
                vehicleView.showNickname(vehicleAttributes.getNickname());
                vehicleView.showVehicleModel(vehicleAttributes.getVehicleModel());
                return;
            case 5:
                AssistancePresenter.AssistanceView assistanceView = (AssistancePresenter.AssistanceView) this.target;
                // True hides the loading state and false shows an error. A null value throws a
                // NullPointerException when unboxed.
                if (((Boolean) obj).booleanValue()) {
                    assistanceView.hideLoading();
                    return;
                } else {
                    assistanceView.showError();
                    return;
                }
            case 6:
                SubscriptionPresenter.View subscriptionView = (SubscriptionPresenter.View) this.target;
                app.view.rx.ViewScrollChangeEvent event = (app.view.rx.ViewScrollChangeEvent) obj;
                Intrinsics.e(subscriptionView, "$view");
                // The scroll event's contents are ignored, and every emission only shows loading.
                subscriptionView.showLoading();
                return;
            case 7:
                BaseOnboardingPresenter.View2 onboardingView = (BaseOnboardingPresenter.View2) this.target;
                ApiErrorCause apiErrorCause = (ApiErrorCause) obj;
                Intrinsics.e(onboardingView, "$view");
                // The error cause is not inspected, so any cause shows the same alert.
                onboardingView.showAlert();
                return;
            case 8:
                SelleRelPresenter selleRelPresenter = (SelleRelPresenter) this.target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                Intrinsics.e(selleRelPresenter, "this$0");
                GuideReadyUseCase onboardingNavigator = selleRelPresenter.useCase;
                String str = selleRelPresenter.guideId;
                // The guide id held by the presenter is marked FINISHED through the use case's
                // repository.
                ConfigurableOnboardingState state = ConfigurableOnboardingState.FINISHED;
                Intrinsics.e(str, "id");
                Intrinsics.e(state, "state");
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository) onboardingNavigator.repository;
                // The map is written before the update is published, so a listener that reads the
                // map on the update already finds FINISHED for this id.
                onboardingStateRepository.getFeatureGuidesMap().put(str, state);
                // The published update carries a one-element list holding only this guide id.
                onboardingStateRepository.stateUpdates.accept(new OnboardingStateUpdate(OnboardingStateUpdate.ItemType.FEATURE_GUIDE, ServiceUtils.singletonListOf(str), state));
                return;
            case 9:
                BiometricsHelperPresenter biometricsHelperPresenter = (BiometricsHelperPresenter) this.target;
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                // On skip, the event is tracked first. The helper flag is then stored as false in
                // secure storage under .show_fingerprint_helper, and the presenter's view state
                // moves to Finished.
                biometricsHelperPresenter.analytics.track(Event.SKIP_BIOMETRIC_FINGERPRINT);
                biometricsHelperPresenter.storage.secureStorage.put(Boolean.FALSE, ".show_fingerprint_helper");
                biometricsHelperPresenter.viewState = BiometricsHelperPresenter.ViewState.Finished;
                return;
            case 10:
                ReauthDialogFragment reauthDialogFragment = (ReauthDialogFragment) this.target;
                String str2 = (String) obj;
                Button button = (Button) reauthDialogFragment.binding.submitButton;
                // Enables submit only for non-empty input. An empty string disables it and "a"
                // enables it, while a null string throws here.
                if (str2.length() <= 0) {
                    z2 = false;
                }
                button.setEnabled(z2);
                return;
            case 11:
                ReauthPresenter.ReauthView reauthView = (ReauthPresenter.ReauthView) this.target;
                CvpAuth cvpAuth = (CvpAuth) obj;
                // The returned auth is unused. Success is reported before the dialog is dismissed.
                reauthView.completeWithSuccess();
                reauthView.dismissDialog();
                return;
            case 12:
                EcoDranoVoPresenter.View2 dranoVoView = (EcoDranoVoPresenter.View2) this.target;
                ChargePeriodTimeRange chargePeriodTimeRange = (ChargePeriodTimeRange) obj;
                Intrinsics.e(dranoVoView, "$view");
                HourMinute startTime = chargePeriodTimeRange.startTime;
                Intrinsics.d(startTime, "chargePeriod.getStartTime()");
                // The start and end of the charge period are pushed to the view separately, start
                // first.
                dranoVoView.setUpStartTime(startTime);
                HourMinute endTime = chargePeriodTimeRange.endTime;
                Intrinsics.d(endTime, "chargePeriod.getEndTime()");
                dranoVoView.setUpEndTime(endTime);
                return;
            case 13:
                SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) this.target;
                Auth auth = (Auth) obj;
                // The Auth value is ignored, and any emission shows password reset.
                signInView.showPasswordReset();
                return;
            case 14:
                LogContext logContext = (LogContext) this.target;
                String str3 = (String) obj;
                // Wraps the socket error text in an event for the context's event logger.
                logContext.eventLogger.logEvent(new SocketConnectionErrorEvent(str3));
                return;
            case 15:
                AuthSession authSession = (AuthSession) this.target;
                Auth auth2 = (Auth) obj;
                // The new auth is saved before the refresh flag is cleared and false is emitted as
                // the expired state. Code reacting to either of those changes therefore finds the
                // new auth already stored.
                authSession.saveAuth(auth2);
                authSession.refreshInFlight.set(false);
                authSession.tokenExpired.accept(Boolean.FALSE);
                return;
            case 16:
                CacRepositories cacRepositories = (CacRepositories) this.target;
                Throwable th = (Throwable) obj;
                Intrinsics.e(cacRepositories, "this$0");
                // Only the cause's message is used. With no cause, or a cause without a message,
                // the log line gets null and no reason is published.
                Throwable cause = th.getCause();
                String str4 = null;
                if (cause != null) {
                    str4 = cause.getMessage();
                }
                AppLogger.INSTANCE.error(StringFormatter.format("CAC - Start request received error: ", str4));
                if (str4 != null) {
                    // Publishes the message as the CAC error reason on the repository's relay for
                    // its subscribers.
                    cacRepositories.cacRepository.cacErrorReason.accept(str4);
                    return;
                }
                return;
            case 17:
                VehicleUseCase vehicleUseCase = (VehicleUseCase) this.target;
                ApiErrorCauseAndBaseUrl apiErrorCauseAndBaseUrl = (ApiErrorCauseAndBaseUrl) obj;
                Intrinsics.e(vehicleUseCase, "this$0");
                // Only TOKEN_EXPIRED removes the stored EXPIRY_DATE_ entry, and any other cause
                // leaves it untouched.
                if (apiErrorCauseAndBaseUrl.apiErrorCause == ApiErrorCause.TOKEN_EXPIRED) {
                    vehicleUseCase.settingsStore.preferences.remove("EXPIRY_DATE_");
                    return;
                }
                return;
            case 24: {
                // ECC start state: each feature state of the request is shown with the vehicle type,
                // in the start states the engine-start page shows for its own (SwitchConsumer 16).
                ClimatePresenter.ClimateView eccView = (ClimatePresenter.ClimateView) this.target;
                EccClimatePresenter.FeatureVehicleState featureVehicleState = (EccClimatePresenter.FeatureVehicleState) obj;
                ClimateType eccType = ClimateType.ECC_CLIMATE;
                // Feature states without a case here reach default and leave the view as it is.
                switch (featureVehicleState.featureState) {
                    case PREPARING:
                        eccView.hideLoading();
                        return;
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        // The three in-progress states share one call. It passes whether the
                        // target is changing, the purge flag, false and the vehicle type.
                        eccView.applyClimateFlags(eccType, featureVehicleState.targetChange.changing, featureVehicleState.purge, false, featureVehicleState.vehicleType);
                        return;
                    case DELAYED:
                        eccView.showFailure(eccType, featureVehicleState.vehicleType);
                        return;
                    case LONG_DELAYED:
                        eccView.showAccepted(eccType, featureVehicleState.vehicleType);
                        return;
                    case SUCCESS:
                        // The view's start-succeeded state (its showSuccess is the cabin air
                        // cleaning one).
                        eccView.setClimateMode(eccType, featureVehicleState.vehicleType);
                        return;
                    case FAIL:
                        // FAIL reads its message resource from the failure attached to the state
                        // and passes it with the ECC type.
                        eccView.showFailureWithRes(eccType, featureVehicleState.vehicleType, featureVehicleState.featureState.getFailure().displayStringRes);
                        return;
                    default:
                        return;
                }
            }
            default:
                // Every other caseId above 17 lands here.
                DateTimePicker24h dateTimePicker24h = (DateTimePicker24h) this.target;
                PickerUpdate pickerUpdate = (PickerUpdate) obj;
                int i2 = DateTimePicker24h.ZERO;
                Intrinsics.e(dateTimePicker24h, "this$0");
                Intrinsics.d(pickerUpdate, "it");
                // Listeners are rebuilt on every update, so each one holds this update's schedule
                // and occurrence. All three wheels share the same pair.
                Occurrence occurrence = pickerUpdate.index;
                Schedule schedule = pickerUpdate.schedule;
                ((NumberPicker) dateTimePicker24h.binding.hourPicker).setOnValueChangedListener(new Hour24hChangeListener(schedule, occurrence, dateTimePicker24h));
                ((NumberPicker) dateTimePicker24h.binding.minutePicker).setOnValueChangedListener(new Minute24hChangeListener(schedule, occurrence, dateTimePicker24h));
                ((NumberPicker) dateTimePicker24h.binding.periodPicker).setOnValueChangedListener(new Period24hChangeListener(schedule, occurrence, dateTimePicker24h));
                Intrinsics.d(schedule, "schedule");
                Intrinsics.d(occurrence, "index");
                ((NumberPicker) dateTimePicker24h.binding.hourPicker).setWrapSelectorWheel(false);
                ((NumberPicker) dateTimePicker24h.binding.minutePicker).setWrapSelectorWheel(false);
                ((NumberPicker) dateTimePicker24h.binding.periodPicker).setWrapSelectorWheel(false);
                // Wrapping is turned off on all three wheels so scrolling stops at each end
                // instead of rolling over. The pickers then take their values from the schedule at
                // this occurrence.
                dateTimePicker24h.updatePickers(schedule, occurrence);
                return;
        }
    }
}
