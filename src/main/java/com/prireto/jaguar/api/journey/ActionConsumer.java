/*
 * Packs many small reactive callbacks into one Consumer class. Each instance captures a case index
 * and two objects; accept casts those objects, and the emitted value where needed, to the types
 * that case expects, then runs that case's steps. The cases cover presenter reactions (analytics
 * and view updates), rebuilding service clients when a base URL is emitted, resetting
 * remote-function state and loading a vehicle. Indices 0 to 16 select a case, and any other index
 * falls through to the default. If the captured types don't match the index, accept fails with
 * ClassCastException, not the constructor.
 */
package com.prireto.jaguar.api.journey;

import android.view.MenuItem;

import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionPresenter;

import network.GuardianUserSettingsSwitchPresenter;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionStatus;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.callback.MorePresenter;

import peltevo.PinVinIdFactory;

import rx.RxAdapterFactory;

import io.reactivex.functions.Consumer;

import app.onboarding.LandingPresenter;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.cards.NewFeatureOnboardingPresenter;

import logger.AppLogger;

import app.peltevo.PelteVoAlertPresenter;

import app.network.CallAdapterFactory;

import app.vehicle2.VehicleStatusAndAttributes;

import app.logging.NetworkEventPublisher;

import okhttp3.OkHttpClient;

import app.factory2.DebugMenuPresenter;

import telberio.TelbeRioPresenter;

import app.solvonix.WauaStatusRepository;

import pairs.GuidesWithAttributes;

import app.main2.PelteVoLoader;

