/*
 * Shows a splash screen and progress while core data loads, then leaves for one of three
 * activities, depending on which view callback LaunchPresenter invokes. inflateViews installs the
 * splash screen and builds CoreDataBinding from the required children, while injectDependencies
 * wires a provider graph by hand and reads each injected field from it. Errors stay on screen in
 * one ErrorView: showApiError binds and reveals it, showSignedOut hides it, and observeCoreData
 * and onSignOutClicked expose streams built from it. A true IS_SHOW_ENHANCEMENT extra in the
 * starting intent reveals the security enhancement view.
 */
package com.prireto.jaguar.feature.signin

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.j_2
import app.di.providers.AuthRequiredDialog
import com.google.gson.internal.c_2
import com.prireto.jaguar.api.ErrorInfo
import com.prireto.jaguar.api.cvp.ServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.common.ErrorView
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.jaguar.feature.main.MainActivity
import com.prireto.jaguar.feature.main.novehicles.MainActivityWithNoVehicles
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.di5.ProviderFactory as ConnectionPresenterFactory
import app.di5.NotificationsDependencyFactory as VehicleImageLoaderFactory
import app.adts.PresenterProvider as ConnectionStateFactory
import app.main2.MainScreenFactory as CoreDataLoaderFactory
import app.main2.SwitchingProvider as MigrationFactory
import app.main2.ServiceProvider as TimeoutFactory
import app.ui.binding.BottomBarErrorBinding
import databinding.CoreDataBinding
import app.ui.binding.SecurityEnhancementBinding
import app.more.ProviderSwitch as EnvironmentFactory
import inject.CachingProvider
import io.reactivex.i
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.internal.operators.observable.w_2
import launch.AccountRepositoryProvider
import launch.AlertRepositoryProvider
import launch.AlertStoreProvider
import launch.AnalyticsProvider
import launch.AppStateProvider
import launch.AuthServiceProvider
import launch.AuthStateProvider
import launch.BiometricsProvider
import launch.CacheProvider
import launch.CapabilitiesProvider
import launch.ChargingRepositoryProvider
import launch.ClimateRepositoryProvider
import launch.ClockProvider
import launch.ConfigurationProvider
import launch.ConsentProvider
import launch.ContactsRepositoryProvider
import launch.CoreDataRepositoryProvider
import launch.CoreDataServiceProvider
import launch.CountryProvider
import launch.CvpConfigProvider
import launch.CvpServiceProvider
import launch.DatabaseProvider
import launch.DealerRepositoryProvider
import launch.DepartureTimersProvider
import launch.DeviceInfoProvider
import launch.EnvironmentProvider
import launch.ErrorMapperProvider
import launch.GeofenceRepositoryProvider
import launch.JobSchedulerProvider
import launch.JourneyRepositoryProvider
import launch.LanguageProvider
import app.di4.LaunchPresenter
import app.di4.LaunchPresenterFactory
import launch.LocationRepositoryProvider
import launch.MessagesRepositoryProvider
import launch.MigrationProvider
import launch.NavigatorProvider
import launch.NetworkMonitorProvider
import launch.NotificationManagerProvider
import app.di4.FetchMinDataProvider as OnboardingProvider
import launch.PinRepositoryProvider
import launch.PreferencesProvider
import launch.PrivacyModeProvider
import launch.PushTokenProvider
import launch.RemoteCommandsProvider
import launch.ResourcesProvider
import launch.SchedulersProvider
import launch.SecurityStatusProvider
import launch.ServiceScheduleProvider
import launch.ServiceStatusProvider
import launch.SessionTimeoutProvider
import launch.SettingsRepositoryProvider
import launch.SubscriptionsProvider
import launch.TermsRepositoryProvider
import launch.TokenStoreProvider
import launch.TripsRepositoryProvider
import launch.UnitsProvider
import launch.UserRepositoryProvider
import launch.VehicleImagesProvider
import launch.VehicleRepositoryProvider
import launch.VehicleSelectionProvider
import app.di4.CheckAuthTypeStatusUseCaseProvider as VersionCheckProvider
import launch.WidgetUpdaterProvider
import launch.WorkManagerProvider
import app.renvavex.RenvaVexComponentFactory as LifecyclePresenterFactory
import jalvano.DispatchConsumer as ErrorViewClickConsumer
import app.onboarding2.ModuleFactory as PushRegistrationFactory
import app.ui.base.BaseActivity
import app.di.feature.PrivacyPolicyPresenter
import app.shake.ShakePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import feature.update.ForcedUpdatePresenter
import app.websocket.ApiServiceFactory as SelectedVehicleFactory
import splash.CompatSplashScreen
import splash.PlatformSplashScreen
import app.remote2.ServiceProvider as CoreDataSyncFactory
import app.vehicle.personalisation.ProviderFactory as TrackerFactory
import app.range.DependencyFactory as TripsFactory
import app.cac3.CacFactory as VehicleStatusFactory
import views.ViewLookup

