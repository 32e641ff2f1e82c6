/*
 * One RxJava Function whose apply behaviour is chosen by the kind code given at construction.
 * owner and argument are the objects captured when the mapper is built, and each case casts them
 * to its own types. The value passed to apply is the upstream element. Kinds 0 to 5 select
 * specific cases, and any other kind falls into the default case, which derives an IxdaTor.Type
 * from a vehicle type and the settings flags.
 */
package app.feedback;

import android.net.Uri;

import app.auth.AuthSession;

import app.callback.ReactiveCallback;

import app.ixdator.CombinedAvailabilityUseCase;

import app.ixdator.IxdaTorUseCase;

import app.di5.NoOpNotificationsSettings;

import app.di7.PendingInfoPopupHolder;

import app.expiry.LambdaDispatcher;

import app.feedback2.FeedbackReport;

import app.journeys.JourneyLoadFilter;

import app.mapping.AuthService;

import app.remote2.MultiFunction;

import app.remote2.ParkedLocationObserver;

import com.prireto.jaguar.api.cvp.SwitchMapper;

import com.prireto.jaguar.api.data.Auth;

import com.prireto.jaguar.api.journey.RemoteResultMapper;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

import com.prireto.jaguar.api.registration.PushSubscription;

import com.prireto.jaguar.api.vehicle.VehicleType;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import e1.c_2;

import kotlin.Pair;

import io.reactivex.Observable;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.f0_2;

import io.reactivex.internal.operators.observable.q0_2;

import io.reactivex.internal.operators.observable.q1_2;

import io.reactivex.internal.operators.observable.w_2;

import io.reactivex.internal.operators.single.j_2;

import io.reactivex.internal.operators.single.p_2;

import java.util.concurrent.TimeUnit;

import rg.i;

