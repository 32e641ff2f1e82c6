/*
 * Shows the security-enhancement screen as a lifecycle-aware ConstraintLayout that acts as the
 * view side of SecurityEnhancementPresenter. The init block resolves the application component
 * from the context, wires a chain of provider factories over it and takes the presenter from the
 * last one, so presenter is set once construction ends. The binding is only created in onRetry,
 * which also attaches the presenter, so onRetry must run before getEventSource reads the button.
 * The other overrides pass presenter callbacks on to analytics tracking, presenter lifecycle calls
 * or navigation to LandingActivity.
 */
package com.prireto.jaguar.feature.signin

import android.content.Context
import android.util.AttributeSet
import app.presenter.PresenterFactory
import app.ui.base.LifecycleConstraintLayout
import app.ui.binding.SecurityEnhancementBinding
import app.cac3.CacFactory
import app.view.rx.ViewClickObservable
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.cvp.ServiceFactory
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.landing.LandingActivity
import inject.SingletonProvider
import app.main2.MainScreenFactory
import app.main2.SwitchingProvider
import app.onboarding2.ModuleFactory
import app.vehicle.personalisation.ProviderFactory
import app.adts.PresenterProvider
import app.range.DependencyFactory
import app.remote2.ServiceProvider
import app.renvavex.RenvaVexComponentFactory
import app.di4.AnalyticsEventsProvider
import app.di4.AnalyticsProvider
import app.di4.ApiClientProvider
import app.di4.ApiProvider
import app.di4.AssistanceRepositoryProvider
import app.di4.AuthSessionProvider
import app.di4.AuthSessionProvider2
import app.di4.BiometricGateProvider
import app.di4.BiometricProvider
import app.di4.CacClientProvider
import app.di4.CheckAuthTypeStatusUseCaseProvider
import app.di4.ClockProvider
import app.di4.ConfigProvider
import app.di4.ConfigProvider2
import app.di4.ConnectivityProvider
import app.di4.ContactsProvider
import app.di4.CookieProvider
import app.di4.CredentialsProvider
import app.di4.CryptoProvider
import app.di4.CvpApiProvider
import app.di4.DataStoreProvider
import app.di4.DataTransferringUseCaseProvider
import app.di4.DatabaseProvider
import app.di4.DeepLinkProvider
import app.di4.ErrorMapperProvider
import app.di4.ErrorReporterProvider
import app.di4.FeatureFlagsProvider
import app.di4.FetchMinDataProvider
import app.di4.ImageLoaderProvider
import app.di4.JourneysProvider
import app.di4.LaunchPresenterFactory
import app.di4.LocaleProvider
import app.di4.LocationProvider
import app.di4.MainThreadSchedulerProvider
import app.di4.NetworkMonitorProvider
import app.di4.NotificationProvider
import app.di4.PreferencesProvider
import app.di4.PrivacyPolicyProvider
import app.di4.ProfileProvider
import app.di4.PushProvider
import app.di4.RegistrationProvider
import app.di4.RemoteApiProvider
import app.di4.RemoteConfigProvider
import app.di4.RemoteProvider
import app.di4.RepositoryProvider
import app.di4.ScheduleProvider
import app.di4.SchedulerProvider
import app.di4.SecretProvider
import app.di4.SecurityEnhancementPresenter
import app.di4.WearableProvider as ServiceFetchStep
import app.di4.SettingsProvider
import app.di4.SettingsProvider2
import app.di4.SignOutStateProvider
import app.di4.SignOutUseCaseProvider
import app.di4.StoreProvider
import app.di4.SyncStatusProvider
import app.di4.TimeSyncProvider
import app.di4.TokenProvider
import app.di4.TokenRefresherProvider
import app.di4.UserProfileProvider
import app.di4.VehicleCacheProvider
import app.di4.VehicleRepositoryProvider
import app.di4.SolleTorProvider
import app.more.ProviderSwitch
import app.websocket.ApiServiceFactory
import app.di5.NotificationsDependencyFactory

/**
 * The (Context, AttributeSet) constructor is the form LayoutInflater calls when this view is
 * declared in an XML layout.
 */
