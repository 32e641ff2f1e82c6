/*
 * Builds one of two presenters on demand from six injected providers, chosen by an integer mode
 * fixed at construction. Each get() call reads all six providers afresh and casts their values to
 * the constructor argument types in order. It then returns a new presenter, so provider order must
 * match the chosen presenter's parameter order.
 */
package app.presenter;

import app.expiry.DisabledSubscriptionFlag;

import app.ui.DateFormatMonitor;

import app.ui.DateTimeFormatter2;

import app.navigation.intents.ScreenNavigator;

import app.stolen.StolenStatusViewModel;

import app.brironix.BriroNixRepository;

import alarm4.AlarmStateStream;

import analytics.AnalyticsTracker;

import di.Provider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import com.prireto.jaguar.feature.alert.AlertHostPresenter;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;

import inject.ScopedProvider;

import io.reactivex.n_2;

public final class PresenterFactory implements ScopedProvider {

    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    /**
     * Selects the presenter: 0 builds AlertHostPresenter, and any other value builds
     * WakeUpTimerPresenter.
     */
    public final int mode;

    /**
     * Always passes mode 0, so factories made here produce only AlertHostPresenter; the
     * WakeUpTimerPresenter path is reachable only through the constructor.
     */
    public static PresenterFactory create(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new PresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, 0);
    }

    /**
     * Stores the providers exactly as passed with no null check, so a null provider fails only
     * when get() calls it.
     */
    public PresenterFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int mode) {
        this.mode = mode;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                // A provider returning a value of the wrong type fails with ClassCastException at
                // its cast, so no presenter is returned.
                final DisabledSubscriptionFlag disabledSubscriptionFlag = (DisabledSubscriptionFlag) provider1.get();
                final StolenStatusViewModel stolenStatusViewModel = (StolenStatusViewModel) provider2.get();
                final AlarmStateStream alarmStateStream = (AlarmStateStream) provider3.get();
                final ScreenNavigator screenNavigator = (ScreenNavigator) provider4.get();
                final n_2 connectivityBinding1 = (n_2) provider5.get();
                final n_2 connectivityBinding2 = (n_2) provider6.get();
                return new AlertHostPresenter(disabledSubscriptionFlag, stolenStatusViewModel, alarmStateStream, screenNavigator, connectivityBinding1, connectivityBinding2);
            // Reached for every mode except 0, for example 1 or -1. The same six slots then carry
            // vehicle, repository, analytics, formatting and binding dependencies.
            default:
                final VehicleRepository vehicleRepository = (VehicleRepository) provider1.get();
                final BriroNixRepository briroNixRepository = (BriroNixRepository) provider2.get();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker) provider3.get();
                final DateFormatMonitor dateFormatMonitor = (DateFormatMonitor) provider4.get();
                final DateTimeFormatter2 dateTimeFormatter2 = (DateTimeFormatter2) provider5.get();
                final n_2 connectivityBinding3 = (n_2) provider6.get();
                return new WakeUpTimerPresenter(vehicleRepository, briroNixRepository, analyticsTracker, dateFormatMonitor, dateTimeFormatter2, connectivityBinding3);
        }
    }
}
