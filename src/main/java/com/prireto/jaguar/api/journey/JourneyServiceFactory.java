/*
 * Provides, on each get call, either a NormalStatusBarPresenter or a JourneyService built from
 * five injected providers, chosen by kind. The five provider fields are read in the same order for
 * both kinds, so their names fit neither object: errorMapper, for example, supplies the
 * OkHttpClient for kind 0 and the RemoteCommandCoordinator otherwise. Each get call reads every
 * provider again and builds a new object.
 */
package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.main2.ConnectivityStatusUseCase;
import app.main2.VehicleIdCache;

import io.reactivex.Scheduler;

public final class JourneyServiceFactory implements bg.b_2 {

    /**
     * 0 builds a JourneyService; any other value builds the status bar presenter.
     */
    public final int kind;
    public final cg.a_2 errorMapper;
    public final cg.a_2 scheduler;
    public final cg.a_2 eventBus;
    public final cg.a_2 statusStream;
    public final cg.a_2 vehicleRepository;

    public JourneyServiceFactory(cg.a_2 errorMapper, cg.a_2 scheduler, cg.a_2 eventBus, cg.a_2 statusStream, cg.a_2 vehicleRepository, int kind) {
        this.kind = kind;
        this.errorMapper = errorMapper;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.statusStream = statusStream;
        this.vehicleRepository = vehicleRepository;
    }

    // The providers are read in the same order for both kinds; their types depend on the kind.
    @Override // bg.b_2
    public final Object get() {
        if (this.kind != 0) {
            com.prireto.jaguar.api.remote.RemoteCommandCoordinator coordinator = (com.prireto.jaguar.api.remote.RemoteCommandCoordinator) this.errorMapper.get();
            ConnectivityStatusUseCase statusUseCase = (ConnectivityStatusUseCase) this.scheduler.get();
            VehicleRepository repository = (VehicleRepository) this.eventBus.get();
            VehicleIdCache vehicleIdCache = (VehicleIdCache) this.statusStream.get();
            io.reactivex.n_2 mainThreadScheduler = (io.reactivex.n_2) this.vehicleRepository.get();
            return new com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter(coordinator, statusUseCase, repository, vehicleIdCache, mainThreadScheduler);
        }
        // Providers are read in field order but passed in the JourneyService constructor's own
        // parameter order; a provider bound to the wrong type shows up as a ClassCastException on
        // the first get.
        okhttp3.OkHttpClient networking = (okhttp3.OkHttpClient) this.errorMapper.get();
        EnvironmentRepository environmentRepository = (EnvironmentRepository) this.scheduler.get();
        Scheduler computationScheduler = (Scheduler) this.eventBus.get();
        ApiErrorResponseMapper apiErrorMapper = (ApiErrorResponseMapper) this.statusStream.get();
        NetworkEventPublisher authStore = (NetworkEventPublisher) this.vehicleRepository.get();
        return new JourneyService(apiErrorMapper, authStore, environmentRepository, computationScheduler, networking);
    }
}