/**
 * Serves as its own LaunchView; asView returns this, and the presenter comes from
 * presenterProvider in injectDependencies.
 */
class CoreDataActivity : BaseActivity<LaunchPresenter.LaunchView>(), LaunchPresenter.LaunchView {

    /**
     * Renames the JVM getter so the property does not take the name getPresenter, which the
     * override below uses to return the same object as a BasePresenter.
     */
    @get:JvmName("getLaunchPresenter")
    lateinit var presenter: LaunchPresenter

    lateinit var binding: CoreDataBinding

    /**
     * binding.coreDataProgressbar is cast to ProgressBar before its visibility changes;
     * hideLoading uses GONE, so the bar leaves the layout.
     */
    override fun showLoading() {
        (binding.coreDataProgressbar as ProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        (binding.coreDataProgressbar as ProgressBar).visibility = View.GONE
    }

    /**
     * Opens MainActivityWithNoVehicles with DEFAULT_VALUE, 0, for both the enter and exit
     * animations, then finishes so back does not return here.
     */
    override fun showSplash() {
        startActivity(Intent(this, MainActivityWithNoVehicles::class.java))
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        finish()
    }

    /**
     * The stream carries the click events of the ErrorView's button, cast to w_2; clicks can only
     * arrive while showApiError has made that view visible.
     */
    override fun observeCoreData(): w_2<*> {
        return ((binding.coreDataError as BottomBarErrorBinding).root as ErrorView).observeButtonClicks() as w_2<*>
    }

    override fun showCoreDataError() {
        // The same no-animation hand-off as showSplash, but to MainActivity.
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<LaunchPresenter.LaunchView> = presenter as BasePresenter<LaunchPresenter.LaunchView>

    override fun showError() {
        val launchIntent = Intent(this, LandingActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task, so LandingActivity starts as the task
        // root and back cannot reach earlier screens.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(launchIntent)
        finish()
    }

    override fun showApiError(error: ErrorInfo) {
        // Binds the error into the ErrorView, then reveals its support text and the view itself;
        // showSignedOut hides the view but leaves supportTextView visible for the next reveal.
        with((binding.coreDataError as BottomBarErrorBinding).root as ErrorView) {
            bind(error)
            binding.supportTextView.visibility = View.VISIBLE
            visibility = View.VISIBLE
        }
    }

    override fun showSignedOut() {
        with((binding.coreDataError as BottomBarErrorBinding).root as ErrorView) {
            visibility = View.GONE
        }
    }

    override fun showMinData() {
        // Opens AuthRequiredDialog through its launcher with this activity as host; the screen
        // itself does not change.
        AuthRequiredDialog.AuthRequiredDialogLauncher.show(this, "")
    }

    override fun showEnhancement() {
        // The enhancement panel is only made visible; nothing in this class hides it again.
        with(binding) {
            (securityEnhancement as SecurityEnhancementBinding).view.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the window and the views created
        // afterwards pick it up.
        setTheme(R.style.MainActivityThemeNoBackground)
        super.onCreate(savedInstanceState)
        // binding is lateinit, so showEnhancement works here only if inflateViews has already run
        // during super.onCreate; otherwise the access throws.
        intent?.let {
            if (it.getBooleanExtra("IS_SHOW_ENHANCEMENT", false)) {
                showEnhancement()
            }
        }
    }

    /**
     * Builds the returned i<Unit> from the supportTextView of the same ErrorView that showApiError
     * reveals, together with an ErrorViewClickConsumer built with 16 and that view.
     */
    override fun onSignOutClicked(): i<Unit> {
        val errorView = (binding.coreDataError as BottomBarErrorBinding).root as ErrorView
        return p_2<Unit>(
            j_2.e(errorView.binding.supportTextView),
            ErrorViewClickConsumer(16, errorView),
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        )
    }

    /**
     * On API level 31 and later the platform splash screen is installed, below it the compat one;
     * then core_data is inflated and three required children are looked up, and each missing one
     * fails with a NullPointerException that names its resource.
     */
    override fun inflateViews() {
        // Installs the splash screen before the content view is inflated.
        (if (Build.VERSION.SDK_INT >= 31) PlatformSplashScreen(this) else CompatSplashScreen(this)).install()

        val view = layoutInflater.inflate(R.layout.core_data, null, false)
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val layoutView = view as FrameLayout
        // The error panel and the security enhancement panel are included layouts, so each is
        // wrapped in its own binding class.
        val coreDataErrorBinding = run {
            val viewView = ViewLookup.findChildViewById<View>(view, R.id.core_data_error)
            if (viewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.core_data_error)}")
            BottomBarErrorBinding.bindErrorView(viewView)
        }
        val coreDataProgressbarView = ViewLookup.findChildViewById<ProgressBar>(view, R.id.core_data_progressbar)
        if (coreDataProgressbarView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.core_data_progressbar)}")
        val securityEnhancementView = run {
            val viewView = ViewLookup.findChildViewById<View>(view, R.id.security_enhancement_view)
            if (viewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_enhancement_view)}")
            SecurityEnhancementBinding.bind(viewView)
        }
        // The same FrameLayout is passed in two argument positions of CoreDataBinding.
        binding = CoreDataBinding(1, layoutView, coreDataProgressbarView, layoutView, coreDataErrorBinding, securityEnhancementView)
        setContentView(layoutView)
    }

    // Builds the screen's dependency graph and assigns every injected field by hand.
    override fun injectDependencies() {
        val component = appComponent
        // Leaf providers are each constructed once from the component and shared by every factory
        // that needs them; for example, schedulersProvider reaches the tracker, connection, alert,
        // lifecycle, sync and launch factories.
        val analyticsProvider = AnalyticsProvider(component)
        val preferencesProvider = PreferencesProvider(component)
        val schedulersProvider = SchedulersProvider(component)
        // Feeds viewPresenter, which is read from it below and cast to ShakePresenter.
        val trackerProvider = CachingProvider.wrap(TrackerFactory.create(analyticsProvider, preferencesProvider, schedulersProvider))
        val userRepositoryProvider = UserRepositoryProvider(component)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val vehicleSelectionProvider = VehicleSelectionProvider(component)
        val selectedVehicleFactory = SelectedVehicleFactory.create(vehicleRepositoryProvider)
        val networkMonitorProvider = NetworkMonitorProvider(component)
        val resourcesProvider = ResourcesProvider(component)
        val clockProvider = ClockProvider(component)
        val configurationProvider = ConfigurationProvider(component)
        // Nests several factories; vehicleRepositoryProvider enters three times, through
        // ConnectionStateFactory, SelectedVehicleFactory and VehicleStatusFactory. Its value
        // becomes dialogPresenter.
        val connectionPresenterProvider = CachingProvider.wrap(
            ConnectionPresenterFactory.create(
                userRepositoryProvider,
                ConnectionStateFactory.create(
                    vehicleRepositoryProvider,
                    vehicleSelectionProvider,
                    selectedVehicleFactory,
                    networkMonitorProvider,
                    resourcesProvider,
                    VehicleStatusFactory.create(
                        vehicleRepositoryProvider,
                        TimeoutFactory.create(clockProvider, EnvironmentFactory.create(configurationProvider))
                    )
                ),
                schedulersProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val notificationManagerProvider = NotificationManagerProvider(component)
        val alertStoreProvider = AlertStoreProvider(component)
        val navigatorProvider = NavigatorProvider(component)
        // Its value becomes alertHostPresenter; userRepositoryProvider and schedulersProvider here
        // are the same instances used by the connection graph.
        val alertHostPresenterProvider = CachingProvider.wrap(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                notificationManagerProvider,
                alertStoreProvider,
                userRepositoryProvider,
                schedulersProvider,
                navigatorProvider
            )
        )
        // Its value becomes lifecyclePresenter; the app state, auth state and session timeout
        // providers are created inline because nothing else here uses them.
        val lifecyclePresenterProvider = CachingProvider.wrap(
            LifecyclePresenterFactory.forcedUpdatePresenterFactory(
                AppStateProvider(component),
                AuthStateProvider(component),
                SessionTimeoutProvider(component),
                schedulersProvider,
                navigatorProvider
            )
        )
        val cvpServiceProvider = CvpServiceProvider(component)
        val coreDataServiceProvider = CoreDataServiceProvider(component)
        val contactsRepositoryProvider = ContactsRepositoryProvider(component)
        val dealerRepositoryProvider = DealerRepositoryProvider(component)
        val settingsRepositoryProvider = SettingsRepositoryProvider(component)
        val departureTimersProvider = DepartureTimersProvider(component)
        val serviceScheduleProvider = ServiceScheduleProvider(component)
        val subscriptionsProvider = SubscriptionsProvider(component)
        val tripsFactory = TripsFactory.create(TripsRepositoryProvider(component))
        val journeyRepositoryProvider = JourneyRepositoryProvider(component)
        // Shared by the sync factory, LaunchPresenterFactory and ServiceFactory below; many
        // providers used only by it are created inline, and cvpServiceProvider enters both
        // directly and through SettingsMigratorProvider.
        val coreDataLoaderFactory = CoreDataLoaderFactory.create(
            cvpServiceProvider,
            contactsRepositoryProvider,
            dealerRepositoryProvider,
            notificationManagerProvider,
            settingsRepositoryProvider,
            departureTimersProvider,
            serviceScheduleProvider,
            subscriptionsProvider,
            tripsFactory,
            journeyRepositoryProvider,
            GeofenceRepositoryProvider(component),
            ChargingRepositoryProvider(component),
            ClimateRepositoryProvider(component),
            RemoteCommandsProvider(component),
            JobSchedulerProvider(component),
            LocationRepositoryProvider(component),
            VehicleImageLoaderFactory.create(vehicleRepositoryProvider, VehicleImagesProvider(component)),
            PushRegistrationFactory.create(PushTokenProvider(component), DeviceInfoProvider(component)),
            TermsRepositoryProvider(component),
            AccountRepositoryProvider(component),
            LanguageProvider(component),
            CountryProvider(component),
            UnitsProvider(component),
            CapabilitiesProvider(component),
            MessagesRepositoryProvider(component),
            ServiceStatusProvider(component),
            WorkManagerProvider(component),
            PrivacyModeProvider(component),
            SecurityStatusProvider(component),
            com.prireto.jaguar.api.cvp.SettingsMigratorProvider.create(cvpServiceProvider, CvpConfigProvider(component)),
            PinRepositoryProvider(component),
            BiometricsProvider(component),
            TokenStoreProvider(component),
            AuthServiceProvider(component),
            DatabaseProvider(component),
            WidgetUpdaterProvider(component)
        )
        // coreDataRepositoryProvider, errorMapperProvider and consentProvider go into both the
        // sync factory and LaunchPresenterFactory; environmentProvider and cacheProvider go only
        // into the sync factory.
        val coreDataRepositoryProvider = CoreDataRepositoryProvider(component)
        val errorMapperProvider = ErrorMapperProvider(component)
        val environmentProvider = EnvironmentProvider(component)
        val cacheProvider = CacheProvider(component)
        val consentProvider = ConsentProvider(component)
        CachingProvider.wrap(
            CoreDataSyncFactory(
                cvpServiceProvider,
                coreDataServiceProvider,
                coreDataLoaderFactory,
                coreDataRepositoryProvider,
                errorMapperProvider,
                userRepositoryProvider,
                environmentProvider,
                schedulersProvider,
                preferencesProvider,
                configurationProvider,
                cacheProvider,
                consentProvider,
                1
            )
        )
        val onboardingProvider = OnboardingProvider(component)
        val migrationProvider = MigrationProvider(component)
        // Shares journeyRepositoryProvider and preferencesProvider with the factories built above.
        val migrationFactory = MigrationFactory(journeyRepositoryProvider, migrationProvider, preferencesProvider, 2)
        val versionCheckProvider = VersionCheckProvider(component)
        // Its value becomes presenter, the last field assigned, so getPresenter works only after
        // injectDependencies has completed.
        val presenterProvider = CachingProvider.wrap(
            LaunchPresenterFactory(
                coreDataLoaderFactory,
                coreDataRepositoryProvider,
                userRepositoryProvider,
                onboardingProvider,
                migrationFactory,
                schedulersProvider,
                versionCheckProvider,
                consentProvider,
                errorMapperProvider
            )
        )
        CachingProvider.wrap(ServiceFactory(coreDataLoaderFactory, errorMapperProvider, 6))
        // Fields are read from the providers only after the whole graph is built. sessionManager,
        // deepLinkRouter and appUpdatePresenter come directly from the component rather than from a
        // provider.
        viewPresenter = trackerProvider.get() as ShakePresenter
        val sessionManagerInstance = component.inAppUpdateService()
        c_2.c(sessionManagerInstance)
        sessionManager = sessionManagerInstance
        // Each cast here throws ClassCastException if a provider yields a different type, so a
        // mismatch surfaces during injection rather than at first use.
        dialogPresenter = connectionPresenterProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val vehicleProviderInstance = component.navigationIntentProvider()
        c_2.c(vehicleProviderInstance)
        deepLinkRouter = vehicleProviderInstance
        lifecyclePresenter = lifecyclePresenterProvider.get() as ForcedUpdatePresenter
        val featureTogglesInstance = component.appVersionPresenter()
        c_2.c(featureTogglesInstance)
        appUpdatePresenter = featureTogglesInstance
        presenter = presenterProvider.get() as LaunchPresenter
    }

    override fun asView(): LaunchPresenter.LaunchView = this

    companion object {
        /**
         * 0 in overridePendingTransition means no animation, so showSplash and showCoreDataError
         * both switch screens without a transition.
         */
        const val DEFAULT_VALUE = 0
    }
}