class SecurityEnhancementView(context: Context, attrs: AttributeSet) :
    LifecycleConstraintLayout(context, attrs), SecurityEnhancementPresenter.SecurityEnhancementView2 {

    /**
     * Assigned only in onRetry; reading it earlier, as getEventSource does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SecurityEnhancementBinding

    /**
     * Set at the end of init from the ServiceFactory provider, so it is usable before onRetry,
     * unlike binding.
     */
    lateinit var presenter: SecurityEnhancementPresenter

    init {
        // Builds the presenter graph from the application component.
        val resolvedAppComponent = JLRApplication.fromContext(context).appComponent
        // These three instances are reused further down: mainThreadProvider goes into six factory
        // calls and bareKeysProvider into three, so replacing one changes every consumer.
        val contactsRepositoryProvider = SettingsProvider(resolvedAppComponent)
        val bareKeysProvider = SyncStatusProvider(resolvedAppComponent)
        val mainThreadProvider = MainThreadSchedulerProvider(resolvedAppComponent)
        SingletonProvider.create(
            ProviderFactory.create(contactsRepositoryProvider, bareKeysProvider, mainThreadProvider)
        )
        val connectivityHelperProvider = ScheduleProvider(resolvedAppComponent)
        val upsertJourneyUseCaseProvider = PrivacyPolicyProvider(resolvedAppComponent)
        val publicZoneOnboardingRepositoryProvider = SignOutUseCaseProvider(resolvedAppComponent)
        // upsertJourneyUseCaseProvider is passed to this factory and also to PresenterProvider,
        // CacFactory and NotificationsDependencyFactory, so they all share one provider.
        val signInRequiredExceptionProvider =
            ApiServiceFactory.create(upsertJourneyUseCaseProvider)
        val pinProvider = SignOutStateProvider(resolvedAppComponent)
        val editVehicleProvider = DataTransferringUseCaseProvider(resolvedAppComponent)
        val publicZoneDalProvider = RemoteConfigProvider(resolvedAppComponent)
        val outerregProvider = SolleTorProvider(resolvedAppComponent)
        // Qualified as app.di5.ProviderFactory because the imported ProviderFactory is
        // app.vehicle.personalisation's. The same holds below for app.main2.ServiceProvider and
        // app.di4.ServiceProvider, while a bare ServiceProvider means app.remote2.ServiceProvider.
        SingletonProvider.create(
            app.di5.ProviderFactory.create(
                connectivityHelperProvider,
                PresenterProvider.create(
                    upsertJourneyUseCaseProvider,
                    publicZoneOnboardingRepositoryProvider,
                    signInRequiredExceptionProvider,
                    pinProvider,
                    editVehicleProvider,
                    CacFactory.create(
                        upsertJourneyUseCaseProvider,
                        app.main2.ServiceProvider.create(
                            publicZoneDalProvider,
                            ProviderSwitch.of(outerregProvider)
                        )
                    )
                ),
                mainThreadProvider
            )
        )
        val platformProvider = ContactsProvider(resolvedAppComponent)
        val appPreferencesProvider = LocaleProvider(resolvedAppComponent)
        val realmWrapperProvider = RemoteProvider(resolvedAppComponent)
        val ioProvider = SchedulerProvider(resolvedAppComponent)
        // Arguments are positional and follow the same order as the PresenterFactory call in
        // ForcedAppUpdateActivity.injectDependencies. Local names here do not match their provider
        // classes (ioProvider holds a SchedulerProvider), so check the constructor when rewiring.
        SingletonProvider.create(
            PresenterFactory.create(
                platformProvider,
                appPreferencesProvider,
                realmWrapperProvider,
                connectivityHelperProvider,
                mainThreadProvider,
                ioProvider
            )
        )
        SingletonProvider.create(
            RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                TokenProvider(resolvedAppComponent),
                TokenRefresherProvider(resolvedAppComponent),
                CredentialsProvider(resolvedAppComponent),
                mainThreadProvider,
                ioProvider
            )
        )
        // authTokenAnnotationProvider feeds MainScreenFactory, SettingsMigratorProvider and the
        // app.remote2 ServiceProvider below.
        val authTokenAnnotationProvider = DataStoreProvider(resolvedAppComponent)
        val onRemoteFeatureChangeUseCaseProvider = LocationProvider(resolvedAppComponent)
        val remoteVehicleDalProvider = NetworkMonitorProvider(resolvedAppComponent)
        val twoFactorVerifyProvider = VehicleRepositoryProvider(resolvedAppComponent)
        val vehicleUtilProvider = PreferencesProvider(resolvedAppComponent)
        val odometerHelperProvider = PushProvider(resolvedAppComponent)
        val pinkPreferencesProvider = TimeSyncProvider(resolvedAppComponent)
        val privatekeysPreferencesProvider = SettingsProvider2(resolvedAppComponent)
        // ServiceFetchStep is the import alias of app.di4.WearableProvider.
        val vehicleProvider =
            DependencyFactory.create(ServiceFetchStep(resolvedAppComponent))
        val journeysProvider = ApiClientProvider(resolvedAppComponent)
        // MainScreenFactory.create takes 36 positional providers. The result, vehicleDalProvider,
        // is reused by ServiceProvider, LaunchPresenterFactory and the ServiceFactory that yields
        // the presenter.
        val vehicleDalProvider = MainScreenFactory.create(
            authTokenAnnotationProvider,
            remoteVehicleDalProvider,
            twoFactorVerifyProvider,
            appPreferencesProvider,
            vehicleUtilProvider,
            odometerHelperProvider,
            pinkPreferencesProvider,
            privatekeysPreferencesProvider,
            vehicleProvider,
            journeysProvider,
            ClockProvider(resolvedAppComponent),
            AssistanceRepositoryProvider(resolvedAppComponent),
            VehicleCacheProvider(resolvedAppComponent),
            app.di4.ServiceProvider(resolvedAppComponent),
            NotificationProvider(resolvedAppComponent),
            JourneysProvider(resolvedAppComponent),
            NotificationsDependencyFactory.create(
                upsertJourneyUseCaseProvider,
                CookieProvider(resolvedAppComponent)
            ),
            ModuleFactory.create(
                DatabaseProvider(resolvedAppComponent),
                RemoteApiProvider(resolvedAppComponent)
            ),
            RepositoryProvider(resolvedAppComponent),
            StoreProvider(resolvedAppComponent),
            UserProfileProvider(resolvedAppComponent),
            CvpApiProvider(resolvedAppComponent),
            CryptoProvider(resolvedAppComponent),
            ConnectivityProvider(resolvedAppComponent),
            AnalyticsEventsProvider(resolvedAppComponent),
            AuthSessionProvider2(resolvedAppComponent),
            AuthSessionProvider(resolvedAppComponent),
            ConfigProvider2(resolvedAppComponent),
            BiometricGateProvider(resolvedAppComponent),
            com.prireto.jaguar.api.cvp.SettingsMigratorProvider.create(
                authTokenAnnotationProvider,
                RegistrationProvider(resolvedAppComponent)
            ),
            ProfileProvider(resolvedAppComponent),
            ConfigProvider(resolvedAppComponent),
            ErrorReporterProvider(resolvedAppComponent),
            CacClientProvider(resolvedAppComponent),
            ImageLoaderProvider(resolvedAppComponent),
            FeatureFlagsProvider(resolvedAppComponent)
        )
        // These five providers are shared by the ServiceProvider and LaunchPresenterFactory calls,
        // and bindingProvider, an AnalyticsProvider, also reaches the final ServiceFactory.
        val clockProvider = ErrorMapperProvider(resolvedAppComponent)
        val bindingProvider = AnalyticsProvider(resolvedAppComponent)
        val openMainScreenUseCaseProvider = DeepLinkProvider(resolvedAppComponent)
        val remoteVehicleDalProvider2 = SecretProvider(resolvedAppComponent)
        val vchDfuPictureUrlProvider = BiometricProvider(resolvedAppComponent)
        // Resolves to app.remote2.ServiceProvider through the import. outerregProvider is given
        // here directly and also, wrapped in ProviderSwitch, inside the CacFactory chain above.
        SingletonProvider.create(
            ServiceProvider(
                authTokenAnnotationProvider,
                onRemoteFeatureChangeUseCaseProvider,
                vehicleDalProvider,
                clockProvider,
                bindingProvider,
                connectivityHelperProvider,
                openMainScreenUseCaseProvider,
                mainThreadProvider,
                bareKeysProvider,
                outerregProvider,
                remoteVehicleDalProvider2,
                vchDfuPictureUrlProvider,
                1
            )
        )
        val checkAuthTypeStatusUseCaseProvider = FetchMinDataProvider(resolvedAppComponent)
        val onApplicationFirstRunUseCaseProvider = ApiProvider(resolvedAppComponent)
        // Built as a separate instance and handed to LaunchPresenterFactory as its
        // signInUseCaseProvider argument.
        val signInUseCaseProvider = SwitchingProvider(
            journeysProvider,
            onApplicationFirstRunUseCaseProvider,
            bareKeysProvider,
            2
        )
        val runOnApplicationNextRunUseCaseProvider =
            CheckAuthTypeStatusUseCaseProvider(resolvedAppComponent)
        SingletonProvider.create(
            LaunchPresenterFactory(
                vehicleDalProvider,
                clockProvider,
                connectivityHelperProvider,
                checkAuthTypeStatusUseCaseProvider,
                signInUseCaseProvider,
                mainThreadProvider,
                runOnApplicationNextRunUseCaseProvider,
                vchDfuPictureUrlProvider,
                bindingProvider
            )
        )
        // Of the providers built above, only vehicleDalProvider and bindingProvider are passed
        // directly to the factory whose output becomes presenter.
        val observable =
            SingletonProvider.create(
                ServiceFactory(
                    vehicleDalProvider,
                    bindingProvider,
                    6
                )
            )
        // If get() returns any other type, the cast throws ClassCastException and construction of
        // the view fails.
        presenter = observable.get() as SecurityEnhancementPresenter
    }

    /**
     * Reads binding.button, so it throws if called before onRetry has assigned binding.
     */
    override fun getEventSource(): ViewClickObservable =
        androidx.activity.j_2.e(binding.button)

    override fun refresh() {
        // Tracks the seen event on every call, so repeated refreshes record it repeatedly.
        presenter.analytics.track(Event.PUSH_AUTH_SECURITY_ENHANCEMENT_SEEN)
    }

    override fun dismissAlert() {
        // Only detaches the presenter; binding stays assigned, and a later onRetry attaches again.
        presenter.detachView()
    }

    override fun navigateToLanding() {
        // Uses this view's own context to start the activity from the intent built by
        // LandingActivity.IntentFactory.
        context.startActivity(LandingActivity.IntentFactory.createIntent(context))
    }

    override fun showError() {
        // Forwards to presenter.onStop without changing this view.
        presenter.onStop()
    }

    override fun onRetry() {
        // Binding is assigned before attachView, so getEventSource can read it from the moment the
        // presenter is attached.
        binding = SecurityEnhancementBinding.bind(this)
        presenter.attachView(this)
    }
}
