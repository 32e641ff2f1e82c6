/*
 * Builds one of six types from four injected providers, chosen by the case number fixed at
 * construction. Each get() call asks all four providers for a value, casts each to the parameter
 * type the chosen constructor expects and returns a freshly built object, so no instance is cached
 * here.
 */
package app.di.factory;

import app.aqi.AqiMarketStatusUseCase;
import app.aqi.SwitchVersionToggleUseCase;
import app.auth.AuthSession;
import app.di.features.VehiclePositionRepository;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.ixdator.IxdaTorDurationUseCase;
import app.environment.EnvironmentRepository;
import app.feedback.UserSessionMapper;
import app.injection2.ExpiryStatusCalculator;
import app.main2.JourneysHolder;
import app.schedule.DepartureScheduleSource;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;
import app.user.UserInfoRepository;
import app.vehicle5.VehiclePositionStream;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;

import feature.subscriptions.list.SubscriptionsRepository;

public final class ServiceProviderFactory implements bg.b_2 {
    /**
     * Fixed for the life of this object; values 0 to 4 pick the matching case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The four providers are positional: for each case, the first to fourth provider feed the
     * first to fourth constructor argument, so they must be wired in that order.
     */
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;

    /**
     * The case number is the last argument, while it is stored first; swapping provider arguments
     * here moves values into the wrong constructor slots.
     */
    public ServiceProviderFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, cg.a_2 fourthProvider, int caseNum) {
        this.caseId = caseNum;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // caseId selects which type is built from the four providers
        switch (caseId) {
            // Each provider's get() is called in turn; a provider that returns an object of
            // another type fails here with a ClassCastException.
            case 0:
                JourneyStore store = (JourneyStore) this.firstProvider.get();
                JourneysHolder holder = (JourneysHolder) this.secondProvider.get();
                ConnectivityMonitor monitor = (ConnectivityMonitor) this.thirdProvider.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.fourthProvider.get();
                return new JourneysExportPresenter(store,
                        holder,
                        monitor,
                        scheduler);
            // Case 1 casts the third provider's value to okhttp3.OkHttpClient, so that provider
            // must yield an OkHttp client.
            case 1:
                return new DepartureTimersDataSource((EnvironmentRepository) this.firstProvider.get(),
                        (ApiErrorResponseMapper) this.secondProvider.get(),
                        (okhttp3.OkHttpClient) this.thirdProvider.get(), (io.reactivex.n_2) this.fourthProvider.get());
            case 2:
                return new DepartureScheduleSource((VehicleRepository) this.firstProvider.get(),
                        (IxdaTorViewModel) this.secondProvider.get(),
                        (TariffScheduleViewModel) this.thirdProvider.get(), (IxdaTorDurationUseCase) this.fourthProvider.get());
            case 3:
                return new AqiMarketStatusUseCase((SwitchVersionToggleUseCase) this.firstProvider.get(),
                        (VehicleRepository) this.secondProvider.get(),
                        (SubscriptionsRepository) this.thirdProvider.get(), (ExpiryStatusCalculator) this.fourthProvider.get());
            case 4:
                return new SendFeedbackUseCase((AuthSession) this.firstProvider.get(),
                        (UserInfoRepository) this.secondProvider.get(),
                        (UserSessionMapper) this.thirdProvider.get(), (EventLogger) this.fourthProvider.get());
            // Reached for any case number other than 0 to 4, for example 5 or -1, and builds a
            // VehiclePositionStream.
            default:
                return new VehiclePositionStream((VehiclePositionRepository) this.firstProvider.get(),
                        (VehicleRepository) this.secondProvider.get(), (LifecycleTracker) this.thirdProvider.get(), (LocaleProvider) this.fourthProvider.get());
        }
    }
}
