/*
 * Gathers the streams of twelve injected collaborators and turns them into three outputs: a
 * combined progress state, a commandSubject fed by failure, retry and remote-function events, and
 * connectionStateSubject, which successes set to TRUE and failures set to FALSE. The constructor
 * stores the collaborators and then calls subscribeToServiceCommands and subscribeToServiceStates,
 * and both methods add their subscriptions to disposables. functionSubject is fed from
 * commandSubject, so the command subscription and the forwarding subscription work as one chain.
 * observeServiceProgress builds a new pipeline on each call, and clear passes a session reset on
 * to the services.
 */
package com.prireto.jaguar.api.remote;

import app.brironix.BriroNixRepository;

import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RemoteFunctionPresenter2;
import app.remote2.ServicePollDelay;

import app.solvonix.WauaRepository;

import cg.Injectable;

import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.auth.SessionClearable;

import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;

import app.stolen.StolenStatusViewModel;

/**
 * Combines the commands and states of all remote service controllers so that they can be observed as a single entity.
 */
@Injectable
public final class RemoteCommandCoordinator implements SessionClearable
{
    /**
     * Nine of these services are read through observeFailuresByType and observeSuccessesByType
     * keyed by ServiceType; cacService is read by ServiceName, climateService through
     * resultSubject, and vehicleRepository through remoteFunctions.
     */
    public final RemoteFunctionPresenter2 lockService;
    public final RemoteFunctionPresenter beepService;
    public final RemoteEngineService engineService;
    public final ProvisioningRemoteService serviceModeService;
    public final VehicleRepository vehicleRepository;
    public final ServicePollDelay chargeService;
    public final StolenStatusViewModel alarmService;
    public final BriroNixRepository wakeUpService;
    public final IxdaTorViewModel icedtService;
    public final TariffScheduleViewModel ecoService;
    public final CacViewModel cacService;
    public final WauaRepository climateService;
    /**
     * Collects the subscriptions created in subscribeToServiceCommands and
     * subscribeToServiceStates.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    public final HashSet<ServiceType> serviceTypes = new HashSet<>();
    /**
     * Receives the values that pass the non-IDLE check over the failure streams, so it mixes
     * ServiceState constants with RemoteFunction objects; as a PublishSubject it gives each
     * subscriber only values emitted after that subscriber joined.
     */
    public final PublishSubject<Object> commandSubject = PublishSubject.create();
    /**
     * Starts at TRUE, so a subscriber that arrives before any service event reads a connected
     * state; after that it holds whichever of TRUE (success) or FALSE (failure) was written last.
     */
    public final BehaviorSubject<Boolean> connectionStateSubject = BehaviorSubject.createDefault(Boolean.TRUE);
    /**
     * Carries only the RemoteFunction objects picked out of commandSubject by the forwarding
     * subscription in subscribeToServiceStates.
     */
    public final PublishSubject<RemoteFunction> functionSubject = PublishSubject.create();

    public RemoteCommandCoordinator(final RemoteFunctionPresenter2 lockService,
                                    final RemoteFunctionPresenter beepService,
                                    final RemoteEngineService engineService,
                                    final ProvisioningRemoteService serviceModeService,
                                    final VehicleRepository vehicleRepository,
                                    final ServicePollDelay chargeService,
                                    final StolenStatusViewModel alarmService,
                                    final BriroNixRepository wakeUpService,
                                    final IxdaTorViewModel icedtService,
                                    final TariffScheduleViewModel ecoService,
                                    final CacViewModel cacService,
                                    final WauaRepository climateService)
    {
        this.lockService = lockService;
        this.beepService = beepService;
        this.engineService = engineService;
        this.serviceModeService = serviceModeService;
        this.vehicleRepository = vehicleRepository;
        this.chargeService = chargeService;
        this.alarmService = alarmService;
        this.wakeUpService = wakeUpService;
        this.icedtService = icedtService;
        this.ecoService = ecoService;
        this.cacService = cacService;
        this.climateService = climateService;

        // All twelve fields must be assigned before these calls, because both methods read them to
        // build their streams; calling earlier would dereference null fields.
        subscribeToServiceCommands();
        subscribeToServiceStates();
    }

