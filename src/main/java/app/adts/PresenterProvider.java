/*
 * Builds one of six kinds of object on each get() call, chosen by kind: the add-vehicle,
 * change-PIN, reset-password and remove-vehicle presenters, a privacy-policy updater, or an
 * analytics tracker. Each call asks every provider in its branch for a value and constructs a new
 * object, so firstProvider through fifthProvider mean different dependencies for different kinds.
 * The sixth dependency sits in module, which get() treats as a provider for kinds 0 to 3 and 5,
 * and as an AppModule in the default branch. The static create always yields kind 3.
 */
package app.adts;

import app.di2.AppModule;

import app.main2.PrivacyPolicyDueUseCase;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyGateUseCase;
import app.main2.PrivacyPolicyUpdater;

import app.navigation.intents.ScreenNavigator;

import app.ui.ConnectivityMonitor;
import app.ui.PredicateCheck;

import app.biometrics3.PinRepository;

import app.cac3.CacFactory;

import app.vehicle.AuthenticatedUseCase;
import app.vehicle.MarketLocaleSource;
import app.vehicle.AuthObservableSource;

import account.requests.PasswordResetRepository;

import analytics.AnalyticsSink;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTracker2;
import analytics.AnnotatedAnalyticsHolder;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

import io.reactivex.n_2;

import storage.SecureStorage;

// kind selects which object get() builds; module holds either the sixth provider or the AppModule.
public final class PresenterProvider implements bg.b_2 {
    /**
     * Fixed at construction: 4 from the AppModule constructor, otherwise whatever the caller
     * passes.
     */
    public final int kind;
    public final cg.a_2 firstProvider;
    public final cg.a_2 fifthProvider;
    public final cg.a_2 fourthProvider;
    /**
     * Typed as Object because it holds two unrelated kinds of value; get() casts it according to
     * kind, so a mismatch only surfaces as a ClassCastException when get() runs, not when the
     * instance is built.
     */
    public final Object module;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;

