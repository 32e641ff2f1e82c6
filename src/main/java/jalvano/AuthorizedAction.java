/*
 * Bundles three authorized requests behind the AuthSession.AuthorizedRequest entry point and picks
 * one by kind when execute receives an Auth. Each branch casts the three untyped fields to the
 * types it needs. It then builds a Bearer access token from the Auth and assembles a reactive
 * chain from the owner's service or store. Kind 0 sends user settings to the guardian API and kind
 * 1 asks the vehicle API for contact info. Any other kind loads journeys for the active vehicle
 * between two times and passes them through the journey store's callbacks and two orderings.
 */
package jalvano;

import analytics.ActionConsumer;
import analytics.SwitchFunction;

import animation.ConsumerDispatcher;
import animation.SwitchingCallback;

import app.auth.AuthSession;

import app.callback.ReactiveCallback;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;

import app.journeys.JourneyCacheConsumer;
import app.journeys.JourneyStartTimeComparator;
import app.journeys.JourneyStartTimeComparator2;

import lists.IterableMapper;

import app.mapping.AuthTokenHelper;

import org.joda.time.DateTime;

import app.remote2.DispatchAdapter;
import app.remote2.MultiCallback;
import app.remote2.ParkedLocationObserver;
import app.remote2.RxFunctionAdapter;

public final class AuthorizedAction implements AuthSession.AuthorizedRequest {
    /**
     * These fields hold different types for each kind, whatever their names say; the journeys kind
     * keeps the presenter, the start DateTime and the end DateTime in owner, vin and settings.
     */
    public final Object owner;
    public final Object vin;
    public final Object settings;
    // selects which of the bundled requests execute() runs
    public final int kind;

    /**
     * The argument types must match the branch that kind selects. Kind 0 takes a
     * PelteVoRepository, a VIN String and PelteVoUserSettings. Kind 1 takes a
     * VehicleRepository, a VIN and an mcc String. Any other value takes a JourneysPresenter and
     * two DateTimes.
     */
    public AuthorizedAction(Object owner, Object vin, Object settings, int kind) {
        // Nothing is checked here, so a field whose type does not match its kind fails with
        // ClassCastException only when execute runs.
        this.kind = kind;
        this.owner = owner;
        this.vin = vin;
        this.settings = settings;
    }

