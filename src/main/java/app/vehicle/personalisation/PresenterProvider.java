/*
 * Supplies one of two presenters, chosen by index: 0 builds a PersonalisationPresenter and any
 * other value builds a DeleteAccountPresenter. Both read their seven dependencies from the same
 * seven provider fields by position, so what each field must hold depends on index. Every get()
 * calls each provider's get() again and constructs a new presenter.
 */
package app.vehicle.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.ui.ConnectivityMonitor;

import telberio.TelbeRioEvents;

import app.vehicle.streams.VehicleStateStream;

import app.navigation.intents.ScreenNavigator;

import app.user.UserInfoRepository;

import account.requests.PasswordResetRepository;

import analytics.AnalyticsTracker;

import account.DeleteAccountPresenter;

import app.main2.SignOutAllUseCase;

import io.reactivex.Scheduler;

public final class PresenterProvider implements bg.b_2 {

    public final int index;
    /**
     * The providers are untyped, and what each must yield is fixed only by the casts in get(). For
     * example, firstProvider must give a ConnectivityMonitor for index 0 but a UserInfoRepository
     * otherwise.
     */
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;
    public final cg.a_2 sixthProvider;
    public final cg.a_2 seventhProvider;

    /**
     * index comes last in the constructor, but it is what selects the branch in get().
     */
    public PresenterProvider(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider,
                             cg.a_2 fourthProvider, cg.a_2 fifthProvider, cg.a_2 sixthProvider,
                             cg.a_2 seventhProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                {
                    // Providers are read first through seventh, matching the
                    // PersonalisationPresenter parameters one for one. A provider yielding the
                    // wrong type fails here with ClassCastException.
                    ConnectivityMonitor networkConnectionWatcher = (ConnectivityMonitor)firstProvider.get();
                    TelbeRioEvents eventProvider = (TelbeRioEvents)secondProvider.get();
                    VehicleStateStream journeyLoggingAvailableUseCase = (VehicleStateStream)thirdProvider.get();
                    VehicleRepository vehicleRepository = (VehicleRepository)fourthProvider.get();
                    ScreenNavigator routerRepository = (ScreenNavigator)fifthProvider.get();
                    Scheduler ioScheduler = (Scheduler)sixthProvider.get();
                    Scheduler uiScheduler = (Scheduler)seventhProvider.get();

                    return new PersonalisationPresenter(networkConnectionWatcher, eventProvider,
                            journeyLoggingAvailableUseCase, vehicleRepository, routerRepository,
                            ioScheduler, uiScheduler);
                }
            default:
                {
                    // In this branch the third provider must yield the ConnectivityMonitor and the
                    // seventh the ui scheduler, and no io scheduler is passed.
                    UserInfoRepository userInfoRepository = (UserInfoRepository)firstProvider.get();
                    PasswordResetRepository accountSecurityRepository = (PasswordResetRepository)secondProvider.get();
                    ConnectivityMonitor network = (ConnectivityMonitor)thirdProvider.get();
                    SignOutAllUseCase signOutUseCase = (SignOutAllUseCase)fourthProvider.get();
                    AnalyticsTracker analytics = (AnalyticsTracker)fifthProvider.get();
                    ScreenNavigator router = (ScreenNavigator)sixthProvider.get();
                    Scheduler uiScheduler_dap = (Scheduler)seventhProvider.get();

                    return new DeleteAccountPresenter(userInfoRepository, accountSecurityRepository,
                            network, signOutUseCase, analytics, router, uiScheduler_dap);
                }
        }
    }
}
