/*
 * Runs one of many small stream callbacks, chosen by the case number fixed at construction. The
 * two captured objects, target and argument, are cast in each branch to the presenter, view,
 * controller or key that branch needs, and the value passed to accept is the item the stream
 * emitted. Most branches update a view, publish to a subject, track analytics or write a cache.
 * Branch 1 can throw out of accept on a failed remote response. Any case number that is not listed
 * falls into the sign-in branch at the end, so a wrong number still runs without error until a
 * cast fails.
 */
package app.remote2;

import android.graphics.Point;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.animation.TouchEvent;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.logger.events.RemoteServiceStatusEvent;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import animation.TouchEventData;
import app.error2.ApiErrorCauseAndBaseUrl;
import app.di3.ToggleEnabler;
import app.di4.LaunchPresenter;
import app.logging.NetworkEventPublisher;
import z8.SyteNoPresenter;
import app.syteno.ValidSyteNoSetting;
import feature.subscriptions.list.SubscriptionsRepository;
import app.feedback.EmailFeedback;
import peltevo.PinVinIdFactory;
import departure.SchedulesAdapterData;
import schedule.ScheduleAction;
import storage.SecureStorage;
import app.ui.base.RunnableTask;
import app.ui.ResultWrapper;
import app.ui.HtmlTextUtils;
import app.update.AppUpdateChecker;
import app.syteno.UpdateSyteNoSettingUseCase;
import app.utils.StompClient;
import app.callback.NoVehiclesPresenter;

public class ActionConsumer implements Consumer {
    /**
     * Picks the branch in accept; it is final, so one instance always runs the same branch.
     */
    public final int caseId;
    /**
     * First captured object. Its type depends on the case: usually a presenter or controller, a
     * view in cases 6, 17, 18 and 23, and unread in cases 4 and 9.
     */
    public final Object target;
    /**
     * Second captured object. Every branch except case 23 reads and casts it, so only case 23 can
     * be built with it left null.
     */
    public final Object argument;

    public ActionConsumer(int binderObject, Object service, Object localServiceReference) {
        this.caseId = binderObject;
        this.target = service;
        this.argument = localServiceReference;
    }

    /** For the cases that capture one object only. */
    public ActionConsumer(int binderObject, Object service) {
        // Delegates with a null argument.
        this(binderObject, service, null);
    }