    @Override
    public final Single execute(Auth auth) {
        // Any value other than 0 or 1, negative ones included, falls through to the journeys
        // branch.
        switch (this.kind) {
            case 0: {
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.owner;
                String vin = (String) this.vin;
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) this.settings;
                PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                PelteVoService.GuardianApi api = pelteVoService.getApi();
                // Token, device id and program type are read from the Auth on every execute, so
                // each run uses whatever that Auth holds at the time.
                String accessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
                String deviceId = auth.getDeviceId();
                String programType = auth.getProgramType();
                Completable updateUserSettings = api.updateUserSettings(accessToken, deviceId, programType, vin,
                        pelteVoUserSettings);
                MultiCallback multiCallback = new MultiCallback(2, pelteVoService);
                io.reactivex.internal.operators.completable.j_2 handled = new io.reactivex.internal.operators.completable.j_2(updateUserSettings,
                        multiCallback);
                SwitchingCallback switchingCallback = new SwitchingCallback(3, pelteVoService);
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.completable.i withCallbacks = new io.reactivex.internal.operators.completable.i(handled,
                        switchingCallback, emptyAction);
                io.reactivex.internal.operators.single.o placeholder = io.reactivex.o.g(new Object());
                io.reactivex.internal.operators.single.t scheduled = new io.reactivex.internal.operators.single.d_2<>(placeholder,
                        withCallbacks).m(pelteVoService.ioScheduler);
                // The settings object is handed to both mapping stages, so the value the caller
                // gets is built from the settings that were sent, since a Completable update
                // carries no response body.
                ClearHeaderCoroutine clearHeaderCoroutine = new ClearHeaderCoroutine(0, pelteVoRepository, pelteVoUserSettings);
                io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(scheduled,
                        clearHeaderCoroutine);
                SwitchFunction switchFunction = new SwitchFunction(4, pelteVoUserSettings);
                return new io.reactivex.internal.operators.single.p_2<>(mapped, switchFunction);
            }
            case 1: {
                VehicleRepository vehicleRepository = (VehicleRepository) this.owner;
                String vin = (String) this.vin;
                // For this kind the settings field carries the mcc string. VIN and mcc go into
                // getContactInfo with the device id, and unlike kind 0 no program type is sent.
                String mcc = (String) this.settings;
                Type type = VehicleRepository.vehicleAttributesListType;
                VehicleService vehicleService = vehicleRepository.vehicleService;
                // Here the Bearer prefix is passed as a new StringBuilder rather than through the
                // helper call used by kind 0.
                String accessToken = AuthTokenHelper.buildAccessToken(auth, new StringBuilder().append("Bearer"));
                Single request = vehicleService.api.getContactInfo(accessToken, auth.getDeviceId(), vin, mcc);
                ParkedLocationObserver parkedLocationObserver = new ParkedLocationObserver(9, vehicleService);
                // ParkedLocationObserver, built on the vehicle service, is attached to the
                // response before m is applied with that service's scheduler.
                return new io.reactivex.internal.operators.single.f_2<>(request, parkedLocationObserver).m(vehicleService.scheduler);
            }
            default: {
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.owner;
                DateTime startDateTime = (DateTime) this.vin;
                DateTime endDateTime = (DateTime) this.settings;
                JourneyStore journeyStore = journeysPresenter.model;
                // The VIN is read from the presenter's repository when execute runs, not when the
                // action is built, so a vehicle switch in between changes which journeys load.
                String activeVin = journeysPresenter.vehicleRepository.getActiveVin();
                // The value 20 goes to getJourneys with the start and end times, and o() turns the
                // result into an Observable for the per-item stages.
                Observable journeys = journeyStore.journeyService.getJourneys(auth, activeVin, startDateTime, endDateTime, 20).o();
                IterableMapper iterableMapper = new IterableMapper(10);
                io.reactivex.internal.operators.observable.b0_2 flattened = new io.reactivex.internal.operators.observable.b0_2<>(journeys,
                        iterableMapper);
                DispatchAdapter dispatchAdapter = new DispatchAdapter(11);
                io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(flattened,
                        dispatchAdapter);
                // Three p_2 stages then wrap one another. Each gets a journey store callback plus
                // the shared empty consumer and action, and the store's callbacks are attached in
                // the order cache, ReactiveCallback, ConsumerDispatcher.
                JourneyCacheConsumer journeyCacheConsumer = new JourneyCacheConsumer(journeyStore, 1);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.p_2 cached = new io.reactivex.internal.operators.observable.p_2<>(filtered,
                        journeyCacheConsumer, emptyConsumer, emptyAction);
                ReactiveCallback reactiveCallback = new ReactiveCallback(24, journeyStore);
                io.reactivex.internal.operators.observable.p_2 notified = new io.reactivex.internal.operators.observable.p_2<>(cached,
                        reactiveCallback, emptyConsumer, emptyAction);
                ConsumerDispatcher consumerDispatcher = new ConsumerDispatcher(20, journeyStore);
                // R is given JourneyStartTimeComparator here and JourneyStartTimeComparator2 on
                // the final stream, so one ordering applies before the store's dispatching and
                // action stages and another to the results returned.
                io.reactivex.internal.operators.single.p_2 sorted = new io.reactivex.internal.operators.observable.p_2<>(notified,
                        consumerDispatcher, emptyConsumer, emptyAction).R(new JourneyStartTimeComparator());
                DispatchingCallback dispatchingCallback = new DispatchingCallback(16, journeyStore);
                io.reactivex.internal.operators.single.h_2 stored = new io.reactivex.internal.operators.single.h_2<>(sorted,
                        dispatchingCallback);
                ActionConsumer actionConsumer = new ActionConsumer(28, journeyStore);
                // The stored single is turned back into an Observable with o() before SwitchMapper
                // and RxFunctionAdapter are applied.
                Observable results = new io.reactivex.internal.operators.single.f_2<>(stored, actionConsumer).o();
                SwitchMapper switchMapper = new SwitchMapper(14);
                io.reactivex.internal.operators.observable.b0_2 flattenedResults = new io.reactivex.internal.operators.observable.b0_2<>(results,
                        switchMapper);
                RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(12);
                return new io.reactivex.internal.operators.observable.w_2<>(flattenedResults, rxFunctionAdapter).R(new JourneyStartTimeComparator2());
            }
        }
    }
}
