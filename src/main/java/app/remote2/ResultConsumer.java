/*
 * Dispatches one RxJava Consumer callback to one of twenty handlers selected by classId. Each
 * value from 0 to 18 has its own case, and any other value falls to the default branch. The
 * captured first and second objects and the emitted value have different concrete types per case,
 * such as a presenter and its view or a repository and a vehicle identifier. Each case casts them,
 * so a mismatch with classId ends in a ClassCastException inside accept. Most cases forward the
 * item to view methods, analytics tracking or a subject owned by the captured presenter.
 */
package app.remote2;

import com.amap.api.maps2d.model.LatLng;
import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.error.exceptions.ApiDetailException;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.jaguar.router.Screen;
import app.adts.RemoveVehiclePresenter;
import app.base.BaseOnboardingPresenter;
import app.dranovo.IxdaTorPresenter;
import app.di4.LaunchPresenter;
import app.environment.EnvironmentRepository;
import app.factory2.DebugMenuPresenter;
import app.journey.map.AmapJourneyMapPresenter;
import app.journeys.filter.JourneysFilterPresenter;
import app.logging.NetworkEventPublisher;
import app.more.menu.MorePresenter;
import app.onboarding.LandingPresenter;
import app.sheet.JourneyDetailsPresenter;
import alarm4.AlarmSoundingPresenter;
import analytics.AnalyticsTracker;
import departure.IxdaTorAction;
import departure.IxdaTorViewParameters;
import kotlin.Pair;
import kotlin.Unit;
import error.ApiException;
import error.HandOffMinException;
import peltevo.PelteVoPresenter;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Type;
import java.util.List;
import javax.net.ssl.SSLHandshakeException;
import jl.AppLogger;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import rg.Intrinsics;

// Runs one of several consumer bodies, chosen by classId, on the two captured objects
public final class ResultConsumer implements Consumer {

    /**
     * Fixed at construction, so one instance always runs the same handler for every emission.
     */
    public final int classId;
    /**
     * The type and role of first and second depend on classId, and their order differs between
     * cases. Case 2 holds the view first and the presenter second, while case 3 holds the
     * presenter first.
     */
    public final Object first;
    public final Object second;