public final class FeedbackResultMapper implements Function {
    /**
     * Selects the switch branch in apply. Values outside 0 to 5 reach the default case.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FeedbackResultMapper(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Each kind is a separate mapping function sharing this class.
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                FeedbackStorage feedbackStorage = (FeedbackStorage) this.owner;
                FeedbackReport feedbackReport = (FeedbackReport) this.argument;
                Uri uri = (Uri) value;
                // Dereferencing the owner makes a null FeedbackStorage fail here with
                // NullPointerException.
                feedbackStorage.getClass();
                // Joins title and description with "\n\r\n\r". For example, title "Crash" and
                // description "App froze" give "Crash\n\r\n\rApp froze". The incoming Uri becomes
                // the attachment, wrapped in a Single.
                return Single.just(new EmailFeedback(feedbackReport.title + "\n\r\n\r" + feedbackReport.description, uri));
            }
            case 1: {
                BaiduPushRepository baiduPushRepository = (BaiduPushRepository) this.owner;
                Auth auth = (Auth) this.argument;
                PushSubscription pushSubscription = (PushSubscription) value;
                int retries = BaiduPushRepository.DEFAULT_RETRIES;
                // Renews the emitted push subscription using the captured Auth and returns
                // whatever the repository's renewal call returns.
                return baiduPushRepository.renewSubscription(auth, pushSubscription);
            }
            case 2: {
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.owner;
                JourneysPresenter.JourneysView2 journeysView = (JourneysPresenter.JourneysView2) this.argument;
                Observable source = (Observable) value;
                journeysPresenter.getClass();
                JourneyLoadFilter loadJourneys = new JourneyLoadFilter(journeysPresenter, 1);
                source.getClass();
                // Wraps the source in JourneyLoadFilter, which is bound to this presenter.
                Observable journeys = new w_2<>(source, loadJourneys);
                io.reactivex.d_2 clicks = journeysView.getClickSubject().P(4);
                // zipWith pairs the two streams in order: the n-th journeys item is combined with
                // the n-th click item by MultiFunction(3). An output is emitted only when both
                // sides have produced their n-th element.
                return journeys.zipWith(new f0_2<>(clicks), new MultiFunction(3));
            }
            case 3: {
                VehicleSwitcherViewModel vehicleSwitcherViewModel = (VehicleSwitcherViewModel) this.owner;
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = (VehicleSwitcherViewModel.VehicleSwitcherView) this.argument;
                PendingInfoPopupHolder pendingInfoPopupHolder = (PendingInfoPopupHolder) value;
                vehicleSwitcherViewModel.getClass();
                // Applies a 1000 ms time-based step to the view's vehicle list stream on the view
                // model's computation scheduler.
                q1_2 debouncedVehicles = vehicleSwitcherView.getVehicleListStream().M(1000L, TimeUnit.MILLISECONDS, vehicleSwitcherViewModel.computationScheduler);
                RemoteResultMapper remoteResultMapper = new RemoteResultMapper(15);
                // The vehicle stream passes through RemoteResultMapper(15) and then
                // ParkedLocationObserver. The final stage uses ReactiveCallback, and both of those
                // later stages share the same PendingInfoPopupHolder.
                w_2 mappedVehicles = new w_2<>(debouncedVehicles, remoteResultMapper);
                ParkedLocationObserver parkedLocationObserver = new ParkedLocationObserver(11, pendingInfoPopupHolder);
                w_2 observedVehicles = new w_2<>(mappedVehicles, parkedLocationObserver);
                return new q0_2<>(observedVehicles, new ReactiveCallback(17, pendingInfoPopupHolder));
            }
            case 4: {
                AuthSession authSession = (AuthSession) this.owner;
                NoOpNotificationsSettings noOpNotificationsSettings = (NoOpNotificationsSettings) this.argument;
                String notificationToken = (String) value;
                AuthService authService = authSession.authClient;
                // Reads the refresh token from the current auth state and flags refreshInFlight
                // before the auth service is used.
                String refreshToken = authSession.authState.c0().getRefreshToken();
                noOpNotificationsSettings.getClass();
                authSession.refreshInFlight.set(true);
                authService.getClass();
                i.e(refreshToken, "token");
                i.e(notificationToken, "notificationToken");
                i.e(null, "authSecret");
                throw null;
            }
            case 5: {
                IxdaTorUseCase ixdaTorUseCase = (IxdaTorUseCase) this.owner;
                IxdaTor ixdaTor = (IxdaTor) this.argument;
                VehicleType vehicleType = (VehicleType) value;
                i.e(ixdaTorUseCase, "this$0");
                i.e(ixdaTor, "$ixdaTor");
                i.e(vehicleType, "vehicleType");
                // The result is computed from the active VIN change stream only for a PHEV whose
                // IxdaTor type performs charging. For example, a BEV or an ICE vehicle yields
                // Single.just(TRUE) at once, whatever the IxdaTor type.
                return vehicleType == VehicleType.PHEV && ixdaTor.type.performsCharging() ?
                        new p_2<>(
                                new j_2<>(
                                        ixdaTorUseCase.vehicleRepository.observeActiveVinChanged().r(),
                                        (io.reactivex.functions.Function) new LambdaDispatcher(15, ixdaTorUseCase)
                                ),
                                new SwitchMapper(28)
                        ) :
                        Single.just(Boolean.TRUE);
            }
            default: {
                CombinedAvailabilityUseCase combinedAvailabilityUseCase = (CombinedAvailabilityUseCase) this.owner;
                CombinedAvailabilityUseCase.Params params = (CombinedAvailabilityUseCase.Params) this.argument;
                // The pair carries the vehicle type first and a CAC-available flag second.
                Pair pair = (Pair) value;
                i.e(combinedAvailabilityUseCase, "this$0");
                i.e(params, "$params");
                i.e(pair, "<name for destructuring parameter 0>");
                VehicleType vehicleType = (VehicleType) pair.getFirst();
                boolean cacAvailable = (Boolean) pair.getSecond();
                switch (vehicleType) {
                    // ICE uses only the climate and CAC flags, and the charging flag is ignored.
                    // Both on gives CAC_AND_PRECONDITION, climate alone gives PRECONDITION_ONLY,
                    // CAC alone gives CAC_ONLY, and neither gives OFF.
                    case ICE: {
                        boolean climateEnabled = params.isClimateEnabled;
                        boolean cacEnabled = params.isCacEnabled;
                        return climateEnabled & cacEnabled ? IxdaTor.Type.CAC_AND_PRECONDITION : !cacEnabled & climateEnabled ? IxdaTor.Type.PRECONDITION_ONLY : !climateEnabled & cacEnabled ? IxdaTor.Type.CAC_ONLY : IxdaTor.Type.OFF;
                    }
                    case BEV:
                        // BEV ignores params entirely and depends only on the CAC-available flag
                        // from the pair.
                        return cacAvailable ? IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION : IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION;
                    // PHEV ignores the pair's CAC-available flag and maps all eight combinations
                    // of the climate, charging and CAC flags. For example, climate off, charging
                    // on and CAC on fall through to CAC_AND_CHARGE, while all three off reach OFF.
                    case PHEV: {
                        boolean climateEnabled = params.isClimateEnabled;
                        boolean chargingEnabled = params.isChargingEnabled;
                        boolean climateAndCharging = climateEnabled & chargingEnabled;
                        boolean cacEnabled = params.isCacEnabled;
                        if (climateAndCharging & cacEnabled) {
                            return IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION;
                        }
                        boolean chargingDisabled = !chargingEnabled;
                        boolean climateOnly = chargingDisabled & climateEnabled;
                        boolean cacDisabled = !cacEnabled;
                        boolean climateDisabled = !climateEnabled;
                        boolean chargingOnly = chargingEnabled & climateDisabled;
                        return climateOnly & cacDisabled ? IxdaTor.Type.PRECONDITION_ONLY
                                : climateAndCharging & cacDisabled ? IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION
                                : climateOnly & cacEnabled ? IxdaTor.Type.CAC_AND_PRECONDITION
                                : chargingOnly & cacDisabled ? IxdaTor.Type.CHARGE_ONLY
                                : chargingOnly & cacEnabled ? IxdaTor.Type.CAC_AND_CHARGE
                                : climateDisabled & chargingDisabled & cacEnabled ? IxdaTor.Type.CAC_ONLY : IxdaTor.Type.OFF;
                    }
                    // Vehicle types other than ICE, BEV and PHEV throw instead of returning a
                    // type.
                    default:
                        throw new c_2();
                }
            }
        }
    }
}
