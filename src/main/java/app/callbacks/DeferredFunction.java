/*
 * Implements a single RxJava Function whose behaviour is chosen by the kind number given at
 * construction. captured and extra are two values bound when the instance is created, and input is
 * the item the stream hands to apply. Each branch casts those three values to the types it expects
 * and then builds its result from them. Depending on kind, the result is a derived value (a
 * vehicle status, a minute count or an update availability) or a further request built around the
 * bound objects. The caller has to pair each kind with matching captured and extra types; a
 * mismatch only surfaces as a ClassCastException when apply runs.
 */
package app.callbacks;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpLoginRequest;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.data.PushTarget;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository.AvailabilityStatus;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;
import com.prireto.jaguar.api.inappupdate.data.UpdateType;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.update.AppVersionStatus;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.remote.VehicleViewState;

import app.auth.AuthSession;
import app.cac.CacCycleStatusCombiner;
import climate2.ActionConsumer;
import departure.IxdaTorAction;
import app.ixdator.SubscribeDepartureCallable;
import app.ixdator.UpdateDepartureTimersUseCase;
import errors.IllegalStateError;
import app.feedback2.FeedbackContentWithBitmap;
import peltevo.PelteVoPresenter;
import inappupdate.AppAvailabilityUseCase;
import app.messages.MessageSource;
import app.reactive.ChargeSubject;
import app.remote3.RemotePresenter;
import jalvano.AlarmScheduleRequest;
import jalvano.GuardianMappingFunction;
import jalvano.PelteVoRepository;
import jalvano.ResultMapper;
import app.toggle.ToggleCallbacks;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.t;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class DeferredFunction implements Function {
    /**
     * First bound value. Its type depends on kind: a presenter, repository, monitor, use case or,
     * for kind 8, the action parameter whose members the branch reads.
     */
    public final Object captured;
    /**
     * Second bound value, such as a VIN, a view, credentials, a start time or update details. Each
     * branch casts it alongside captured.
     */
    public final Object extra;
    /**
     * Selects the branch of apply. Values 0 to 9 have their own cases, and every other value,
     * negative ones included, reaches the app-update mapping in default.
     */
    public final int kind;

    public DeferredFunction(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        // Each branch casts before it does any work, so a kind paired with the wrong captured,
        // extra or input type fails at the cast rather than partway through a call.
        switch (kind) {
            case 0: {
                ActiveServicesMonitor self = (ActiveServicesMonitor) captured;
                ActiveServicesMonitor.VinServices vinServices = (ActiveServicesMonitor.VinServices) extra;
                ActiveServicesMonitor.VinServices vinServicesInput = (ActiveServicesMonitor.VinServices) input;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(vinServices, "$vinServices");
                Intrinsics.checkNotNullParameter(vinServicesInput, "it");
                // The incoming services value is only null-checked and otherwise ignored. The
                // request is built from the bound vinServices and the monitor, wrapped in
                // DashboardCallbacks selector 0, and passed through callAuthorized.
                return self.authRepository.callAuthorized(
                        new DashboardCallbacks(0, self, vinServices)
                ).o();
            }
            case 1: {
                ToggleRepository repository = (ToggleRepository) captured;
                ToggleScope scope = (ToggleScope) extra;
                Throwable error = (Throwable) input;
                repository.getClass();
                // The failure is logged against SOCKET_CONNECTIVITY_SETTINGS for the scope that
                // failed before the branch decides what to return.
                ToggleRepository.logFetchError(scope, FeatureToggle.SOCKET_CONNECTIVITY_SETTINGS, error);
                // A generic scope, or any scope that is neither generic nor specific, gets the
                // error back through o.e. Only a SpecificToggleScope leads to the service call,
                // which is made with a newly created GenericToggleScope.
                return scope instanceof ToggleScope.GenericToggleScope || !(scope instanceof ToggleScope.SpecificToggleScope) ?
                        io.reactivex.o.e(error) : repository.service.enableEcoMode(new ToggleScope.GenericToggleScope());
            }
            case 2: {
                VehicleService vehicleService = (VehicleService) captured;
                String vehicleVin = (String) extra;
                VehicleStatusResponse vehicleStatusResponse = (VehicleStatusResponse) input;
                // The timestamp comes from the response itself rather than the clock, and the
                // status is built with the roof type currently known for the vehicle.
                return vehicleService.deviceIdStore.buildVehicleStatus(vehicleVin, vehicleStatusResponse,
                        vehicleStatusResponse.getLastUpdatedTime(), vehicleService.roofType.getValue());
            }
            case 3: {
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) captured;
                PelteVoPresenter.DateAndStatus dateAndStatus = (PelteVoPresenter.DateAndStatus) extra;
                String vin = (String) input;
                Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
                Intrinsics.checkNotNullParameter(dateAndStatus, "$dateAndPelteVoStatus");
                Intrinsics.checkNotNullParameter(vin, "vin");
                // The alarm time is taken from the bound DateAndStatus as epoch milliseconds; only
                // the vin comes from the stream.
                PelteVoRepository pelteVoRepository = pelteVoPresenter.pelteVoRepository;
                long millis = dateAndStatus.dateTime.getMillis();
                pelteVoRepository.getClass();
                ChargeSubject<PelteVoStatus> statusSubject = pelteVoRepository.statusSubject;
                PelteVoStatus.Companion.getClass();
                // PROGRESS is pushed to statusSubject before the request is even built, so
                // observers of the subject see it as soon as this branch runs.
                statusSubject.accept(new PelteVoStatus(Status.PROGRESS, "0"));
                io.reactivex.o scheduleRequest = pelteVoRepository.authRepository.callAuthorized(
                        new AlarmScheduleRequest(pelteVoRepository, vin, millis)
                );
                // ResultMapper selector 0 is bound to the same repository and vin, and k_2 pairs
                // it with the authorized schedule request.
                ResultMapper mapper = new ResultMapper(0, pelteVoRepository, vin);
                io.reactivex.internal.operators.single.k_2 mapped = new io.reactivex.internal.operators.single.k_2(scheduleRequest, mapper);
                // Boolean.TRUE is combined with the mapped request through d_2, and Boolean.FALSE
                // is passed to i. Only these two constants appear as values in this branch.
                io.reactivex.o success = io.reactivex.o.g(Boolean.TRUE);
                return new io.reactivex.internal.operators.single.d_2(success, mapped).i(
                        io.reactivex.o.g(Boolean.FALSE)
                );
            }
            case 4: {
                RemotePresenter remotePresenter = (RemotePresenter) captured;
                String vin = (String) extra;
                Boolean isVehicleActivated = (Boolean) input;
                remotePresenter.getClass();
                // Unboxing is unconditional, so a null input throws. A vehicle that is not
                // activated never reaches vehicleStatusProvider and instead yields
                // VEHICLE_NETWORK_ERROR through i.x.
                return isVehicleActivated.booleanValue() ? remotePresenter.vehicleStatusProvider.execute(vin) : io.reactivex.i.x(VehicleViewState.VEHICLE_NETWORK_ERROR);
            }
            case 5: {
                SchedulesPresenter2 schedulesPresenter2 = (SchedulesPresenter2) captured;
                SchedulesPresenter2.SchedulesView2 view = (SchedulesPresenter2.SchedulesView2) extra;
                Long tick = (Long) input;
                Intrinsics.checkNotNullParameter(schedulesPresenter2, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(tick, "it");
                // The tick's value is not used. Each Long emission just recomputes
                // getScheduleState for the bound view.
                return schedulesPresenter2.getScheduleState(view);
            }

            case 6: {
                SignInPresenter signInPresenter = (SignInPresenter) captured;
                NewSignInCredentials signInCredentials = (NewSignInCredentials) extra;
                String pushToken = (String) input;
                AuthSession authSession = signInPresenter.component;

                // Username and password are copied unchanged. The only addition is a PushTarget
                // that pairs the emitted token with the analytics label.
                NewSignInCredentials signInCredentialsWithPushToken = new NewSignInCredentials(
                        signInCredentials.getUsername(),
                        signInCredentials.getPassword(),
                        new PushTarget(pushToken, authSession.analytics.getLabel())
                );

                // The account sign-in uses the credentials that carry the token, while the CVP
                // login below is built from the original credentials with false.
                t authSingle = authSession.authClient.signIn(signInCredentialsWithPushToken);

                // The sign-in result goes through p_2 with GuardianMappingFunction selector 5 and
                // then h_2 with ActionConsumer selector 24, both bound to the same session.
                GuardianMappingFunction authFunction = new GuardianMappingFunction(5, authSession, signInCredentialsWithPushToken);
                io.reactivex.internal.operators.single.p_2 authSinglePack = new io.reactivex.internal.operators.single.p_2(authSingle, authFunction);

                ActionConsumer authConsumer = new ActionConsumer(24, authSession);
                io.reactivex.internal.operators.single.h_2 authSingleDoe = new io.reactivex.internal.operators.single.h_2(authSinglePack, authConsumer);

                io.reactivex.o cvpSingle = signInPresenter.navigationStore.execute(
                        new CvpLoginRequest(signInCredentials, false)
                );

                CvpAuth.Companion.getClass();
                // A failed CVP login falls back to an empty CvpAuth
                return io.reactivex.o.p(
                        authSingleDoe,
                        cvpSingle.j(new CvpAuth()),
                        new ToggleCallbacks(11)
                );
            }
            case 7: {
                CacCycleStatusCombiner cacCycleStatusCombiner = (CacCycleStatusCombiner) captured;
                DateTime startTime = (DateTime) extra;
                Long tick = (Long) input;
                Intrinsics.checkNotNullParameter(cacCycleStatusCombiner, "this$0");
                Intrinsics.checkNotNullParameter(startTime, "$startTime");
                Intrinsics.checkNotNullParameter(tick, "it");
                // The tick is ignored; the result is whole minutes from the bound start to now.
                // For example, a start at 10:00 and a current time of 10:07:59 gives 7, because
                // Joda drops partial minutes, and a start in the future gives a negative count.
                return Minutes.minutesBetween(startTime, DateTime.now()).getMinutes();
            }
            case 8: {
                IxdaTorAction param = (IxdaTorAction) captured;
                UpdateDepartureTimersUseCase departureTimersUseCase = (UpdateDepartureTimersUseCase) extra;
                VehicleType vehicleType = (VehicleType) input;
                Intrinsics.checkNotNullParameter(param, "$param");
                Intrinsics.checkNotNullParameter(departureTimersUseCase, "this$0");
                Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
                SubscribeDepartureCallable subscribeCallable = new SubscribeDepartureCallable(param, departureTimersUseCase, vehicleType);
                // The resolved vehicle type is bundled with the bound action parameter and use
                // case into SubscribeDepartureCallable, and b_2 wraps that callable as the
                // branch's result.
                return new io.reactivex.internal.operators.completable.b_2(subscribeCallable);
            }
            case 9: {
                FeedbackContentWithBitmap feedbackWithBitmap = (FeedbackContentWithBitmap) captured;
                SendFeedbackUseCase useCase = (SendFeedbackUseCase) extra;
                MessageSource messageSource = (MessageSource) input;
                // The emitted message source is forwarded, together with the bound content and use
                // case, to the static sendFeedbackMessage.
                return SendFeedbackUseCase.sendFeedbackMessage(feedbackWithBitmap, useCase, messageSource);
            }
            default: {
                // Any kind outside 0 to 9 lands here. It maps the server's version verdict to an
                // in-app availability and, where an update is offered, records the update type
                // that was offered.
                AppAvailabilityUseCase useCase = (AppAvailabilityUseCase) captured;
                AppUpdateDetails details = (AppUpdateDetails) extra;
                AppVersionStatus status = (AppVersionStatus) input;
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                Intrinsics.checkNotNullParameter(details, "$appUpdateDetails");
                Intrinsics.checkNotNullParameter(status, "appVersionStatus");

                AvailabilityStatus availabilityStatus;
                // Every offering branch checks isUpdateTypeAllowed first and stores the type with
                // setLastShownUpdateType only when the check passes. When the type is disallowed
                // nothing is stored and an IN_APP_NOT_AVAILABLE variant is returned.
                switch (status) {
                    case OK:
                        // An OK version still recommends a flexible update once staleness exceeds
                        // 30. For example, 31 with FLEXIBLE allowed gives RECOMMENDED_AVAILABLE,
                        // while exactly 30 or a null staleness gives NOT_AVAILABLE.
                        Number staleness = details.getAppStaleness();
                        if (staleness != null) {
                            if (staleness.intValue() > 30) {
                                UpdateType type = UpdateType.FLEXIBLE;
                                if (details.isUpdateTypeAllowed(type)) {
                                    useCase.inAppUpdateRepository.setLastShownUpdateType(type);
                                    availabilityStatus = AvailabilityStatus.RECOMMENDED_AVAILABLE;
                                } else
                                    availabilityStatus = AvailabilityStatus.RECOMMENDED_IN_APP_NOT_AVAILABLE;
                            } else
                                availabilityStatus = AvailabilityStatus.NOT_AVAILABLE;
                        } else
                            availabilityStatus = AvailabilityStatus.NOT_AVAILABLE;
                        break;
                    case NOT_RECOMMENDED:
                        // NOT_RECOMMENDED skips the staleness check entirely and goes straight to
                        // the flexible-update decision.
                        UpdateType type = UpdateType.FLEXIBLE;
                        if (details.isUpdateTypeAllowed(type)) {
                            useCase.inAppUpdateRepository.setLastShownUpdateType(type);
                            availabilityStatus = AvailabilityStatus.RECOMMENDED_AVAILABLE;
                        } else
                            availabilityStatus = AvailabilityStatus.RECOMMENDED_IN_APP_NOT_AVAILABLE;
                        break;
                    case NOT_ALLOWED:
                        // NOT_ALLOWED asks for IMMEDIATE and yields FORCED_AVAILABLE, or
                        // FORCED_IN_APP_NOT_AVAILABLE when immediate in-app updates are
                        // disallowed.
                        UpdateType updateType = UpdateType.IMMEDIATE;
                        if (details.isUpdateTypeAllowed(updateType)) {
                            useCase.inAppUpdateRepository.setLastShownUpdateType(updateType);
                            availabilityStatus = AvailabilityStatus.FORCED_AVAILABLE;
                        } else
                            availabilityStatus = AvailabilityStatus.FORCED_IN_APP_NOT_AVAILABLE;
                        break;
                    default:
                        // Any AppVersionStatus constant outside the three handled ones throws
                        // IllegalStateError rather than returning an availability.
                        throw new IllegalStateError();
                }
                return availabilityStatus;
            }
        }
    }
}
