/*
 * Builds LandingPresenter instances from thirteen injected providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() asks
 * each provider for its value. The values are passed in the presenter constructor's exact order,
 * so reordering either list can silently mismatch same-typed arguments such as the three Scheduler
 * providers.
 */
package app.onboarding;

import analytics.AnalyticsTracker;
import app.environment.EnvironmentRepository;
import app.main2.PrivacyPolicyUpdater;
import app.navigation.intents.ScreenNavigator;
import cg.Provider;
import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.CompleteUpdateUseCase;
import inappupdate.DownloadProgressUseCase;
import inappupdate.InstallUpdateUseCase;
import inappupdate.TriggerUpdateCheckUseCase;
import io.reactivex.Scheduler;

public final class LandingPresenterFactory implements bg.b_2 {
    /**
     * Each field holds the provider for the LandingPresenter constructor argument of the same name
     * without the Provider suffix.
     */
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ScreenNavigator> routerProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<PrivacyPolicyUpdater> privacyPolicyInteractorProvider;
    public final Provider<AppUpdateAvailabilityUseCase> checkRecommendedUpdateUseCaseProvider;
    public final Provider<DownloadProgressUseCase> downloadListenerUseCaseProvider;
    public final Provider<AppUpdateStateUseCase> checkDownloadInProgressUseCaseProvider;
    public final Provider<CompleteUpdateUseCase> installUpdateUseCaseProvider;
    public final Provider<InstallUpdateUseCase> registerDownloadListenerUseCaseProvider;
    public final Provider<TriggerUpdateCheckUseCase> userAcknowledgeInstallationUseCaseProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<Scheduler> computationSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;

    /**
     * Some parameters are concrete providers from this package: SettingsProvider for analytics,
     * UserProfileProvider for update availability, ChecksProvider for download progress and
     * ScheduleProvider for the computation scheduler. The others are plain Provider, and each is
     * stored unchanged.
     */
    public LandingPresenterFactory(SettingsProvider analyticsProvider, Provider routerProvider, Provider environmentRepositoryProvider, Provider privacyPolicyInteractorProvider, UserProfileProvider checkRecommendedUpdateUseCaseProvider, ChecksProvider downloadListenerUseCaseProvider, Provider<AppUpdateStateUseCase> checkDownloadInProgressUseCaseProvider, TrackerProvider installUpdateUseCaseProvider, AnalyticsProvider registerDownloadListenerUseCaseProvider, EventBusProvider userAcknowledgeInstallationUseCaseProvider, Provider uiSchedulerProvider, ScheduleProvider computationSchedulerProvider, Provider ioSchedulerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.privacyPolicyInteractorProvider = privacyPolicyInteractorProvider;
        this.checkRecommendedUpdateUseCaseProvider = checkRecommendedUpdateUseCaseProvider;
        this.downloadListenerUseCaseProvider = downloadListenerUseCaseProvider;
        this.checkDownloadInProgressUseCaseProvider = checkDownloadInProgressUseCaseProvider;
        this.installUpdateUseCaseProvider = installUpdateUseCaseProvider;
        this.registerDownloadListenerUseCaseProvider = registerDownloadListenerUseCaseProvider;
        this.userAcknowledgeInstallationUseCaseProvider = userAcknowledgeInstallationUseCaseProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override // bg.b_2
    public final Object get() {
        // Each call builds a new presenter and calls get() once on every provider, so any sharing
        // of dependencies between presenters comes from what the providers return.
        return new LandingPresenter(this.analyticsProvider.get(), this.routerProvider.get(), this.environmentRepositoryProvider.get(), this.privacyPolicyInteractorProvider.get(), this.checkRecommendedUpdateUseCaseProvider.get(), this.downloadListenerUseCaseProvider.get(), this.checkDownloadInProgressUseCaseProvider.get(), this.installUpdateUseCaseProvider.get(), this.registerDownloadListenerUseCaseProvider.get(), this.userAcknowledgeInstallationUseCaseProvider.get(), this.uiSchedulerProvider.get(), this.computationSchedulerProvider.get(), this.ioSchedulerProvider.get());
    }
}
