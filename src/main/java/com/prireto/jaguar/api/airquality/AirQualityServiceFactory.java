/*
 * Builds a new AirQualityService on each get() call from seven providers, reading each provider
 * once per call. The generic types of the fields, not their names, show what each provider yields;
 * for example, computationScheduler and ioScheduler hold OkHttpClient providers. The constructor
 * takes raw cg.a_2 values, so those types are not checked when the factory is wired.
 */
package com.prireto.jaguar.api.airquality;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import app.environment.EnvironmentRepository;

import io.reactivex.n_2;

import app.logging.NetworkEventPublisher;


import okhttp3.OkHttpClient;

public final class AirQualityServiceFactory implements bg.b_2 {
    public final cg.a_2<OkHttpClient> computationScheduler;
    public final cg.a_2<OkHttpClient> ioScheduler;
    public final cg.a_2<NetworkEventPublisher> analyticsTracker;
    public final cg.a_2<n_2> environmentRepository;
    public final cg.a_2<EnvironmentRepository> httpClient;
    public final cg.a_2<ApiErrorResponseMapper> errorResponseMapper;
    public final cg.a_2<AnalyticsTracker> vehicleLocator;

    public AirQualityServiceFactory(cg.a_2 computationScheduler,
                                    cg.a_2 ioScheduler,
                                    cg.a_2 analyticsTracker,
                                    cg.a_2 environmentRepository,
                                    cg.a_2 errorResponseMapper,
                                    cg.a_2 httpClient,
                                    cg.a_2 vehicleLocator) {
        this.computationScheduler = computationScheduler;
        this.ioScheduler = ioScheduler;
        this.analyticsTracker = analyticsTracker;
        this.environmentRepository = environmentRepository;
        this.httpClient = httpClient;
        this.errorResponseMapper = errorResponseMapper;
        this.vehicleLocator = vehicleLocator;
    }

    @Override
    public Object get() {
        // The argument order differs from the constructor order. The service gets constructor
        // arguments 1, 2, 6, 4, 5, 3, 7, so httpClient (the sixth parameter) is passed third and
        // analyticsTracker (the third parameter) is passed sixth.
        return new AirQualityService(computationScheduler.get(), ioScheduler.get(), httpClient.get(), environmentRepository.get(), errorResponseMapper.get(), analyticsTracker.get(), vehicleLocator.get());
    }
}