public final class ActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept; it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int caseIndex;
    /**
     * target and argument have no fixed roles: most cases cast target to a presenter and argument
     * to its view, but cases 7, 8 and 11 cast target to the view and argument to the presenter,
     * and case 6 ignores target entirely.
     */
    public final Object target;
    public final Object argument;

    public ActionConsumer(int n, Object object, Object object2) {
        this.caseIndex = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                // Reached for any index without its own case, such as 17 or -1. The steps run in
                // order: the alarm flag is reset, the socket is restarted, and then the vehicle
                // data is saved.
                PelteVoLoader pelteVoLoader = (PelteVoLoader)this.target;
                String params = (String)this.argument;
                VehicleStatusAndAttributes statusAndAttributes = (VehicleStatusAndAttributes)object;
                // Emits false on the dismissed subject before the socket restarts, so observers
                // see the flag reset first.
                pelteVoLoader.alarmRepository.dismissed.onNext(Boolean.FALSE);
                // Subscriptions are cleared before start, so the restarted socket begins with an
                // empty subscription set.
                pelteVoLoader.socketRepository.subscriptions.clear();
                pelteVoLoader.socketRepository.start();
                VehicleRepository vehicleRepository = pelteVoLoader.vehicleRepository;
                // The argument string is written to secure storage under the .active_vin key
                // before status and attributes are saved, and the same string is passed to
                // updateVehicleAttributes.
                vehicleRepository.secureStorage.save(params, ".active_vin");
                vehicleRepository.saveVehicleStatus(statusAndAttributes.vehicleStatus);
                vehicleRepository.updateVehicleAttributes(params, statusAndAttributes.vehicleAttributes);
                return;
            }
            case 16: {
                // Hides the keyboard, then tracks the submit event.
                ChangePinPresenter changePinPresenter = (ChangePinPresenter)this.target;
                ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen)this.argument;
                changePinScreen.hideKeyboard();
                changePinPresenter.session.track(Event.CHANGE_PIN_PASSWORD_SUBMIT);
                return;
            }
            case 15: {
                // Tracks the skip event, then closes the onboarding view.
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter)this.target;
                NewFeatureOnboardingPresenter.NewFeatureOnboardingView newFeatureView = (NewFeatureOnboardingPresenter.NewFeatureOnboardingView)this.argument;
                newFeatureOnboardingPresenter.analytics.track(Event.ONBOARDING_SKIP);
                newFeatureView.close();
                return;
            }
            case 14: {
                // Error handler for a feedback send: logs the throwable, marks the presenter as no
                // longer sending, and shows the failure on the view.
                FeedbackPresenter feedbackPresenter = (FeedbackPresenter)this.target;
                FeedbackPresenter.FeedbackView feedbackView = (FeedbackPresenter.FeedbackView)this.argument;
                Throwable throwable = (Throwable)object;
                AppLogger.logError(throwable);
                feedbackPresenter.sending = false;
                feedbackView.showSendFailure();
                return;
            }
            case 13: {
                StolenAlertPresenter stolenAlertPresenter = (StolenAlertPresenter)this.target;
                StolenAlertPresenter.View2 view2 = (StolenAlertPresenter.View2)this.argument;
                Boolean enabled = (Boolean)object;
                // A null emission throws NullPointerException when unboxed here. true tracks the
                // enable event and false the disable event, and the view then receives the same
                // flag.
                stolenAlertPresenter.analytics.track(enabled.booleanValue() ? Event.SVT_TRACKING_CENTRE_CALL_BUTTON_ENABLE
                        : Event.SVT_TRACKING_CENTRE_CALL_BUTTON_DISABLE);
                view2.setCallEnabled(enabled);
                return;
            }
            case 12: {
                ParkedLocationPresenter parkedLocationPresenter = (ParkedLocationPresenter)this.target;
                ParkedLocationPresenter.ParkedLocationView parkedLocationView = (ParkedLocationPresenter.ParkedLocationView)this.argument;
                // The close event is tracked before the view is told to close.
                parkedLocationPresenter.analyticsTracker.track(Event.PARKED_LOCATION_CLOSE_MAP);
                // The view closes the map screen under this name (it finishes the activity).
                parkedLocationView.showPermissionDenied();
                return;
            }
            case 11: {
                // target is the view and argument the presenter here, the reverse of most cases. A
                // null item throws on ordinal(). For example, an item with ordinal 3 emits
                // TERMS_AND_CONDITIONS_IFRAME on portalLinkSubject and calls nothing on the view.
                MorePresenter.MoreView2 moreView2 = (MorePresenter.MoreView2)this.target;
                MorePresenter morePresenter = (MorePresenter)this.argument;
                MorePresenter.MoreItem moreItem = (MorePresenter.MoreItem)object;
                // Items 3 and 4 open portal pages, the others are handled by the view
                switch (moreItem.ordinal()) {
                    // The mapping is by ordinal, so reordering MoreItem constants changes which
                    // action runs. Ordinals above 5 do nothing. The view's methods open other
                    // screens than their names say: each item goes to the one opening its screen.
                    case 0:
                        moreView2.showFeedbackScreen();
                        break;
                    case 1:
                        moreView2.showHandbook();
                        break;
                    case 2:
                        moreView2.showAppSettings();
                        break;
                    case 3:
                        morePresenter.portalLinkSubject.onNext(PortalLink.TERMS_AND_CONDITIONS_IFRAME);
                        break;
                    case 4:
                        morePresenter.portalLinkSubject.onNext(PortalLink.PRIVACY_IFRAME);
                        break;
                    case 5:
                        moreView2.showAccountScreen();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 10: {
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter)this.target;
                WakeUpTimerPresenter.WakeUpView wakeUpView = (WakeUpTimerPresenter.WakeUpView)this.argument;
                // Delegates rendering to the presenter, passing the view and the emitted
                // WakeUpStatus.
                wakeUpTimerPresenter.renderStatus(wakeUpView, (WakeUpStatus)object);
                return;
            }
            case 9: {
                TelbeRioPresenter telbeRioPresenter = (TelbeRioPresenter)this.target;
                TelbeRioPresenter.TelbeRioView telbeRioView = (TelbeRioPresenter.TelbeRioView)this.argument;
                RemoteFunction remoteFunction = (RemoteFunction)object;
                // The view changes only when a requested change failed: the switch goes back and
                // the error shows (PRIVACY_ON failed: tracking stays on; PRIVACY_OFF: stays off).
                if (remoteFunction.isError() && telbeRioPresenter.pinEntered) {
                    if (remoteFunction.serviceType == ServiceType.JOURNEY_PRIVACY_ON) {
                        telbeRioView.setTrackingActive(false);
                    }
                    if (remoteFunction.serviceType == ServiceType.JOURNEY_PRIVACY_OFF) {
                        telbeRioView.setTrackingActive(true);
                    }
                }
                // This check runs whether or not the error branch ran.
                if (remoteFunction.state == RemoteFunction.State.IDLE) {
                    // The view ends its loading state (spinner hidden, toggle shown) under this name.
                    telbeRioView.showJourneyStarted();
                }
                // pinEntered is reset after every emission, so only the first result after a PIN
                // entry can revert the switch; later errors leave the switch alone until
                // pinEntered is set again.
                telbeRioPresenter.pinEntered = false;
                return;
            }
            case 8: {
                PelteVoAlertPresenter.PelteVoAlertView alertView = (PelteVoAlertPresenter.PelteVoAlertView)this.target;
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter)this.argument;
                // Cleared with the PIN already held: the same success as the entered-PIN branch
                // (ChainedCallback 5); hideGuardianAlert would open the PIN screen again.
                alertView.dismiss();
                // Tracked after the dismiss.
                pelteVoAlertPresenter.analytics.track(Event.GM_CLEAR_ALERT_SUCCESS);
                return;
            }
            case 7: {
                // The emitted pair holds two strings. A non-empty first value is passed to
                // setPageTitle(3, ...); an empty one tracks CREATE_ACCOUNT and opens the second
                // value instead. For example, first "" and second "u" opens u, and a null first
                // throws NullPointerException on length().
                LandingPresenter.LandingView landingView = (LandingPresenter.LandingView)this.target;
                LandingPresenter landingPresenter = (LandingPresenter)this.argument;
                GuidesWithAttributes links = (GuidesWithAttributes)object;
                String privacyPolicyLink = (String)links.first;
                String createAccountUrl = (String)links.second;
                if (privacyPolicyLink.length() > 0) {
                    landingView.setPageTitle(3, privacyPolicyLink);
                } else {
                    landingPresenter.analytics.track(Event.CREATE_ACCOUNT);
                    landingView.openWebPage(createAccountUrl);
                }
                return;
            }
            case 6: {
                // Only argument is used. The view gets every MapProviders constant in declaration
                // order, plus the emitted value.
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = (DebugMenuPresenter.DebugMenuView2)this.argument;
                MapProviders mapProviders = (MapProviders)object;
                debugMenuView2.setMapProviders(Arrays.asList(MapProviders.values()), mapProviders);
                return;
            }
            case 5: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)this.target;
                MenuItem menuItem = (MenuItem)this.argument;
                ChangePasswordPresenter.MenuState menuState = (ChangePasswordPresenter.MenuState)object;
                // A null state throws NullPointerException in the switch. The alpha values come
                // from integer resources, and any state other than DISABLED or ENABLED leaves the
                // item untouched.
                switch (menuState) {
                    case DISABLED:
                        menuItem.setEnabled(false);
                        menuItem.getIcon().setAlpha(changePasswordActivity.getResources().getInteger(R.integer.alpha_40_percent));
                        break;
                    case ENABLED:
                        menuItem.setEnabled(true);
                        menuItem.getIcon().setAlpha(changePasswordActivity.getResources().getInteger(R.integer.alpha_100_percent));
                        // Only the enabled branch clears the action view, so the item shows its
                        // icon again in place of any custom view set on it.
                        menuItem.setActionView(null);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 4: {
                AlertHostPresenter alertHostPresenter = (AlertHostPresenter)this.target;
                AlertHostPresenter.AlertHostView alertHostView = (AlertHostPresenter.AlertHostView)this.argument;
                Boolean alarmActive = (Boolean)object;
                // The flag is pushed to alarmVisible before the screen changes, so subscribers get
                // it first; a null emission throws when it is unboxed at the if.
                alertHostPresenter.alarmVisible.onNext(alarmActive);
                AlertHostPresenter.AlertScreen alertScreen = AlertHostPresenter.AlertScreen.ALARM;
                if (alarmActive) {
                    alertHostView.showScreen(alertScreen);
                } else {
                    alertHostView.hideScreen(alertScreen);
                }
                return;
            }
            case 3: {
                WauaStatusRepository wauaStatusRepository = (WauaStatusRepository)this.target;
                OkHttpClient httpClient = (OkHttpClient)this.argument;
                String baseUrl = (String)object;
                // Rebuilds the status service each time a base URL is emitted, replacing the
                // repository's api field with a client for that URL.
                GuardianUserSettingsSwitchPresenter.RetrofitBuilder builder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                builder.client = httpClient;
                builder.baseUrl(baseUrl);
                builder.factories.add(new CallAdapterFactory());
                // The Rx adapter is bound to the repository's ioScheduler, unlike case 0, which
                // uses RxAdapterFactory.create().
                wauaStatusRepository.api = (WauaStatusRepository.WauaStatusService)PinVinIdFactory.createService(builder.factories,
                        RxAdapterFactory.createWith(wauaStatusRepository.ioScheduler), builder, WauaStatusRepository.WauaStatusService.class);
                return;
            }
            case 2: {
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.target;
                ServiceType serviceType = (ServiceType)this.argument;
                Throwable throwable = (Throwable)object;
                // Failure handler: builds a failure event for the captured service type from the
                // throwable's toString() text, which holds no stack trace, and publishes it.
                NetworkEventPublisher eventPublisher = remoteFunctionApi.eventPublisher;
                RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.ofFailure(serviceType, throwable.toString());
                eventPublisher.events.onNext(event);
                return;
            }
            case 1: {
                RemoteFunctionPresenter remoteFunctionPresenter = (RemoteFunctionPresenter)this.target;
                ServiceType serviceType = (ServiceType)this.argument;
                // Resets the service to idle through both paths, first by service type and then by
                // the ServiceName derived from it, before calling refreshState.
                ServiceState serviceState = ServiceState.IDLE;
                remoteFunctionPresenter.onRemoteFunction(new RemoteFunction(serviceType, RemoteFunction.State.IDLE, serviceState, null, null));
                ServiceName serviceName = ServiceName.from(serviceType);
                SubscriptionStatus.Idle idle = new SubscriptionStatus.Idle();
                remoteFunctionPresenter.onServiceFunction(new RemoteFunction(serviceName, idle, serviceState, null, null));
                remoteFunctionPresenter.refreshState();
                return;
            }
            case 0: {
                JourneyService journeyService = (JourneyService)this.target;
                OkHttpClient httpClient = (OkHttpClient)this.argument;
                String baseUrl = (String)object;
                GuardianUserSettingsSwitchPresenter.RetrofitBuilder builder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                // newBuilder makes a copy of the shared client, so the read timeout set here
                // applies only to the journey client and httpClient is left unchanged.
                OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
                // Journey requests use a 30 second timeout
                TimeUnit unit = TimeUnit.SECONDS;
                // 30 seconds gives 30000 ms, which is above zero and below Integer.MAX_VALUE, so
                // neither check throws for this constant; they can only fire if the value is
                // changed.
                long timeoutMillis = unit.toMillis(30L);
                if (timeoutMillis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("timeout too large.");
                }
                if (timeoutMillis == 0L) {
                    throw new IllegalArgumentException("timeout too small.");
                }
                clientBuilder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
                builder.client = clientBuilder.build();
                builder.baseUrl(baseUrl);
                builder.factories.add(new CallAdapterFactory());
                // The new api replaces journeyService.api each time a base URL is emitted.
                journeyService.api = (JourneyService.Api)PinVinIdFactory.createService(builder.factories,
                        RxAdapterFactory.create(), builder, JourneyService.Api.class);
                return;
            }
        }
    }
}
