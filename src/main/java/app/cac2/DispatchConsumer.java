/*
 * Serves many screens and use cases with one consumer class. The kind given at construction picks
 * a case, and that case casts the stored target and the received value to its own types before
 * acting. Each case then calls the target's view methods, tracker, subject or repository and
 * returns, and no case reads another's state. Pairing a kind with the wrong target or value type
 * fails with ClassCastException on the first accept, not at construction.
 */
package app.cac2;

import android.graphics.Point;

import animation.PointsWithValue;
import animation.TouchAnimationContract;

import app.biometrics2.BiometricsRepository;
import app.cac.CacRepositoryPair;
import app.cards.NewFeatureOnboardingPresenter;
import app.climate4.TargetTemperaturePresenter;
import app.core.VehicleStatusPresenter;
import app.di.schedules.IxdaTorViewModel;
import app.feedback2.FeedbackContent;
import app.onboarding4.TripPresenter;
import app.ui.binding.BiometricsHelperBinding;
import app.climate.di.ClimateSettingsPresenter;
import app.expiry.SubscriptionNotificationPresenter;
import proactive.ProactiveCommunicationPresenter;
import app.vehicle.status.VehicleReadinessUseCase;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import feature.subscriptions.list.SubscriptionsPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

// Consumer shared by several presenters and use cases; kind selects which one it serves
public class DispatchConsumer implements Consumer {
    /**
     * Fixed at construction. It alone picks the case, and with it the types that target and each
     * value must have.
     */
    public final int kind;
    /**
     * Cast again on every accept call to the type the kind expects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public DispatchConsumer(int k, Object t) {
        kind = k;
        target = t;
    }
    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
            {
                CacPresenter cacPresenter = (CacPresenter) this.target;
                kotlin.Unit unit = (kotlin.Unit) o;
                // The stop event is tracked before the interaction is handled, so it is recorded
                // even if handleInteraction throws.
                cacPresenter.analyticsTracker.track(Event.CAC_STOP);
                // For every Unit received, passes ANIMATION_COMPLETE to the presenter along with
                // the CAC service name and an unlock action.
                cacPresenter.handleInteraction(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE, ServiceName.CAC,
                        new ServiceAction.ServiceActionUnlock());
                return;
            }
            case 1:
                {
                    final TouchAnimationContract cacView = (ClimateButtonPresenter.ClimateButtonView) this.target;
                    // The cast still rejects a value that is not a PointsWithValue, and the view
                    // is scrubbed by the fixed -4.0 in every case.
                    final PointsWithValue pointsWithValue = (PointsWithValue) o;
                    final Point buttonCenter = ClimateButtonPresenter.buttonCenter;
                    cacView.scrubAnimation(-4.0F);
                    return;
                }
            case 2:
                {
                    ClimateButtonPresenter presenter = (ClimateButtonPresenter) this.target;
                    final ClimateButtonPresenter.ViewState it = (ClimateButtonPresenter.ViewState) o;
                    final Point buttonCenter = ClimateButtonPresenter.buttonCenter;
                    // PREPARING completes the animation and IDLE reports an early release through
                    // interactionSubject; any other state sends nothing.
                    if (it == ClimateButtonPresenter.ViewState.PREPARING) {
                        presenter.interactionSubject.accept(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
                    } else if (it == ClimateButtonPresenter.ViewState.IDLE) {
                        presenter.interactionSubject.accept(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                    }
                    return;
                }
            case 3:
            {
                final TargetTemperaturePresenter targetTemperaturePresenter = (TargetTemperaturePresenter) this.target;
                final TargetTemperaturePresenter.TemperatureAndUserInfo it2 = (TargetTemperaturePresenter.TemperatureAndUserInfo) o;
                // Forwards the value unchanged, so subscribers of temperatureAndUserInfoSubject
                // see values in the order they arrived.
                targetTemperaturePresenter.temperatureAndUserInfoSubject.onNext(it2);
                return;
            }
            case 4:
            {
                final VehicleStatusPresenter.View2 gmView = (VehicleStatusPresenter.View2) this.target;
                // Unboxing here throws NullPointerException on a null value.
                final boolean gmViewEnabled = (Boolean) o;
                gmView.setGMView(gmViewEnabled);
                return;
            }
            case 5:
            {
                final VehiclePositionPresenter.View2 view = (VehiclePositionPresenter.View2) this.target;
                final String location = (String) o;
                // Every location string received hides the location view.
                view.hideLocation();
                return;
            }
            case 6:
            {
                final AppSettingPresenter.AppSettingView view2 = (AppSettingPresenter.AppSettingView) this.target;
                final AppSettingPresenter.LocationPermissionStatus it3 = (AppSettingPresenter.LocationPermissionStatus) o;
                // The status is handed to the view as received, with no mapping.
                view2.showLocationStatus(it3);
                return;
            }
            case 7:
            {
                final ClimateSettingsPresenter.ClimateSettingsView view3 = (ClimateSettingsPresenter.ClimateSettingsView) this.target;
                final Boolean it4 = (Boolean) o;
                // Any Boolean received, true or false, ends the settings screen through onDone.
                view3.onDone();
                return;
            }
            case 8:
            {
                final FeedbackPresenter.FeedbackView view4 = (FeedbackPresenter.FeedbackView) this.target;
                final FeedbackContent it5 = (FeedbackContent) o;
                // Each feedback content received shows progress on the view.
                view4.showProgress();
                return;
            }
            case 10:
            {
                final SubscriptionNotificationPresenter subscriptionNotificationPresenter = (SubscriptionNotificationPresenter) this.target;
                final Boolean it7 = (Boolean) o;
                // Any Boolean received is tracked as a dismissal of the renewal notification.
                subscriptionNotificationPresenter.analytics.track(Event.DISMISS_RENEWAL_SUBSCRIPTION_NOTIFICATION);
                return;
            }
            case 11:
            {
                final SubscriptionsPresenter.View2 view6 = (SubscriptionsPresenter.View2) this.target;
                final List it8 = (List) o;
                // The list is passed on as is, and its element type is not checked at this point.
                view6.showPackages(it8);
                return;
            }
            case 12:
            {
                final NewFeatureOnboardingPresenter.NewFeatureOnboardingView view7 = (NewFeatureOnboardingPresenter.NewFeatureOnboardingView) this.target;
                final kotlin.Pair it9 = (kotlin.Pair) o;
                // Any pair received navigates home.
                view7.navigateToHome();
                return;
            }
            case 13:
            {
                final ChangePinActivity changePinActivity = (ChangePinActivity) this.target;
                final String ot = (String) o;
                ((BiometricsHelperBinding) changePinActivity.binding.biometricsHelper).cancelView.setVisibility(8);
                return;
            }
            case 14:
            {
                final ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) this.target;
                final String it10 = (String) o;
                // For each entered string, the keyboard is hidden before progress is shown.
                changePinScreen.hideKeyboard();
                changePinScreen.showProgress(true);
                return;
            }
            case 15:
            {
                final ProactiveCommunicationPresenter.ProactiveCommunicationView view8 = (ProactiveCommunicationPresenter.ProactiveCommunicationView) this.target;
                final kotlin.Unit it11 = (kotlin.Unit) o;
                view8.close();
                return;
            }
            case 16:
            {
                final ResetPasswordPresenter.ResetPasswordView view9 = (ResetPasswordPresenter.ResetPasswordView) this.target;
                final kotlin.Unit it12 = (kotlin.Unit) o;
                // The form is shown before the keyboard is opened.
                view9.showForm();
                view9.showKeyboard();
                return;
            }
            case 17:
            {
                final IxdaTorViewModel ixdaTorViewModel = (IxdaTorViewModel) this.target;
                final Throwable it13 = (Throwable) o;
                // A failed delete is only tracked, and the throwable is not passed anywhere else.
                ixdaTorViewModel.logger.track(Event.SCHEDULES_DELETE_DEPARTURE_TIMER_FAILED);
                return;
            }
            case 18: {
                final SchedulesPresenter2 presenter2 = (SchedulesPresenter2) this.target;
                final kotlin.Pair it14 = (kotlin.Pair) o;
                // The first element is read through Number, so any numeric box is accepted, then
                // narrowed to int. The second element must be a VehicleType.
                final int intValue = ((Number) it14.getFirst()).intValue();
                final VehicleType vehicleType = (VehicleType) it14.getSecond();
                presenter2.departureTimersRepository.updateIxdaTor(intValue, vehicleType);
                return;
            }
            case 19: {
                final BiometricsRepository biometricsRepository = (BiometricsRepository) this.target;
                final String it15 = (String) o;
                // Each string received triggers observeFingerprintHelper.
                biometricsRepository.observeFingerprintHelper();
                return;
            }
            case 20: {
                final SignInPresenter.SignInView view10 = (SignInPresenter.SignInView) this.target;
                final NewSignInCredentials it16 = (NewSignInCredentials) o;
                // For any credentials received, the terms prompt is shown before forgot password
                // is opened.
                view10.showTermsPrompt();
                view10.openForgotPassword();
                return;
            }
            case 21: {
                final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase useCase = (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase) this.target;
                final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState it17 = (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState) o;
                // Republishes each display state into displayStateSubject for that use case's
                // subscribers.
                useCase.displayStateSubject.onNext(it17);
                return;
            }
            case 22:
            {
                final CacRepositoryPair repository = (CacRepositoryPair) this.target;
                final RemoteFunctionResponse it18 = (RemoteFunctionResponse) o;
                jl.a_2.a.a("CAC - Stop request waiting for inactive status");
                // Every stop response, whatever its content, pushes TRUE into cacActive after
                // the waiting message is passed to jl.a_2.a.a.
                repository.cacRepository.cacActive.accept(Boolean.TRUE);
                return;
            }
            // Any kind without a case of its own, such as 9 or any value above 22, ends here and
            // needs a VehicleReadinessUseCase target.
            default: {
                final VehicleReadinessUseCase useCase2 = (VehicleReadinessUseCase) this.target;
                final Throwable it19 = (Throwable) o;
                // Wraps the error as a FAILED heartbeat function for the WAUA service, with the
                // use case's localeProvider, and pushes it into the notification repository's
                // functionSubject.
                RemoteFunction function = new RemoteFunction(ServiceName.WAUA, new ServiceAction.Heartbeat(),
                        ServiceState.FAILED, it19, useCase2.localeProvider);
                useCase2.notificationRepository.api.functionSubject.onNext(function);
                return;
            }
        }
    }
}