    /**
     * The parameter names do not match how kind 3 reads these positions. In order, the positions
     * supply the privacy-policy repository, the due use case, the accept use case, the consent use
     * case and the data-transferring use case. cacFactory fills module, so it must itself be a
     * provider, and it yields the gate use case.
     */
    public static PresenterProvider create(cg.a_2 authenticatedUseCaseProvider, cg.a_2 marketLocaleSourceProvider, cg.a_2 resolveWebviewLanguageUseCaseProvider, cg.a_2 analyticsTrackerProvider, cg.a_2 presentersProvider, CacFactory cacFactory) {
        return new PresenterProvider(authenticatedUseCaseProvider, marketLocaleSourceProvider, resolveWebviewLanguageUseCaseProvider, analyticsTrackerProvider, presentersProvider, cacFactory, 3);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 takes, in order: the authenticated use case, market locale source,
                // navigator, tracker and connectivity monitor; module supplies the last
                // constructor argument.
                AuthenticatedUseCase authenticatedUseCase = (AuthenticatedUseCase) firstProvider.get();
                MarketLocaleSource marketLocaleSource = (MarketLocaleSource) secondProvider.get();
                ScreenNavigator screenNavigator = (ScreenNavigator) thirdProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fourthProvider.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) fifthProvider.get();
                n_2 uiScheduler = (n_2) ((cg.a_2) module).get();
                return new AddVehiclePresenter(authenticatedUseCase, marketLocaleSource, screenNavigator, analyticsTracker, connectivityMonitor, uiScheduler);
            case 1:
                // Kind 1 reads the tracker first and the navigator second, so a provider set wired
                // for kind 0 would be cast to the wrong types here.
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) firstProvider.get();
                ScreenNavigator screenNavigator2 = (ScreenNavigator) secondProvider.get();
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) thirdProvider.get();
                PinRepository pinRepository = (PinRepository) fourthProvider.get();
                PasswordResetRepository passwordResetRepository = (PasswordResetRepository) fifthProvider.get();
                n_2 uiScheduler2 = (n_2) ((cg.a_2) module).get();
                return new ChangePinPresenter(analyticsTracker2, screenNavigator2, connectivityMonitor2, pinRepository, passwordResetRepository, uiScheduler2);
            case 2:
                // Kind 2 shares its first two positions with kind 1, but then takes the
                // password-reset repository third, the error mapper fourth and the predicate check
                // fifth.
                AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) firstProvider.get();
                ScreenNavigator screenNavigator3 = (ScreenNavigator) secondProvider.get();
                PasswordResetRepository passwordResetRepository2 = (PasswordResetRepository) thirdProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fourthProvider.get();
                PredicateCheck predicateCheck = (PredicateCheck) fifthProvider.get();
                n_2 uiScheduler3 = (n_2) ((cg.a_2) module).get();
                return new ResetPasswordPresenter(analyticsTracker3, screenNavigator3, passwordResetRepository2, errorMapper, predicateCheck, uiScheduler3);
            case 3:
                PrivacyPolicyRepository privacyPolicyRepository = (PrivacyPolicyRepository) firstProvider.get();
                PrivacyPolicyDueUseCase privacyPolicyDueUseCase = (PrivacyPolicyDueUseCase) secondProvider.get();
                PrivacyPolicyAcceptUseCase privacyPolicyAcceptUseCase = (PrivacyPolicyAcceptUseCase) thirdProvider.get();
                PrivacyConsentUseCase privacyConsentUseCase = (PrivacyConsentUseCase) fourthProvider.get();
                DataTransferringUseCase dataTransferringUseCase = (DataTransferringUseCase) fifthProvider.get();
                PrivacyPolicyGateUseCase privacyPolicyGateUseCase = (PrivacyPolicyGateUseCase) ((cg.a_2) module).get();
                return new PrivacyPolicyUpdater(privacyPolicyRepository, privacyPolicyDueUseCase, privacyPolicyAcceptUseCase, privacyConsentUseCase, dataTransferringUseCase, privacyPolicyGateUseCase);
            case 5:
                // Kind 5 follows kind 0 position by position. It takes an AuthObservableSource
                // where kind 0 takes AuthenticatedUseCase, and it builds the remove-vehicle
                // presenter.
                AuthObservableSource removeVehicleUrlUseCase = (AuthObservableSource) firstProvider.get();
                MarketLocaleSource marketLocaleSource5 = (MarketLocaleSource) secondProvider.get();
                ScreenNavigator screenNavigator5 = (ScreenNavigator) thirdProvider.get();
                AnalyticsTracker analyticsTracker5 = (AnalyticsTracker) fourthProvider.get();
                ConnectivityMonitor connectivityMonitor5 = (ConnectivityMonitor) fifthProvider.get();
                n_2 uiScheduler5 = (n_2) ((cg.a_2) module).get();
                return new RemoveVehiclePresenter(removeVehicleUrlUseCase, marketLocaleSource5, screenNavigator5, analyticsTracker5, connectivityMonitor5, uiScheduler5);
            default:
                // Any kind other than 0 to 3 and 5 lands here and needs module to be an AppModule; only
                // the six-argument constructor sets it from an AppModule parameter, so a
                // seven-argument instance with kind 4 or more fails this cast unless its obj is
                // one.
                AppModule appModule = (AppModule) module;
                AnalyticsSink analyticsSink = (AnalyticsSink) firstProvider.get();
                SecureStorage secureStorage = (SecureStorage) secondProvider.get();
                ScreenNavigator screenNavigator4 = (ScreenNavigator) thirdProvider.get();
                EventLogger eventLogger = (EventLogger) fourthProvider.get();
                AnnotatedAnalyticsHolder annotatedAnalyticsHolder = (AnnotatedAnalyticsHolder) fifthProvider.get();
                // Calling getClass() dereferences appModule, so a null module throws here; by then
                // all five providers have already been asked for their values.
                appModule.getClass();
                rg.i.e(analyticsSink, "analytics");
                rg.i.e(secureStorage, "secureStorage");
                rg.i.e(screenNavigator4, "router");
                rg.i.e(eventLogger, "debugLogger");
                rg.i.e(annotatedAnalyticsHolder, "screenClassMapper");
                // The AppModule is only dereferenced above; none of its state goes into the
                // tracker.
                return new AnalyticsTracker2(analyticsSink, secureStorage, screenNavigator4, eventLogger, annotatedAnalyticsHolder);
        }
    }

    /**
     * The parameter names follow the default branch's reading. For any other kind, the same five
     * positions carry the dependencies listed in that kind's case, and obj must be a provider.
     */
    public PresenterProvider(cg.a_2 analyticsSinkProvider, cg.a_2 secureStorageProvider, cg.a_2 screenNavigatorProvider, cg.a_2 eventLoggerProvider, cg.a_2 annotatedAnalyticsHolderProvider, cg.a_2 obj, int kind) {
        this.kind = kind;
        this.firstProvider = analyticsSinkProvider;
        this.secondProvider = secureStorageProvider;
        this.thirdProvider = screenNavigatorProvider;
        this.fourthProvider = eventLoggerProvider;
        this.fifthProvider = annotatedAnalyticsHolderProvider;
        this.module = obj;
    }

    /**
     * Fixes kind at 4, which reaches the default branch. Here the module comes first in the
     * argument list, whereas the other constructor takes it last.
     */
    public PresenterProvider(AppModule appModule, cg.a_2 analyticsProvider, cg.a_2 secureStorageProvider, cg.a_2 screenNavigatorProvider, cg.a_2 eventLoggerProvider, cg.a_2 screenClassMapperProvider) {
        this.kind = 4;
        this.module = appModule;
        this.firstProvider = analyticsProvider;
        this.secondProvider = secureStorageProvider;
        this.thirdProvider = screenNavigatorProvider;
        this.fourthProvider = eventLoggerProvider;
        this.fifthProvider = screenClassMapperProvider;
    }
}