    // Combines the progress state of every remote service
    public final Observable<RemoteServiceProgressState> observeServiceProgress()
    {
        // Each group reduces related operations to one state with a priority lambda that returns
        // the first argument that is not IDLE, else the last argument: with lock IDLE and unlock
        // IN_PROGRESS the door entry is IN_PROGRESS; with engineOn and engineOff IDLE, heaterOn
        // FAILED and climate SUCCESS the engine entry is FAILED. The engine group uses
        // Observable.combineLatest, which emits nothing until all five sources have emitted once.
        // ServiceName.CP is read from chargeService, icedtService and ecoService. The nine entries
        // reach RemoteServiceProgressState.combine as an Object array, in the order listed.
        return new q0_2<>(io.reactivex.i.i(
            Arrays.asList(
                // Door locking, unlocking
                io.reactivex.i.f(lockService.observeByName(ServiceName.RDL), lockService.observeByName(ServiceName.RDU),
                    (lockState, unlockState) -> lockState != ServiceState.IDLE ? lockState : unlockState),
                beepService.observeByName(ServiceName.HBLF),

                Observable.combineLatest(engineService.observeByName(ServiceName.REON), engineService.observeByName(ServiceName.REOFF), engineService.observeByName(ServiceName.RHON),
                    engineService.observeByName(ServiceName.RHOFF), engineService.observeByName(ServiceName.ECC),
                    (engineOn, engineOff, heaterOn, heaterOff, climate) -> engineOn != ServiceState.IDLE ? engineOn
                        : engineOff != ServiceState.IDLE ? engineOff
                        : heaterOn != ServiceState.IDLE ? heaterOn
                        : heaterOff != ServiceState.IDLE ? heaterOff
                        : climate),

                serviceModeService.observeByName(ServiceName.PROV),
                io.reactivex.i.d(chargeService.observeByName(ServiceName.CP), io.reactivex.i.y(icedtService.observeByName(ServiceName.CP), icedtService.observeByName(ServiceName.ICEDT)),
                    ecoService.observeByName(ServiceName.CP),
                    (chargeState, departureState, ecoState) -> chargeState != ServiceState.IDLE ? chargeState
                        : departureState != ServiceState.IDLE ? departureState
                        : ecoState),

                io.reactivex.i.y(Observable.just(ServiceState.IDLE),
                    new q0_2<>(vehicleRepository.remoteFunctions.observe(), function -> ((RemoteFunction) function).getState())),

                alarmService.observeByName(ServiceName.ALOFF),
                wakeUpService.observeByName(ServiceName.SWU),
                cacService.observeByName(ServiceName.CAC)

            ), states -> states), states -> RemoteServiceProgressState.combine((Object[]) states)).p();
    }

