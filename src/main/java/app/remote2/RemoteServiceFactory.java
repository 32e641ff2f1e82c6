/*
 * A provider-backed factory whose caseId picks which of four objects get() builds. Case 0 builds a
 * climate settings repository, case 1 a charge presenter and case 2 a climate settings presenter;
 * any other id builds an IxdaTorUseCase. Each branch calls all five providers once per get() and
 * casts their results to the types that branch expects. Each provider must therefore be supplied
 * in the slot the chosen case reads it from.
 */
package app.remote2;

import analytics.AnalyticsTracker;
import app.cac.CacStatusCount;
import app.climate.di.ClimateSettingsPresenter;
import app.ixdator.IxdaTorUseCase;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.main2.ChargeProfileState;
import app.ui.ConnectivityMonitor;
import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import okhttp3.OkHttpClient;
import inject.Provider;
import inject.factory.Factory;

public final class RemoteServiceFactory implements Factory {
    /**
     * No range check: any value other than 0 to 2 builds the IxdaTorUseCase.
     */
    public final int caseId;

    /**
     * A provider's meaning depends on caseId. For example, the first provider supplies a scheduler
     * in case 0 but a vehicle repository in case 1.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public RemoteServiceFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int caseId) {
        this.caseId = caseId;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        switch(this.caseId) {
        case 0:
            // Providers are read first to fifth but passed to the constructor in a different
            // order: fourth, third, second, first, fifth.
            io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.firstProvider.get();
            EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondProvider.get();
            NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher) this.thirdProvider.get();
            ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) this.fourthProvider.get();
            OkHttpClient httpClient = (OkHttpClient) this.fifthProvider.get();
            return new ClimateSettingsRepository(mapper, networkEventPublisher, environmentRepository, scheduler, httpClient);
        case 1:
            return new ChargePresenter((VehicleRepository) this.firstProvider.get(), (ServicePollDelay) this.secondProvider.get(), (ChargeProfileState) this.thirdProvider.get(), (io.reactivex.n_2) this.fourthProvider.get(), (app.settings.AppSettings) this.fifthProvider.get());
        case 2:
            // The fourth and fifth providers both yield the same scheduler type. Supplying them
            // swapped would compile and run with the two constructor roles exchanged.
            return new ClimateSettingsPresenter((ConnectivityMonitor) this.firstProvider.get(), (UserInfoRepository) this.secondProvider.get(), (AnalyticsTracker) this.thirdProvider.get(), (io.reactivex.n_2) this.fourthProvider.get(), (io.reactivex.n_2) this.fifthProvider.get());
        default:
            return new IxdaTorUseCase((IxdaTorViewModel) this.firstProvider.get(), (VehicleRepository) this.secondProvider.get(), (TariffScheduleViewModel) this.thirdProvider.get(), (VehicleTypeProvider) this.fourthProvider.get(), (CacStatusCount) this.fifthProvider.get());
        }
    }
}