    public ResultConsumer(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            // Turns a failed remote service call into a failure event built from the service type
            // and the error's toString() text. The event is pushed to the publisher's
            // connectionErrorSubject, so that subject's subscribers see the failure.
            case 0:
                Throwable error = (Throwable) obj;
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.first;
                ServiceType service = (ServiceType) this.second;
                NetworkEventPublisher networkEventPublisher = remoteFunctionApi.requestHeaders;
                RemoteServiceResultEvent.Companion.getClass();
                String errorText = error.toString();
                RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.failure(service, errorText);
                networkEventPublisher.connectionErrorSubject.onNext(event);
                return;
            case 1:
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                VehicleRepository vehicleRepository = (VehicleRepository) this.first;
                String vin = (String) this.second;
                Type type = VehicleRepository.vehicleAttributesListType;
                Intrinsics.checkNotNullParameter(vehicleRepository, "this$0");
                Intrinsics.checkNotNullParameter(vin, "$vin");
                Intrinsics.checkNotNullParameter(vehicleAttributes, "vehicleAttributes");
                // Attributes are stored for the vin first. Then, only when hasActiveVin() is
                // false, the same vin is saved with the ".active_vin" key; otherwise the stored
                // active value is left untouched.
                vehicleRepository.updateVehicleAttributes(vin, vehicleAttributes);
                if (!vehicleRepository.hasActiveVin()) {
                    vehicleRepository.secureStorage.save(vin, ".active_vin");
                }
                return;
            case 2:
                String url = (String) obj;
                RemoveVehiclePresenter.RemoveVehicleView removeVehicleView = (RemoveVehiclePresenter.RemoveVehicleView) this.first;
                RemoveVehiclePresenter removeVehiclePresenter = (RemoveVehiclePresenter) this.second;
                Intrinsics.checkNotNullParameter(removeVehicleView, "$view");
                Intrinsics.checkNotNullParameter(removeVehiclePresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(url, "url");
                removeVehicleView.loadUrl(url);
                // The view start time is taken as the current Instant right after loadUrl is
                // called.
                removeVehiclePresenter.viewStartTime = Instant.now();
                return;
            case 3:
                Unit resetClick = (Unit) obj;
                AlarmSoundingPresenter alarmPresenter = (AlarmSoundingPresenter) this.first;
                AlarmSoundingPresenter.AlarmSoundingView alarmView = (AlarmSoundingPresenter.AlarmSoundingView) this.second;
                // The reset is tracked before resetOrPin runs, so the event is recorded even if
                // that call throws.
                alarmPresenter.vehicleStatus.track(Event.ALARM_RESET);
                alarmPresenter.resetOrPin(alarmView);
                return;
            case 4:
                Unit refreshClick = (Unit) obj;
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) this.first;
                DebugMenuPresenter.DebugMenuView2 debugMenuView = (DebugMenuPresenter.DebugMenuView2) this.second;
                EnvironmentRepository environmentRepository = debugMenuPresenter.settings;
                List<Environment> environments = environmentRepository.environments;
                // Each refresh click reads the saved environment type and the repository's
                // environment list again, so the view gets their current values.
                debugMenuView.showItems(environmentRepository.savedEnvironmentType(), environments);
                return;
            case 5:
                // Unboxing the emitted Boolean means a null emission fails with a
                // NullPointerException before any tracking.
                boolean success = ((Boolean) obj).booleanValue();
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.first;
                PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.second;
                Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
                Intrinsics.checkNotNullParameter(pelteVoView, "$view");
                AnalyticsTracker analyticsTracker = pelteVoPresenter.analytics;
                // Both branches track one event and end with two view calls; only the success
                // branch hides the loading indicator.
                if (success) {
                    analyticsTracker.track(Event.GM_ENABLE_SUCCESS);
                    pelteVoView.hideLoading();
                    pelteVoView.showDisableError();
                    return;
                } else {
                    analyticsTracker.track(Event.GM_ENABLE_FAILED);
                    pelteVoView.showDisabled();
                    pelteVoView.showContent();
                    return;
                }
            case 6:
                Pair guidesWithAttributes = (Pair) obj;
                LandingPresenter landingPresenter = (LandingPresenter) this.first;
                LandingPresenter.LandingView landingView = (LandingPresenter.LandingView) this.second;
                Intrinsics.checkNotNullParameter(landingPresenter, "this$0");
                Intrinsics.checkNotNullParameter(landingView, "$view");
                // The pair carries a numeric state and a create-account URL. The policy is marked
                // as updated on every emission, before the state is checked.
                int landingState = ((Number) guidesWithAttributes.getFirst()).intValue();
                String createAccountUrl = (String) guidesWithAttributes.getSecond();
                landingPresenter.privacyPolicyInteractor.markPolicyUpdated();
                if (landingState == 2) {
                    landingView.hideRetry();
                }
                // The URL is checked for null only in state 3, the only state that uses it. State
                // 2 only hides the retry, and any other state does nothing beyond marking the
                // policy.
                if (landingState == 3) {
                    landingPresenter.analytics.track(Event.CREATE_ACCOUNT);
                    Intrinsics.checkNotNullExpressionValue(createAccountUrl, "createAccountUrl");
                    landingView.openWebPage(createAccountUrl);
                    return;
                }
                return;
            case 7:
                JourneyDetailsPresenter journeyDetailsPresenter = (JourneyDetailsPresenter) this.first;
                journeyDetailsPresenter.getClass();
                int state = ((Integer) obj).intValue();
                JourneyDetailsPresenter.JourneyDetailsView journeyDetailsView = (JourneyDetailsPresenter.JourneyDetailsView) this.second;
                // States 3 and 4 each drive one view call; any other state leaves the view as it
                // is.
                if (state == 3) {
                    journeyDetailsView.hideProgress();
                } else if (state == 4) {
                    journeyDetailsView.showContent();
                }
                return;
            case 8:
                Unit dateClick = (Unit) obj;
                JourneysFilterPresenter journeysFilterPresenter = (JourneysFilterPresenter) this.first;
                JourneysFilterPresenter.JourneysFilterView journeysFilterView = (JourneysFilterPresenter.JourneysFilterView) this.second;
                JourneyStore.DayRange dayRange = journeysFilterPresenter.endRange;
                // When the stored end range is today, a new range from the clock's start of today
                // to the current millisecond is used for this call only. The presenter's endRange
                // field is not changed, and other ranges pass through as stored.
                if (dayRange.isToday()) {
                    dayRange = new JourneyStore.DayRange(JourneysFilterPresenter.clock.startOfToday(), System.currentTimeMillis());
                }
                journeysFilterView.setEndDate(journeysFilterPresenter.startRange.end, dayRange);
                return;
            case 9:
                AbstractRoute route = (AbstractRoute) obj;
                AmapJourneyMapPresenter.ExtendedJourneyMapView journeyMapView = (AmapJourneyMapPresenter.ExtendedJourneyMapView) this.first;
                AmapJourneyMapPresenter journeyMapPresenter = (AmapJourneyMapPresenter) this.second;
                Intrinsics.checkNotNullParameter(journeyMapView, "$view");
                Intrinsics.checkNotNullParameter(journeyMapPresenter, "this$0");
                // A point counts as missing only when both coordinates are exactly 0.0. A point
                // with just one zero coordinate, such as (0.0, 12.5), still counts as present.
                LatLng startPoint = (LatLng) route.startPoint;
                boolean startLatitudeZero = startPoint.latitude == 0.0d;
                boolean startLongitudeZero = startPoint.longitude == 0.0d;
                LatLng endPoint = (LatLng) route.endPoint;
                boolean endLatitudeZero = endPoint.latitude == 0.0d;
                boolean endLongitudeZero = endPoint.longitude == 0.0d;
                // A point at (0, 0) means the location is missing
                if ((startLatitudeZero && startLongitudeZero) || (endLatitudeZero && endLongitudeZero)) {
                    journeyMapView.setMapVisible(false);
                    // Missing endpoints clear the map and show loading rather than drawing a
                    // partial route.
                    journeyMapView.clearMap();
                    journeyMapView.showLoading();
                    return;
                }
                // More than two polyline points are needed to draw. Two points hide the map and
                // call onStop, while three points show the map and draw the journey. clearMap runs
                // before both branches, so the previous drawing is cleared either way.
                boolean hasPolyline = ((List) route.polyline).size() > 2;
                journeyMapView.clearMap();
                if (!hasPolyline) {
                    journeyMapView.setMapVisible(false);
                    journeyMapView.onStop();
                    return;
                } else {
                    journeyMapView.setMapVisible(true);
                    journeyMapView.showJourney(route);
                    return;
                }
            case 10:
                MorePresenter.MenuItem item = (MorePresenter.MenuItem) obj;
                MorePresenter.View2 moreView = (MorePresenter.View2) this.first;
                MorePresenter morePresenter = (MorePresenter) this.second;
                Intrinsics.checkNotNullParameter(moreView, "$view");
                Intrinsics.checkNotNullParameter(morePresenter, "this$0");
                Intrinsics.checkNotNullParameter(item, "event");
                // Dispatch uses the enum ordinal, so reordering or inserting MenuItem constants
                // changes which screen each item opens. Ordinals 6 and 7 go to portalLinkSubject
                // instead of the view, and ordinals above 10 are ignored.
                switch (item.ordinal()) {
                    case 0:
                        moreView.showSolleTor();
                        return;
                    case 1:
                        moreView.showVehicleSwitcher();
                        return;
                    case 2:
                        moreView.showAccount();
                        return;
                    case 3:
                        moreView.showAssistance();
                        return;
                    case 4:
                        moreView.showFeedback();
                        return;
                    case 5:
                        moreView.showLicences();
                        return;
                    case 6:
                        morePresenter.portalLinkSubject.onNext(PortalLink.TERMS_AND_CONDITIONS_IFRAME);
                        return;
                    case 7:
                        morePresenter.portalLinkSubject.onNext(PortalLink.PRIVACY_IFRAME);
                        return;
                    case 8:
                        moreView.showSubscriptions();
                        return;
                    case 9:
                        moreView.showAppSettings();
                        return;
                    case 10:
                        moreView.showGuides();
                        return;
                    default:
                        return;
                }
            case 11:
                Boolean enabled = (Boolean) obj;
                ServiceTogglePresenter serviceTogglePresenter = (ServiceTogglePresenter) this.first;
                ServiceTogglePresenter.ToggleView toggleView = (ServiceTogglePresenter.ToggleView) this.second;
                serviceTogglePresenter.getClass();
                // The emitted Boolean does not affect the call. The toggle request always carries
                // a ServiceModeTime built from a DateTime at epoch millisecond 0.
                serviceTogglePresenter.onToggleRequested(toggleView, new ServiceModeTime(new DateTime(0L)));
                return;
            case 12:
                WakeUpStatus status = (WakeUpStatus) obj;
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) this.first;
                WakeUpTimerPresenter.WakeUpView wakeUpView = (WakeUpTimerPresenter.WakeUpView) this.second;
                wakeUpTimerPresenter.getClass();
                String scheduledWakeUpTime = status.getScheduledWakeUpTime();
                // Joda's ISO parser reads the scheduled time, which is then moved into the
                // device's default zone. The instant is kept and only the zone changes: 08:00Z
                // shows as 09:00 in a UTC+1 zone. A string Joda cannot parse makes accept throw.
                DateTime wakeUpTime = DateTime.parse(scheduledWakeUpTime).withZone(DateTimeZone.getDefault());
                wakeUpView.setWakeUpTime(wakeUpTime);
                return;
            case 13:
                Throwable throwable = (Throwable) obj;
                ConnectAccountsWebViewPresenter connectAccountsPresenter = (ConnectAccountsWebViewPresenter) this.first;
                ConnectAccountsWebViewPresenter.ConnectAccountsWebView connectAccountsView = (ConnectAccountsWebViewPresenter.ConnectAccountsWebView) this.second;
                // mapError receives false as its second argument here, the same flag the launch
                // error case passes.
                connectAccountsView.showError(connectAccountsPresenter.errorMapper.mapError(throwable, false));
                return;
            case 14:
                Boolean autoClosed = (Boolean) obj;
                BaseOnboardingPresenter onboardingPresenter = (BaseOnboardingPresenter) this.first;
                BaseOnboardingPresenter.View2 onboardingView = (BaseOnboardingPresenter.View2) this.second;
                Intrinsics.checkNotNullParameter(onboardingPresenter, "this$0");
                Intrinsics.checkNotNullParameter(onboardingView, "$view");
                // The emitted Boolean is not consulted: every emission tracks
                // ONBOARDING_AUTO_CLOSED and then closes the view.
                onboardingPresenter.analytics.track(Event.ONBOARDING_AUTO_CLOSED);
                onboardingView.close();
                return;
            case 15:
                AccountSecurityResponse response = (AccountSecurityResponse) obj;
                ResetPasswordPresenter resetPasswordPresenter = (ResetPasswordPresenter) this.first;
                ResetPasswordPresenter.ResetPasswordView resetPasswordView = (ResetPasswordPresenter.ResetPasswordView) this.second;
                resetPasswordPresenter.getClass();
                // Response types other than SUCCESS and ERROR are ignored, leaving the view in its
                // current state. On success, navigation happens only after the success UI has been
                // shown.
                switch (response.responseType) {
                    case SUCCESS:
                        resetPasswordView.showContent();
                        resetPasswordView.hideKeyboard();
                        resetPasswordView.showSuccess();
                        resetPasswordPresenter.navigator.navigateTo(Screen.RESET_PASSWORD_CONFIRM);
                        break;
                    case ERROR:
                        resetPasswordPresenter.handleError(resetPasswordView, response.error);
                        break;
                    default:
                        break;
                }
                return;
            case 16:
                IxdaTorViewParameters viewParameters = (IxdaTorViewParameters) obj;
                IxdaTorPresenter ixdaTorPresenter = (IxdaTorPresenter) this.first;
                IxdaTorPresenter.View ixdaTorView = (IxdaTorPresenter.View) this.second;
                Intrinsics.checkNotNullParameter(ixdaTorPresenter, "this$0");
                Intrinsics.checkNotNullParameter(ixdaTorView, "$view");
                Intrinsics.checkNotNullExpressionValue(viewParameters, "viewParameters");
                ixdaTorView.setTimerActionsVisibility(viewParameters.availableTypes);
                int cacCycleDuration = viewParameters.cacCycleDuration;
                boolean airPurificationAvailable = viewParameters.airPurificationAvailable;
                ixdaTorView.setTimerTime(cacCycleDuration, airPurificationAvailable);
                int daysSelected = viewParameters.daysSelected;
                // A daysSelected of 0 selects single mode with only the time. Any other value,
                // such as 3, shows the time together with that day value.
                if (daysSelected == 0) {
                    ixdaTorView.setSingleMode(viewParameters.timeSelected);
                } else {
                    ixdaTorView.showSingleModeTime(viewParameters.timeSelected, daysSelected);
                }
                ixdaTorView.setTimerActions(viewParameters.checkedStates);
                IxdaTorAction ixdaTorAction = viewParameters.setIxdaTorAction;
                // The action sets the enabled mode: CreateTimer disables it and EnableTimer
                // enables it. DisableTimer clears the selection, and a null or other action
                // changes none of these. CreateTimer is also the only action that tracks
                // SCHEDULES_ADD_DEPARTURE_TIMER, after the view has been updated.
                if (ixdaTorAction instanceof IxdaTorAction.CreateTimer) {
                    ixdaTorView.setEnabledMode(false);
                } else if (ixdaTorAction instanceof IxdaTorAction.DisableTimer) {
                    ixdaTorView.clearSelection();
                } else if (ixdaTorAction instanceof IxdaTorAction.EnableTimer) {
                    ixdaTorView.setEnabledMode(true);
                }
                if (viewParameters.setIxdaTorAction instanceof IxdaTorAction.CreateTimer) {
                    ixdaTorPresenter.analytics.track(Event.SCHEDULES_ADD_DEPARTURE_TIMER);
                    return;
                }
                return;
            case 17:
                Throwable coreDataError = (Throwable) obj;
                LaunchPresenter.LaunchView launchView = (LaunchPresenter.LaunchView) this.first;
                LaunchPresenter launchPresenter = (LaunchPresenter) this.second;
                Intrinsics.checkNotNullParameter(launchView, "$view");
                Intrinsics.checkNotNullParameter(launchPresenter, "this$0");
                Intrinsics.checkNotNullParameter(coreDataError, "throwable");
                // Every error is logged first, and then the checks run in a fixed order.
                // HandOffMinException shows the generic error and stops. SSLHandshakeException
                // ends after logging with no view change. Everything else is mapped to an
                // ErrorInfo.
                AppLogger.INSTANCE.logError(coreDataError, "Error getting core data");
                if (coreDataError instanceof HandOffMinException) {
                    launchView.showError();
                    return;
                }
                if (!(coreDataError instanceof SSLHandshakeException)) {
                    if (coreDataError instanceof ApiDetailException) {
                        Event validationEvent = Event.SIGN_IN_VALIDATION_FAILED;
                        // An ApiDetailException also tracks SIGN_IN_VALIDATION_FAILED with its
                        // reason code, then continues into the common mapping.
                        validationEvent.addStringValue(AnalyticsValueKey.DQ_LOGIN_ISSUE, ((ApiDetailException) coreDataError).getReasonDetails().getCode());
                        launchPresenter.analytics.track(validationEvent);
                    }
                    ErrorInfo errorInfo = launchPresenter.errorMapper.mapError(coreDataError, false);
                    // An expired token leads to showMinData unless the mapped type is
                    // VEHICLE_INFO_NOT_AVAILABLE. That type, and any error without an expired
                    // token, hides loading and shows the mapped API error.
                    if (ApiException.isTokenExpired(coreDataError) && !Intrinsics.areEqual(errorInfo.type, ErrorMapper.Type.VEHICLE_INFO_NOT_AVAILABLE)) {
                        launchView.showMinData();
                        return;
                    } else {
                        launchView.hideLoading();
                        launchView.showApiError(errorInfo);
                        return;
                    }
                }
                return;
            case 18:
                Unit forgotPasswordClick = (Unit) obj;
                SignInPresenter signInPresenter = (SignInPresenter) this.first;
                SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) this.second;
                // The click is tracked before the dialog is shown; the emitted Unit itself is not
                // used.
                signInPresenter.analytics.track(Event.SIGN_IN_FORGOT_PASSWORD);
                signInView.showErrorDialog();
                return;
            // Every classId outside 0 to 18 ends here. The emitted list is cast but not read,
            // loading receives TRUE and the switching indicator is hidden.
            default:
                List vehicles = (List) obj;
                VehicleSwitcherViewModel vehicleSwitcherViewModel = (VehicleSwitcherViewModel) this.first;
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = (VehicleSwitcherViewModel.VehicleSwitcherView) this.second;
                vehicleSwitcherViewModel.loading.onNext(Boolean.TRUE);
                vehicleSwitcherView.hideSwitching();
                return;
        }
    }
}