    /**
     * Feeds commandSubject from the failure stream of each service operation, plus every
     * RemoteFunction from vehicleRepository, the RETRYING states of CAC and the FAILED climate
     * results.
     */
    public final void subscribeToServiceCommands()
    {
        // Raw Observable array: the values here are ServiceState constants or RemoteFunction
        // objects, and the remoteFunctions stream carries no predicate of its own, so each
        // RemoteFunction it emits goes on to the check below. Journey privacy is taken from
        // journeyPrivacyOn and journeyPrivacyOff rather than from observeFailuresByType.
        Observable[] activeFailureServices = {
            lockService.observeFailuresByType(ServiceType.REMOTE_DOOR_LOCK),
            lockService.observeFailuresByType(ServiceType.REMOTE_DOOR_UNLOCK),
            beepService.observeFailuresByType(ServiceType.REMOTE_BEEP_AND_FLASH),
            engineService.observeFailuresByType(ServiceType.REMOTE_ENGINE_ON),
            engineService.observeFailuresByType(ServiceType.REMOTE_ENGINE_OFF),
            engineService.observeFailuresByType(ServiceType.REMOTE_HEATER_ON),
            engineService.observeFailuresByType(ServiceType.REMOTE_HEATER_OFF),
            engineService.observeFailuresByType(ServiceType.REMOTE_ECC_START_CLIMATE),
            engineService.observeFailuresByType(ServiceType.REMOTE_ECC_STOP_CLIMATE),
            serviceModeService.journeyPrivacyOn(), serviceModeService.journeyPrivacyOff(),
            serviceModeService.observeFailuresByType(ServiceType.SERVICE_MODE_ON),
            serviceModeService.observeFailuresByType(ServiceType.SERVICE_MODE_OFF),
            serviceModeService.observeFailuresByType(ServiceType.TRANSPORT_MODE_ON),
            serviceModeService.observeFailuresByType(ServiceType.TRANSPORT_MODE_OFF),
            vehicleRepository.remoteFunctions.observe(),
            new p_2<>(chargeService.observeFailuresByType(ServiceType.REMOTE_CHARGE_START), event -> { },
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c),
            new p_2<>(chargeService.observeFailuresByType(ServiceType.REMOTE_CHARGE_STOP), event -> { },
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c),
            wakeUpService.observeFailuresByType(ServiceType.WAKE_UP_TIMER_ON),
            wakeUpService.observeFailuresByType(ServiceType.WAKE_UP_TIMER_OFF),
            alarmService.observeFailuresByType(ServiceType.ALARM_OFF),
            icedtService.observeFailuresByType(ServiceType.REMOTE_CHARGE_DELETE_TIMER),
            icedtService.observeFailuresByType(ServiceType.REMOTE_CHARGE_SET_DEPARTURE),
            icedtService.observeFailuresByType(ServiceType.ICEDT_DELETE_TIMER),
            icedtService.observeFailuresByType(ServiceType.ICEDT_SET_DEPARTURE),
            ecoService.observeFailuresByType(ServiceType.REMOTE_SET_ECO_CHARGE),
            new w_2<>(cacService.observeByName(ServiceName.CAC), state -> state == ServiceState.RETRYING),
            new w_2<>(climateService.resultSubject, result -> ((RemoteFunction) result).serviceState == ServiceState.FAILED)
        };

        // The predicate is false only for ServiceState.IDLE; it compares by reference, so every
        // RemoteFunction object satisfies it, and so does a FAILED lock state. Values that satisfy
        // it go straight to commandSubject.onNext.
        disposables.c(new w_2<>(io.reactivex.i.B(Arrays.asList(activeFailureServices)), command -> command != ServiceState.IDLE)
                          .subscribe(commandSubject::onNext));
    }