    @Override
    public final void accept(Object localServiceReference) {
        switch (this.caseId) {
            case 0: {
                AbstractRemoteFunctionController service = (AbstractRemoteFunctionController)this.target;
                ServiceName serviceName = (ServiceName)this.argument;
                BasePresenter.Timeout motorState = (BasePresenter.Timeout)localServiceReference;

                RemoteFunction function;
                // SHORT maps to DELAYED and LONG to LONG_DELAYED. Any other timeout value leaves
                // function null, and nothing is published.
                switch(motorState) {
                    case SHORT:
                        // Setting requestPending before publishing matters: once it is true, case
                        // 1 stops publishing DELIVERED for later polled responses.
                        service.requestPending = true;
                        RemoteFunction remoteFunction = service.getCurrentFunction(serviceName);
                        // Keeps the current function's name and action, replaces only its state,
                        // and clears the last two fields.
                        function =
                            new RemoteFunction(remoteFunction.serviceName, remoteFunction.serviceAction, ServiceState.DELAYED, null, null);
                        break;
                    case LONG:
                        service.requestPending = true;

                        RemoteFunction remoteFunction2 = service.getCurrentFunction(serviceName);
                        function =
                            new RemoteFunction(remoteFunction2.serviceName, remoteFunction2.serviceAction, ServiceState.LONG_DELAYED, null, null);
                        break;
                    default:
                        function = null;
                }
                if (function != null) {
                    service.publishServiceState(function);
                }
                return;
            }
            case 1: {
                AbstractRemoteFunctionController service = (AbstractRemoteFunctionController)this.target;
                ServiceType serviceType = (ServiceType)this.argument;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse)localServiceReference;

                jl.a_2.a.a("Polled remote function status: %s", remoteFunctionResponse);
                NetworkEventPublisher eventPublisher = service.configStore;
                // The ServiceType is converted to a ServiceName once for the event, and again
                // below to look up the current function.
                ServiceName serviceName2 = ServiceName.from(serviceType);
                String status = remoteFunctionResponse.getStatus();
                String failureDescription = remoteFunctionResponse.getFailureDescription();

                String serviceName3 = serviceName2.name();

                // The status event is emitted before the failure check, so failed responses are
                // also reported on the subject.
                RemoteServiceStatusEvent remoteServiceStatusEvent = new RemoteServiceStatusEvent(serviceName3, status, failureDescription);
                eventPublisher.connectionErrorSubject.onNext(remoteServiceStatusEvent);
                // A failed response ends the branch by throwing out of accept with a
                // RemoteFunctionException that carries the reason, the description and the code 4.
                // Neither DELIVERED publish below runs in that case.
                if (remoteFunctionResponse.isFailure()) {
                    String failureReason = remoteFunctionResponse.getFailureReason();
                    String failureDescription2 = remoteFunctionResponse.getFailureDescription();
                    throw io.reactivex.internal.util.d_2.b(new RemoteFunctionException(failureReason, failureDescription2, 4));
                }

                // DELIVERED is published only when the response reports delivery and no timeout
                // from case 0 has marked the request pending.
                if (remoteFunctionResponse.isMessageDelivered() && !service.requestPending) {
                    RemoteFunction remoteFunction = service.getCurrentFunction(ServiceName.from(serviceType));
                    ServiceState serviceState = ServiceState.DELIVERED;
                    service.publishServiceState(
                        new RemoteFunction(remoteFunction.serviceName, remoteFunction.serviceAction, serviceState, null, null));
                    RemoteFunction.State state = RemoteFunction.State.IN_PROGRESS;
                    // The same delivery is also sent in legacy form. It is keyed by ServiceType,
                    // with an IN_PROGRESS state and the DELIVERED service state.
                    service.publishLegacyTypeState(new RemoteFunction(serviceType, state, serviceState, null, null));
                }
                return;
            }
            case 2: {
                RemoteFunctionApi service = (RemoteFunctionApi)this.target;
                ServiceType serviceType = (ServiceType)this.argument;

                NetworkEventPublisher eventPublisher = service.requestHeaders;
                // Ignores the emitted value and reports success for the captured service type on
                // the same subject that case 1 uses.
                RemoteServiceResultEvent remoteServiceResultEvent = RemoteServiceResultEvent.Companion.ofSuccess(serviceType);

                eventPublisher.connectionErrorSubject.onNext(remoteServiceResultEvent);
                return;
            }
            case 3: {
                StompClient client = (StompClient)this.target;
                String subscriptionPath = (String)this.argument;

                // The emitted value is ignored; the captured path is the key removed from the
                // client's subscriptions.
                client.subscriptions.remove(subscriptionPath);
                return;
            }
            case 4: {
                ToggleScope toggleScope = (ToggleScope)this.argument;
                Throwable it = (Throwable) localServiceReference;
                // Target is unused. Every error reaching here is logged against the WEBSOCKET
                // toggle for the captured scope.
                ToggleRepository.logFetchError(toggleScope, FeatureToggle.WEBSOCKET, it);
                return;
            }
            case 5: {
                AppUpdateChecker appUpdateChecker = (AppUpdateChecker)this.target;
                okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient)this.argument;
                String it2 = (String)localServiceReference;

                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                // A null client fails with NullPointerException ("client == null") before anything
                // is built, so api keeps its previous value.
                Objects.requireNonNull(httpClient, "client == null");
                builder.b = httpClient;
                builder.b(it2);
                el.a_2 gsonConverterFactory = el.a_2.c();

                // Each emission rebuilds the API object from the fixed client and the emitted
                // string, replacing whatever api held before.
                appUpdateChecker.api = (AppUpdateChecker.AppVersionApi) PinVinIdFactory.create(
                    builder.d, gsonConverterFactory, builder,
                    AppUpdateChecker.AppVersionApi.class);
                return;
            }
            case 6: {
                SyteNoPresenter.SyteNoView view = (SyteNoPresenter.SyteNoView)this.target;
                SyteNoPresenter syteNoPresenter = (SyteNoPresenter)this.argument;
                ResultWrapper result = (ResultWrapper)localServiceReference;

                // The switch is locked before the save starts, and nothing in this branch unlocks
                // it.
                view.setSwitchLocked(true);
                // Unboxing means a null or non-Boolean value throws here, after the switch is
                // already locked.
                boolean isEnabled = (Boolean) result.getValue();
                UpdateSyteNoSettingUseCase createValidSyteNoSetting = syteNoPresenter.updateNotificationUseCase;
                SyteNoType syteNoType = syteNoPresenter.notificationType;

                // Subscribes with no callbacks and hands the subscription to the presenter through
                // addDetachDisposable.
                syteNoPresenter.addDetachDisposable(
                    createValidSyteNoSetting.getCompletableWith(new ValidSyteNoSetting(syteNoType, isEnabled)).subscribe());
                return;
            }
            case 7: {
                MainPresenter mainPresenter = (MainPresenter)this.target;
                MainPresenter.MainView view2 = (MainPresenter.MainView)this.argument;
                ApiErrorCauseAndBaseUrl apiErrorCauseAndBaseUrl = (ApiErrorCauseAndBaseUrl)localServiceReference;

                // Only three causes react; any other cause is ignored.
                switch(apiErrorCauseAndBaseUrl.apiErrorCause) {
                    case TOKEN_EXPIRED:
                        view2.showBack();
                        return;
                    case VEHICLE_DOES_NOT_EXIST:
                        // The active vehicle is cleared before the dialog is shown, so it is
                        // already gone whatever the user chooses.
                        mainPresenter.vehicleRepository.clearActiveVehicle();

                        RunnableTask removeFailedVin = new RunnableTask(2, view2);
                        view2.showDialog(removeFailedVin, apiErrorCauseAndBaseUrl.portalUrl);
                        return;
                    case NO_VEHICLES:
                        // The alert's action wraps the view through ToggleEnabler kind 0, with the
                        // portal URL shown alongside.
                        ToggleEnabler clearAuthenticatedState = new ToggleEnabler(0, view2);

                        view2.showAlert(clearAuthenticatedState, apiErrorCauseAndBaseUrl.portalUrl);
                        return;
                    default:
                        return;
                }
            }
            case 8: {
                ServiceTogglePresenter servicePresenter = (ServiceTogglePresenter)this.target;
                ServiceTogglePresenter.ToggleView view = (ServiceTogglePresenter.ToggleView)this.argument;

                Throwable it3 = (Throwable)localServiceReference;
                // The error is always logged. The view is restored only when the presenter's
                // confirmed flag is set; otherwise it is left as it is.
                jl.a_2.a.c(it3, "On error occurred ", new Object[0]);

                if (servicePresenter.confirmed) {
                    view.setToggleChecked(true);
                    view.hideWakeUpTime();
                }
                return;
            }
            case 9: {
                // Target is unused here.
                NoVehiclesPresenter presenter = (NoVehiclesPresenter)this.argument;

                Boolean isLimitReached = (Boolean)localServiceReference;
                // Unboxing makes a null emission throw. True tracks the limit event before
                // emitting TRUE; false only emits FALSE.
                if (isLimitReached) {
                    presenter.analytics.track(Event.ADTS_MAX_VEHICLES_REACHED);
                    presenter.vehiclesLimitSubject.onNext(Boolean.TRUE);
                } else {
                    presenter.vehiclesLimitSubject.onNext(Boolean.FALSE);
                }
                return;
            }
            case 10: {
                ClimateButtonPresenter presenter2 = (ClimateButtonPresenter)this.target;
                ClimateButtonPresenter.ClimateButtonView view5 = (ClimateButtonPresenter.ClimateButtonView)this.argument;
                TouchEventData touchAction = (TouchEventData) localServiceReference;

                Point point = ClimateButtonPresenter.buttonCenter;
                jl.a_2.a.a("On touch: %s", touchAction.event);
                // Kotlin "when" mapping: 1 starts a hold, 2 releases it early
                int touchCase = -1;
                TouchEvent touchEvent = touchAction.event;
                if (touchEvent != null) {
                    touchCase = touchEvent == TouchEvent.PRESSED ? 1 : 2;
                }
                if (touchCase != 1) {
                    if (touchCase == 2) {
                        // Release-early is sent for every non-pressed event wherever the touch is;
                        // position matters only for a press.
                        presenter2.interactionSubject.g(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                        view5.scrubAnimation(-4.0f);
                    }
                } else {
                    Point point2 = touchAction.point;
                    // A press outside the button is ignored, so no hold starts.
                    if (presenter2.isWithinButton(point2)) {
                        presenter2.interactionSubject.g(BaseRemotePresenter.UserInteraction.HOLD);
                        view5.runAnimation(ClimateButtonPresenter.Animations.START_HOLD);
                    }
                }
                return;
            }
            case 11: {
                StolenAlertPresenter alertPresenter = (StolenAlertPresenter)this.target;
                StolenAlertPresenter.View2 view3 = (StolenAlertPresenter.View2)this.argument;

                String it4 = (String)localServiceReference;
                // The click is tracked before the emitted number is dialled.
                alertPresenter.analytics.track(Event.SVT_TRACKING_CENTRE_CALL_BUTTON_CLICK);
                view3.dialNumber(it4);
                return;
            }
            case 12: {
                VehiclePositionPresenter positionPresenter = (VehiclePositionPresenter)this.target;
                VehiclePositionPresenter.View2 view4 = (VehiclePositionPresenter.View2)this.argument;

                String address = (String)localServiceReference;
                // The emitted address is shown with the navigate-to-location drawable embedded in
                // the spannable text.
                view4.setAddressText(HtmlTextUtils.spannableWithImage(
                    address, positionPresenter.parkedLocationStore.getDrawable(R.drawable.ic_navigate_to_location)));
                return;
            }
            case 13: {
                FeedbackPresenter presenter3 = (FeedbackPresenter)this.target;
                FeedbackPresenter.FeedbackView view6 = (FeedbackPresenter.FeedbackView)this.argument;

                EmailFeedback emailFeedback = (EmailFeedback)localServiceReference;
                view6.shareFeedback(emailFeedback);
                view6.hideProgress();
                // Clearing the flag after the share and hide lets the presenter start another
                // send.
                presenter3.sending = false;
                return;
            }
            case 14: {
                PreferencePresenter presenter4 = (PreferencePresenter)this.target;
                PreferencePresenter.PreferenceView view7 = (PreferencePresenter.PreferenceView)this.argument;

                // The emitted value is ignored. Success is tracked, then the loading state is
                // shown.
                presenter4.analytics.track(Event.UNIT_PREFERENCES_SUCCESS);
                view7.showLoading();
                return;
            }
            case 15: {
                SubscriptionsRepository repository = (SubscriptionsRepository)this.target;
                String vin = (String)this.argument;
                List list = (List) localServiceReference;

                // The per-VIN map is rebuilt from the cache on each emission, then written back
                // under the same key.
                HashMap packagesPerVin = new HashMap();
                SecureStorage secureStorageEditor = repository.cache;
                Type listType = SubscriptionsRepository.packageListType;
                Map map = (Map)secureStorageEditor.read("KEY_SUBSCRIPTIONS_PACKAGES", listType);
                // With nothing stored yet, the map starts empty.
                if (map != null) {
                    packagesPerVin.putAll(map);
                }
                List packagesList = list;
                // Example: the cache holds {A: [p1]}. An emission [p2] for B writes {A: [p1], B:
                // [p2]}, while [p2] for A replaces A's list, giving {A: [p2]}.
                packagesPerVin.put(vin, packagesList);
                repository.cache.write(packagesPerVin, "KEY_SUBSCRIPTIONS_PACKAGES");
                return;
            }
            case 16: {
                ResetPasswordPresenter presenter5 = (ResetPasswordPresenter)this.target;
                ResetPasswordPresenter.ResetPasswordView view8 = (ResetPasswordPresenter.ResetPasswordView)this.argument;

                // The emitted value is ignored. The submit is tracked, then the loading state is
                // shown.
                presenter5.analytics.track(Event.RESET_PASSWORD_SUBMIT);
                view8.showLoading();
                return;
            }
            case 17: {
                SchedulesPresenter2.SchedulesView2 schedulesView = (SchedulesPresenter2.SchedulesView2)this.target;
                SchedulesPresenter2 schedulesPresenter = (SchedulesPresenter2)this.argument;

                SchedulesPresenter2.ScheduleState schedulesItemEvent = (SchedulesPresenter2.ScheduleState)localServiceReference;
                jl.a_2.a.a("On view state changed: %s", schedulesItemEvent);
                // Each state type maps to one view call. A state of any other type changes
                // nothing.
                if (schedulesItemEvent instanceof SchedulesPresenter2.ScheduleState.Progress) {
                    schedulesView.showProgress();
                } else if (schedulesItemEvent instanceof SchedulesPresenter2.ScheduleState.Error) {
                    schedulesView.showLoadingError();
                } else if (schedulesItemEvent instanceof SchedulesPresenter2.ScheduleState.Disabled) {
                    schedulesView.showDisabled();
                } else if (schedulesItemEvent instanceof SchedulesPresenter2.ScheduleState.Schedules) {
                    SchedulesAdapterData data = ((SchedulesPresenter2.ScheduleState.Schedules)schedulesItemEvent).schedulesAdapterData;
                    schedulesView.showSchedules(data);

                    SchedulesAdapterData adapterData = ((SchedulesPresenter2.ScheduleState.Schedules)schedulesItemEvent).schedulesAdapterData;
                    // Swiping is enabled only while the schedules carry no pending action.
                    schedulesView.setItemSwipeEnabledState(adapterData.schedules.action instanceof ScheduleAction.NoAction);
                    Event value = Event.SCHEDULES_DISPLAY_DEPARTURE_TIMERS;
                    // The event's value is the timer count before tracking; for example, three
                    // departure timers track a value of 3.
                    value.setValue(adapterData.schedules.departureTimers.size());
                    schedulesPresenter.analytics.track(value);
                }
                return;
            }
            case 18: {
                LaunchPresenter.LaunchView launchView = (LaunchPresenter.LaunchView)this.target;
                LaunchPresenter launchPresenter = (LaunchPresenter)this.argument;

                CheckAuthTypeStatusUseCase.Type status = (CheckAuthTypeStatusUseCase.Type)localServiceReference;

                // A null status maps to -1 and does nothing. Otherwise the ordinal is looked up in
                // the presenter's mapping table, so cases 1 to 6 are table positions, not
                // ordinals.
                int i = status == null ? -1 : LaunchPresenter.WhenMappings.$SwitchMap$com$jlr$jaguar$usecase$CheckAuthTypeStatusUseCase$Type[status.ordinal()];
                switch(i) {
                    case 1:
                        launchView.showSignIn();
                        return;
                    case 2:
                        launchPresenter.trackAccountType("single-vin");
                        launchView.showMain();
                        return;
                    case 3:
                        launchPresenter.trackAccountType("multi-vin");
                        launchView.showMain();
                        return;
                    case 4:
                        launchPresenter.trackAccountType("no-vin");
                        launchView.showNoVehicles();
                        return;
                    case 5:
                        // The flag is set before the view continues, so the presenter already
                        // reads as signed in during that call.
                        launchPresenter.signedIn = true;
                        launchView.continueAfterSignIn();
                        return;
                    case 6:
                        // Pushes Unit into the relay; the view is not touched in this branch.
                        launchPresenter.loadMinDataRelay.g(kotlin.Unit.INSTANCE);
                        return;
                    default:
                        return;
                }
            }
            case 23: {
                // A mode the vehicle reports on (its stop time given) shows the switch on; the
                // formatted stop time is the status consumer's (ToggleStatusConsumer kind 1), and
                // the picker (setActiveTime) opens on the user's taps only.
                ServiceTogglePresenter.ToggleView toggleView = (ServiceTogglePresenter.ToggleView)this.target;
                toggleView.setToggleChecked(true);
                return;
            }
            default: {
                // Reached for every case number not listed above.
                SignInPresenter presenter6 = (SignInPresenter)this.target;
                SignInPresenter.SignInView view9 = (SignInPresenter.SignInView)this.argument;

                String s = (String)localServiceReference;

                // A matching string clears the form fields; any other string shows loading.
                if (presenter6.pushTokenSubject.matches(s)) {
                    view9.clearFields();
                } else {
                    view9.showLoading();
                }
                return;
            }
        }
    }
}
