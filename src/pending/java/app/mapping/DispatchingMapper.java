package app.mapping;

import app.remote2.ResponseMapper;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.RemoteServiceController;
import app.remote2.RemoteFunctionException;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.journey.IndexedCombiner;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ToggleSettingPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.router.Screen;

import app.account.AccountSecurityService;
import app.account.AccountTask;

import app.binding.ValueObservable;

import app.callback.ReactiveCallback;
import app.callback.UrlContract;

import app.callbacks.BoundCallback;

import app.combiners.IndexedBiFunction;

import app.connectedaccounts.ConnectedAccountsService;

import app.dashboard.DashboardLoader;

import databinding.ChangePasswordNewConfirmBinding;

import app.functions.IndexedMapper;
import app.functions.IndexedTransformer;

import app.handlers.DispatchingHandler;

import app.network.HttpErrorException;

import app.onboarding.LandingPresenter;

import app.overview.OverviewPresenter;

import app.passwordform.PasswordFormData;

import app.remotecall.RemoteFunctionRequest;

import app.ui.DisposableRegistry;

import app.schedule.SchedulePresenter;

import app.services.ServicesCombiner;
import app.services.ServicesPresenter;
import app.services.SubscriptionService;

import app.status.StatusChecker;

import app.tasks.TaskCallable;

import app.onboarding4.TripPresenter;

import app.vehicledata.VehicleDataRepository;

import app.vehicles.VehicleListPresenter;

import app.vehiclestatus.StatusConsumer;
import app.vehiclestatus.StatusSwitchMapper;

import app.vinlookup.VinLookupService;

import app.provider.BoundFunction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.journeys.JourneyAuthMapper;

import app.factory2.DebugMenuPresenter;

import app.jalvano.PelteVoCallable;
import jalvano.PelteVoService;
import app.jalvano.PelteVoSettingsService;

import app.logging.AppLogger;

import kotlin.jvm.functions.Function1;
import app.vehicle2.StringCapturingFunction;

/**
 * Shared function that runs one of several lambda bodies, chosen by {@code selector},
 * against the captured {@code receiver}.
 */
public final class DispatchingMapper implements Function {
    /**
     * Fixed at construction. It must agree with the runtime type of receiver, since only the
     * switch ties the two together.
     */
    public final int selector;
    public final Object receiver;