    /**
     * Sets up three subscriptions: successes drive connectionStateSubject to TRUE, RemoteFunction
     * commands are copied to functionSubject, and failures or retries drive connectionStateSubject
     * to FALSE.
     */
    public final void subscribeToServiceStates()
    {
        {
            // Success streams; the last three carry predicates that pick out a SUCCESS remote
            // function, a CAC state that is neither IN_PROGRESS nor RETRYING, and a SUCCESS
            // climate result.
            final ArrayList<Observable> activeSuccessServices = new ArrayList<>();

            activeSuccessServices.add(lockService.observeSuccessesByType(ServiceType.REMOTE_DOOR_LOCK));
            activeSuccessServices.add(lockService.observeSuccessesByType(ServiceType.REMOTE_DOOR_UNLOCK));
            activeSuccessServices.add(beepService.observeSuccessesByType(ServiceType.REMOTE_BEEP_AND_FLASH));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_ENGINE_ON));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_ENGINE_OFF));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_ECC_START_CLIMATE));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_ECC_STOP_CLIMATE));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_HEATER_ON));
            activeSuccessServices.add(engineService.observeSuccessesByType(ServiceType.REMOTE_HEATER_OFF));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_OFF));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_ON));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.SERVICE_MODE_ON));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.SERVICE_MODE_OFF));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_ON));
            activeSuccessServices.add(serviceModeService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_OFF));
            activeSuccessServices.add(new p_2<>(chargeService.observeSuccessesByType(ServiceType.REMOTE_CHARGE_START), event -> { },
                                                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c));
            activeSuccessServices.add(new p_2<>(chargeService.observeSuccessesByType(ServiceType.REMOTE_CHARGE_STOP), event -> { },
                                                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c));
            activeSuccessServices.add(alarmService.observeSuccessesByType(ServiceType.ALARM_OFF));
            activeSuccessServices.add(wakeUpService.observeSuccessesByType(ServiceType.WAKE_UP_TIMER_ON));
            activeSuccessServices.add(wakeUpService.observeSuccessesByType(ServiceType.WAKE_UP_TIMER_OFF));
            activeSuccessServices.add(icedtService.observeSuccessesByType(ServiceType.REMOTE_CHARGE_DELETE_TIMER));
            activeSuccessServices.add(icedtService.observeSuccessesByType(ServiceType.REMOTE_CHARGE_SET_DEPARTURE));
            activeSuccessServices.add(icedtService.observeSuccessesByType(ServiceType.ICEDT_DELETE_TIMER));
            activeSuccessServices.add(icedtService.observeSuccessesByType(ServiceType.ICEDT_SET_DEPARTURE));
            activeSuccessServices.add(ecoService.observeSuccessesByType(ServiceType.REMOTE_SET_ECO_CHARGE));
            // A remote function counts as a success only when getState returns SUCCESS; the same
            // stream feeds the retry list below with RETRYING instead.
            activeSuccessServices.add(new w_2<>(vehicleRepository.remoteFunctions.observe(),
                                                function -> ((RemoteFunction) function).getState() == ServiceState.SUCCESS));
            // Any CAC state other than IN_PROGRESS and RETRYING passes, IDLE and FAILED included,
            // so a settled CAC state of either kind marks the connection as up.
            activeSuccessServices.add(new w_2<>(cacService.observeByName(ServiceName.CAC),
                                                state -> state != ServiceState.IN_PROGRESS && state != ServiceState.RETRYING));
            activeSuccessServices.add(new w_2<>(climateService.resultSubject, result -> ((RemoteFunction) result).serviceState == ServiceState.SUCCESS));

            // The subscribe lambda ignores the value, so each emission from any success stream
            // writes TRUE; for a lock failure followed by a beep success the subject ends at TRUE.
            // The next subscription keeps only RemoteFunction values from commandSubject, and in
            // the shown code those come from remoteFunctions and from the failed climate results,
            // which are cast to RemoteFunction.
            disposables.c(io.reactivex.i.B(activeSuccessServices) //
                                        .subscribe(success -> connectionStateSubject.onNext(Boolean.TRUE)));

            // Forwards every remote function published as a command
            disposables.c(new q0_2<>(new w_2<>(commandSubject, command -> command instanceof RemoteFunction),
                                     new io.reactivex.internal.functions.a_2.k_2<>(RemoteFunction.class)) //
                                        .subscribe(function -> functionSubject.onNext(function)));

            // Mirrors the failure array of subscribeToServiceCommands, except that remote
            // functions count only when their state is RETRYING.
            final ArrayList<Observable> activeRetryingServices = new ArrayList<>();

            activeRetryingServices.add(lockService.observeFailuresByType(ServiceType.REMOTE_DOOR_LOCK));
            activeRetryingServices.add(lockService.observeFailuresByType(ServiceType.REMOTE_DOOR_UNLOCK));
            activeRetryingServices.add(beepService.observeFailuresByType(ServiceType.REMOTE_BEEP_AND_FLASH));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_ENGINE_ON));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_ENGINE_OFF));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_ECC_START_CLIMATE));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_ECC_STOP_CLIMATE));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_HEATER_ON));
            activeRetryingServices.add(engineService.observeFailuresByType(ServiceType.REMOTE_HEATER_OFF));
            // Journey privacy failures come from journeyPrivacyOn and journeyPrivacyOff directly,
            // as in the command list, while its successes above use observeSuccessesByType.
            activeRetryingServices.add(serviceModeService.journeyPrivacyOn());
            activeRetryingServices.add(serviceModeService.journeyPrivacyOff());
            activeRetryingServices.add(serviceModeService.observeFailuresByType(ServiceType.SERVICE_MODE_ON));
            activeRetryingServices.add(serviceModeService.observeFailuresByType(ServiceType.SERVICE_MODE_OFF));
            activeRetryingServices.add(serviceModeService.observeFailuresByType(ServiceType.TRANSPORT_MODE_ON));
            activeRetryingServices.add(serviceModeService.observeFailuresByType(ServiceType.TRANSPORT_MODE_OFF));
            activeRetryingServices.add(new p_2<>(chargeService.observeFailuresByType(ServiceType.REMOTE_CHARGE_START), event -> { },
                                                 io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c));
            activeRetryingServices.add(new p_2<>(chargeService.observeFailuresByType(ServiceType.REMOTE_CHARGE_STOP), event -> { },
                                                 io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c));
            activeRetryingServices.add(alarmService.observeFailuresByType(ServiceType.ALARM_OFF));
            activeRetryingServices.add(wakeUpService.observeFailuresByType(ServiceType.WAKE_UP_TIMER_ON));
            activeRetryingServices.add(wakeUpService.observeFailuresByType(ServiceType.WAKE_UP_TIMER_OFF));
            activeRetryingServices.add(icedtService.observeFailuresByType(ServiceType.REMOTE_CHARGE_DELETE_TIMER));
            activeRetryingServices.add(icedtService.observeFailuresByType(ServiceType.REMOTE_CHARGE_SET_DEPARTURE));
            activeRetryingServices.add(icedtService.observeFailuresByType(ServiceType.ICEDT_DELETE_TIMER));
            activeRetryingServices.add(icedtService.observeFailuresByType(ServiceType.ICEDT_SET_DEPARTURE));
            activeRetryingServices.add(ecoService.observeFailuresByType(ServiceType.REMOTE_SET_ECO_CHARGE));
            activeRetryingServices.add(new w_2<>(vehicleRepository.remoteFunctions.observe(),
                                                 function -> ((RemoteFunction) function).getState() == ServiceState.RETRYING));
            // The same CAC RETRYING and climate FAILED checks appear in
            // subscribeToServiceCommands, so these values both reach commandSubject and set the
            // connection state to FALSE.
            activeRetryingServices.add(new w_2<>(cacService.observeByName(ServiceName.CAC), state -> state == ServiceState.RETRYING));
            activeRetryingServices.add(new w_2<>(climateService.resultSubject, result -> ((RemoteFunction) result).serviceState == ServiceState.FAILED));

            // The predicate is false only for IDLE, so an IDLE value from a failure stream leaves
            // the connection state alone and any other value writes FALSE. Because
            // connectionStateSubject keeps only its latest value, whichever of the success and
            // failure subscriptions fires last decides the state.
            disposables.c(new w_2<>(io.reactivex.i.B(activeRetryingServices), failure -> failure != ServiceState.IDLE) //
                                        .subscribe(failure -> connectionStateSubject.onNext(Boolean.FALSE)));
        }
    }

    /**
     * Passes the session clear on to ten of the twelve collaborators; vehicleRepository and
     * climateService are not called here.
     */
    @Override
    public final void clear()
    {
        lockService.clear();
        beepService.clear();
        engineService.clear();
        serviceModeService.clear();
        chargeService.clear();
        alarmService.clear();
        wakeUpService.clear();
        icedtService.clear();
        ecoService.clear();
        cacService.clear();
    }
}
