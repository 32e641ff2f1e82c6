/*
 * Implements the access repository for the GM service by sending notifications through a
 * LocalNotificationService and by routing schedule errors. refresh, reset and setLabel each build
 * a RemoteFunction for ServiceName.GM with an engine-off action; they differ only in ServiceState
 * and payload. fetchAlarm sends an unauthorized error to alarmStatusFlow and validation errors to
 * scheduleFlow while it has collectors. A bad request goes to reset, and every other error is
 * turned into an ApiErrorCause that is logged and passed to the error reporter's errorSubject.
 */
package app.peltevo.api;

import app.remote2.LocalNotificationService;

import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di.modules.ScheduleError;

import app.ui.LocaleProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.error.ErrorReporter;

import app.alarm2.AlarmRepository;

import mapping.DepartureTimerVisibility;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class PelteVoPresenter implements app.alarm2.AccessRepository {
    public final ErrorReporter view;
    public final LocalNotificationService router;
    public final DepartureTimerVisibility scheduler;
    public final LocaleProvider payload;
    public final MutableSharedFlow alarmStatusFlow;
    public final MutableSharedFlow scheduleFlow;
    /**
     * Holds the live subscriber count of scheduleFlow, not a count of alarms. fetchAlarm reads it
     * to decide whether validation errors are emitted.
     */
    public final StateFlow<Integer> alarmCount;

    public PelteVoPresenter(
        final ErrorReporter view,
        final LocalNotificationService router, final LocaleProvider payload
    ) {
        // The timer visibility helper is created here rather than passed in.
        DepartureTimerVisibility timerVisibility = new DepartureTimerVisibility();
        this.view = view;
        this.router = router;
        this.scheduler = timerVisibility;
        this.payload = payload;
        this.alarmStatusFlow = DepartureTimerVisibility.createFlow(0, 6);
        this.scheduleFlow = DepartureTimerVisibility.createFlow(0, 6);
        // This reads scheduleFlow, so it must stay after the line that assigns it. Moved earlier,
        // the field would still be null and this line would throw.
        this.alarmCount = scheduleFlow.getSubscriptionCount();
    }

    @Override
    public void refresh() {
        // Uses the SUCCESS state, with both trailing RemoteFunction values null.
        router.sendSuccess(new RemoteFunction(ServiceName.GM, new ServiceAction.ServiceActionEngineOff(), ServiceState.SUCCESS, null, null));
    }

    @Override
    public MutableSharedFlow observeState() {
        return alarmStatusFlow;
    }

    @Override
    public void reset() {
        // Unlike refresh, the FAILED function carries payload as its last value and goes through
        // sendFailure.
        final RemoteFunction sendFailure = new RemoteFunction(
            ServiceName.GM, new ServiceAction.ServiceActionEngineOff(),
            ServiceState.FAILED, null, payload);
        router.sendFailure(sendFailure);
    }

    @Override
    public void setLabel(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        final LocalNotificationService sender = router;
        final RemoteFunction function = new RemoteFunction(ServiceName.GM, new ServiceAction.ServiceActionEngineOff(), ServiceState.NONE, null, null);
        // The notification uses the notification_title string as its title and the given message
        // as its body. Its payload is built from a RemoteFunction in state NONE.
        sender.showNotification(
            sender.context.getString(R.string.notification_title),
            message,
            LocalNotificationService.buildPayload(function));
    }


    @Override
    public Object fetchAlarm(
        final ScheduleError error,
        final Continuation<? super Unit> continuation
    ) {
        Object o;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An expired token (UnauthorizedError, HTTP 401) is checked first and only signals
        // alarmStatusFlow with Unit. It never reaches the error reporter.
        if (error instanceof ScheduleError.UnauthorizedError) {
            MutableSharedFlow alarmStatusFlow = this.alarmStatusFlow;
            Unit unit = Unit.INSTANCE;
            Object emit = alarmStatusFlow.emit(unit, continuation);
            // If emit suspended, its marker is passed up so the caller resumes later; otherwise
            // the result is Unit.
            o = (emit == coroutineSingletons) ? emit : unit;
        } else {
            scheduler.getClass();
            Intrinsics.checkNotNullParameter(error, "error");
            // Validation errors go to the schedule flow only while someone is collecting it.
            boolean z = ((error instanceof ScheduleError.DurationTooShort) || error instanceof ScheduleError.DurationTooLong || error instanceof ScheduleError.InvalidSchedule) && alarmCount.getValue().intValue() > 0;

            if (z) {
                MutableSharedFlow flow = scheduleFlow;
                Object emit = flow.emit(error, continuation);
                o = (emit == coroutineSingletons) ? emit : Unit.INSTANCE;
            } else {

                scheduler.getClass();
                // A bad request only triggers reset's failure notification and is never reported
                // to the view.
                if (error instanceof ScheduleError.BadRequestError) {
                    reset();
                } else {
                    scheduler.getClass();
                    ApiErrorCause alarmError = null;
                    if (Intrinsics.areEqual(error, ScheduleError.UnauthorizedError.INSTANCE)) {
                        alarmError = ApiErrorCause.TOKEN_EXPIRED;
                    } else if (error instanceof ScheduleError.NoAccessToSchedule) {
                        alarmError = ApiErrorCause.WRONG_CREDENTIALS;
                    } else if (Intrinsics.areEqual(error, ScheduleError.ServerError.INSTANCE) || Intrinsics.areEqual(error, ScheduleError.BackendUnavailable.INSTANCE) || error instanceof ScheduleError.ScheduleNotFound || error instanceof ScheduleError.UnknownError) {
                        alarmError = ApiErrorCause.GENERIC_ERROR;
                    } else if (Intrinsics.areEqual(error, ScheduleError.NoNetworkError.INSTANCE)) {
                        alarmError = ApiErrorCause.NO_INTERNET;
                    } else {
                        // Example: DurationTooShort while scheduleFlow has no collectors matches
                        // none of the tests above, so it ends here as GENERIC_ERROR.
                        alarmError = ApiErrorCause.GENERIC_ERROR;
                    }

                    view.getClass();
                    Intrinsics.checkNotNullParameter(alarmError, "apiError");
                    // Logs a new Throwable whose message is the cause's name, such as
                    // "NO_INTERNET", then pushes the cause to the reporter's errorSubject.
                    AppLogger.logger.error(new Throwable(alarmError.name()));
                    view.errorSubject.onNext(alarmError);
                }
                // Both non-emitting paths finish without suspending.
                o = Unit.INSTANCE;
            }
        }
        return o;
    }

}