    public DispatchingMapper(int selector, Object receiver) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object object) {
        // Each selector value picks one body, and the receiver must be of the type that body casts
        // to, or a ClassCastException is thrown. Any selector outside 0 to 28 falls through to the
        // DashboardLoader body after the switch.
        switch (this.selector) {
            case 0: {
                AuthService tokenRefresher = (AuthService)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.tree.error(throwable, "Refresh token error", new Object[0]);
                // The raw error is logged before mapping, so the log keeps the original cause
                // while subscribers receive only the mapped error.
                return Single.error(tokenRefresher.errorMapper.map(throwable));
            }
            case 1: {
                StringActionRunner stringActionRunner = (StringActionRunner)this.receiver;
                String string = (String)object;
                Single single = stringActionRunner.useCase.execute(string);
                StringCapturingFunction stringCapturingFunction = new StringCapturingFunction(string, 0);
                // The same input string is given both to StringCapturingFunction and to
                // Single.just, so both carry the value that was executed.
                return new io.reactivex.internal.operators.single.p_2<>(single, stringCapturingFunction).i(Single.just(string));
            }
            case 2: {
                account.requests.AccountSecurityManager accountSecurityService = (account.requests.AccountSecurityManager)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.LogSink logSink = AppLogger.tree;
                logSink.tag("CHANGE_PASSWORD");
                logSink.error(throwable, "Change password error", new Object[0]);
                // The failure is recorded twice, in the log tree and as a network-connection
                // event, before the mapped error is returned.
                accountSecurityService.sessionStore.publish(NetworkConnectionErrorEvent.create("AccountSecurityService", "changePassword()", throwable));
                return Single.error(accountSecurityService.errorMapper.map(throwable));
            }
            case 3: {
                ConnectedAccountsService connectedAccountsService = (ConnectedAccountsService)this.receiver;
                return connectedAccountsService.handleError("Get connected account providers error", (Throwable)object);
            }
            case 4: {
                PelteVoService pelteVoService = (PelteVoService)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.tree.error(throwable, "Error setting guardian alarm", new Object[0]);
                // The same pattern as the token refresh error: log the raw throwable, then emit
                // the mapped error.
                return Single.error(pelteVoService.errorMapper.map(throwable));
            }
            case 5: {
                RemoteServiceController remoteServiceController = (RemoteServiceController)this.receiver;
                Boolean bl = (Boolean)object;
                boolean bl2 = bl;
                // Unboxing the input Boolean throws NullPointerException on null. True switches to
                // the socket's event stream; false uses a separate stream.
                if (bl2) {
                    return remoteServiceController.socketConnection.events;
                }
                return io.reactivex.internal.operators.observable.r0_2.a;
            }
            case 6: {
                RemoteFunctionRequest remoteFunctionRequest = (RemoteFunctionRequest)this.receiver;
                Throwable throwable = (Throwable)object;
                StringBuilder stringBuilder = androidx.activity.e_2.b("JLR Error requesting remote function: ");
                stringBuilder.append(remoteFunctionRequest.functionName);
                String string = stringBuilder.toString();
                Object[] objectArray = new Object[]{};
                AppLogger.tree.error(throwable, string, objectArray);
                // Timeouts are checked first, so a TimeoutException never reaches the HTTP branch.
                // It is rethrown as IllegalStateException naming the function, with the timeout
                // kept as the cause.
                if (throwable instanceof TimeoutException) {
                    StringBuilder stringBuilder2 = androidx.activity.e_2.b("Need a socket connection to start: ");
                    stringBuilder2.append(remoteFunctionRequest.functionName);
                    IllegalStateException illegalStateException = new IllegalStateException(stringBuilder2.toString(), throwable);
                    return Single.error(illegalStateException);
                }
                Throwable error = throwable;
                // Only HttpErrorException is converted to a RemoteFunctionException. Any other
                // throwable is re-emitted unchanged.
                if (error instanceof HttpErrorException) {
                    HttpErrorException httpErrorException = (HttpErrorException)error;
                    int errorCode = RemoteFunctionException.DEFAULT_ERROR_CODE;
                    error = RemoteFunctionException.Companion.fromHttpError(httpErrorException);
                }
                return Single.error(error);
            }
            case 7: {
                VinLookupService vinLookupService = (VinLookupService)this.receiver;
                String string = (String)object;
                Single single = vinLookupService.requestRunner.run(new BoundCallback(1, vinLookupService, string));
                DispatchingCallback dispatchingCallback = new DispatchingCallback(11, vinLookupService);
                io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(single, dispatchingCallback);
                ReactiveCallback reactiveCallback = new ReactiveCallback(10, vinLookupService);
                return new io.reactivex.internal.operators.single.f_2<>(mapped, reactiveCallback);
            }
            case 8: {
                // The input is ignored and the receiver itself is returned, so every call yields
                // the same instance.
                return (AddVehiclePresenter.StartActivity)this.receiver;
            }
            case 9: {
                AlertHostPresenter alertHostPresenter = (AlertHostPresenter)this.receiver;
                Screen screen = (Screen)object;
                Observable observable = alertHostPresenter.alertRepository.observe();
                BoundCallback boundCallback = new BoundCallback(2, alertHostPresenter, screen);
                return new io.reactivex.internal.operators.observable.w_2<>(observable, boundCallback);
            }
            case 10: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)this.receiver;
                // Both fields are read when apply runs, so each call snapshots the form's current
                // text. Later edits are not reflected in the returned object.
                String string = ((ChangePasswordNewConfirmBinding)changePasswordActivity.binding.newPasswordView).newPasswordInput.getText().toString();
                String string2 = ((ChangePasswordNewConfirmBinding)changePasswordActivity.binding.newPasswordView).confirmPasswordInput.getText().toString();
                PasswordFormData passwordFormData = new PasswordFormData(string, string2);
                return passwordFormData;
            }
            case 11: {
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter)this.receiver;
                SequenceLogger.WebSequenceEventFilter webSequenceEventFilter = (SequenceLogger.WebSequenceEventFilter)object;
                // Observable.just captures the events matching the filter at call time. Events
                // logged afterwards are not emitted by this stream.
                return Observable.just(debugMenuPresenter.loggers.sequenceLogger.getWebSequenceEvents(webSequenceEventFilter));
            }
            case 12: {
                PelteVoSettingsService pelteVoSettingsService = (PelteVoSettingsService)this.receiver;
                String string = (String)object;
                // The vin string is bound into the callable, which then runs through the service's
                // request runner.
                return pelteVoSettingsService.requestRunner.run(new PelteVoCallable(0, pelteVoSettingsService, string));
            }
            case 13: {
                LandingPresenter landingPresenter = (LandingPresenter)this.receiver;
                // The input is ignored. Each call runs the install acknowledgement of the in-app
                // update.
                return landingPresenter.userAcknowledgeInstallationUseCase.getCompletable();
            }
            case 14: {
                VehicleListPresenter vehicleListPresenter = (VehicleListPresenter)this.receiver;
                String string = (String)object;
                Observable observable = vehicleListPresenter.vehicleRepository.observeVehicle(string);
                IndexedMapper indexedMapper = new IndexedMapper(9);
                return new io.reactivex.internal.operators.observable.q0_2<>(observable, indexedMapper);
            }
            case 15: {
                JourneysPresenter journeysPresenter = (JourneysPresenter)this.receiver;
                List list = (List)object;
                // The journey list is handed to JourneyAuthMapper and executed by the presenter's
                // request runner.
                return journeysPresenter.requestRunner.run(new JourneyAuthMapper(journeysPresenter, list));
            }
            case 16: {
                SchedulePresenter schedulePresenter = (SchedulePresenter)this.receiver;
                SchedulePresenter.Request request = (SchedulePresenter.Request)object;
                // Stream for the presenter's stored vin, not a vin from the request. The request
                // is captured by the first and last stages so each call is tied to its own
                // request.
                Observable observable = schedulePresenter.repository.observe(schedulePresenter.vin);
                ResponseMapper responseMapper = new ResponseMapper(4, schedulePresenter, request);
                io.reactivex.internal.operators.observable.a0_2 filtered = new io.reactivex.internal.operators.observable.a0_2<>(observable, responseMapper);
                DispatchingHandler dispatchingHandler = new DispatchingHandler(22, schedulePresenter);
                io.reactivex.internal.operators.observable.q0_2 mapped = new io.reactivex.internal.operators.observable.q0_2<>(filtered, dispatchingHandler);
                DispatchingPairMapper dispatchingPairMapper = new DispatchingPairMapper(6, schedulePresenter, request);
                return new io.reactivex.internal.operators.observable.q0_2<>(mapped, dispatchingPairMapper);
            }
            case 17: {
                // Constant function: whatever the input, the captured settings object is returned.
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings)this.receiver;
                return pelteVoUserSettings;
            }
            case 18: {
                ToggleSettingPresenter toggleSettingPresenter = (ToggleSettingPresenter)this.receiver;
                // The input is ignored. Each call returns the toggle's change stream.
                return toggleSettingPresenter.settings.toggleState.changes();
            }
            case 19: {
                UrlContract.View view = (UrlContract.View)this.receiver;
                String string = (String)object;
                ValueObservable valueObservable = view.viewEvents();
                StringCapturingFunction stringCapturingFunction = new StringCapturingFunction(string, 2);
                // The input string is captured per call, so each returned stream tags view events
                // with the string it was created for.
                return new io.reactivex.internal.operators.observable.q0_2<>(valueObservable, stringCapturingFunction);
            }
            case 20: {
                ChargePresenter chargePresenter = (ChargePresenter)this.receiver;
                ChargePresenter.ChargeRequest chargeRequest = (ChargePresenter.ChargeRequest)object;
                VehicleRepository vehicleRepository = chargePresenter.vehicleRepository;
                String string = chargeRequest.vin;
                // The vin and enabled flag are copied from the request at call time. Later changes
                // to the request object do not affect this stream.
                boolean bl = chargeRequest.enabled;
                Observable statusChanges = vehicleRepository.onVehicleStatusChanged(string);
                StatusConsumer statusConsumer = new StatusConsumer(vehicleRepository, 2);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                Observable switched = new io.reactivex.internal.operators.observable.p_2<>(statusChanges, statusConsumer, emptyConsumer, emptyAction)
                        .K(new StatusSwitchMapper(vehicleRepository, bl));
                IndexedCombiner indexedCombiner = new IndexedCombiner(12);
                // combineLatest emits nothing until both the switched status stream and the
                // settings stream have emitted at least once. After that, each new value from
                // either side re-emits.
                return Observable.combineLatest(switched, chargePresenter.settingsRepository.observe(), indexedCombiner);
            }
            case 21: {
                Function1 function = (Function1)this.receiver;
                PelteVoStatus pelteVoStatus = (PelteVoStatus)object;
                // The function's result is cast to Status, so a function returning another type
                // fails here with ClassCastException.
                Status status = (Status)function.invoke(pelteVoStatus);
                return status;
            }
            case 22: {
                AssistancePresenter assistancePresenter = (AssistancePresenter)this.receiver;
                // The input is ignored. Each call reads the model field at that moment.
                return assistancePresenter.model.assistanceInfo;
            }
            case 23: {
                AssistancePresenter.View view = (AssistancePresenter.View)this.receiver;
                Observable observable = (Observable)object;
                IndexedBiFunction indexedBiFunction = new IndexedBiFunction(7);
                // The input observable is combined with the view's events through
                // IndexedBiFunction. The view is the captured receiver, not part of the input.
                return observable.X(view.events(), indexedBiFunction);
            }
            case 24: {
                TripPresenter tripPresenter = (TripPresenter)this.receiver;
                // The input is ignored. Each call triggers a new load from the repository.
                return tripPresenter.repository.load();
            }
            case 25: {
                ServicesPresenter servicesPresenter = (ServicesPresenter)this.receiver;
                List list = (List)object;
                io.reactivex.subjects.a_2 modeToggleChanges = servicesPresenter.featureToggleRepository.modeFeatureToggleChanged();
                io.reactivex.internal.operators.observable.m_2 eccToggleChanges = servicesPresenter.featureToggleRepository.eccFeatureToggleChanged();
                Observable subscriptionChanges = servicesPresenter.subscriptionRepository.observe();
                Observable vehicleChanges = servicesPresenter.vehicleRepository.observe();
                ServicesCombiner servicesCombiner = new ServicesCombiner<>(list);
                // No emission until all four sources have emitted once. The input list is captured
                // by the combiner, so each call builds a combination bound to its own list.
                return Observable.combineLatest(modeToggleChanges, eccToggleChanges, subscriptionChanges, vehicleChanges, servicesCombiner);
            }
            case 26: {
                SubscriptionService subscriptionService = (SubscriptionService)this.receiver;
                SubscriptionPackagesResponse subscriptionPackagesResponse = (SubscriptionPackagesResponse)object;
                Type type = SubscriptionService.PACKAGES_TYPE;
                return subscriptionService.packageMapper.map(subscriptionPackagesResponse);
            }
            case 27: {
                StatusChecker statusChecker = (StatusChecker)this.receiver;
                Boolean bl = (Boolean)object;
                boolean bl3 = bl;
                // The task runs only when the input is true. False emits a single FALSE without
                // calling the task.
                if (bl3) {
                    TaskCallable taskCallable = new TaskCallable(3, statusChecker);
                    io.reactivex.internal.operators.observable.d0_2 fromCallable = new io.reactivex.internal.operators.observable.d0_2<>(taskCallable);
                    IndexedTransformer indexedTransformer = new IndexedTransformer(26);
                    return new io.reactivex.internal.operators.observable.q0_2<>(fromCallable, indexedTransformer);
                }
                return Observable.just(Boolean.FALSE);
            }
            case 28: {
                OverviewPresenter overviewPresenter = (OverviewPresenter)this.receiver;
                // The input is ignored. Each call returns the repository's observe stream.
                return overviewPresenter.repository.observe();
            }
        }
        // Default body, reached by every selector without a case. The receiver must be a
        // DashboardLoader and the input the string passed to getStatus.
        DashboardLoader dashboardLoader = (DashboardLoader)this.receiver;
        String string = (String)object;
        Single statusSingle = dashboardLoader.vehicleService.getStatus(string);
        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
        io.reactivex.internal.operators.flowable.y retriedStatus = statusSingle.k(new ConnectivityErrorHandler());
        VehicleDataRepository vehicleDataRepository = dashboardLoader.vehicleDataRepository;
        Single single = vehicleDataRepository.requestRunner.run(new AccountTask(6, vehicleDataRepository, string));
        BoundFunction boundFunction = new BoundFunction(13, vehicleDataRepository);
        io.reactivex.internal.operators.single.f_2 handled = new io.reactivex.internal.operators.single.f_2<>(single, boundFunction);
        DispatchingHandler dispatchingHandler = new DispatchingHandler(13, vehicleDataRepository);
        io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(handled, dispatchingHandler);
        // Zip emits only once both the status and the vehicle-data Singles succeed. An error from
        // either side, after its ConnectivityErrorHandler, fails the whole result.
        return Single.zip(retriedStatus, mapped.k(new ConnectivityErrorHandler()), com.google.gson.internal.b_2.a);
    }
}
