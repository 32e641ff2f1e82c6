/*
 * Shows the add-vehicle web page in a WebView and turns the toolbar, the back key, the exit
 * dialog, the try-again button and the page's VIN into streams. AddVehiclePresenter subscribes to
 * those streams through View2. injectDependencies builds scoped providers from appComponent and
 * assigns the base-class presenters and the presenter that getPresenter returns. The presenter
 * drives the screen back through loadUrl, requestVin, displayExitWebViewDialog,
 * hideNoInternetError and close. onCreate turns the START_ACTIVITY intent extra into a
 * StartActivity value for the presenter.
 */
package com.prireto.jaguar.feature.adts

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import androidx.appcompat.app.AlertDialog
import app.ui.base.UntrustedNetworkActivity
import app.di.feature.PrivacyPolicyPresenter
import app.shake.ShakePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import feature.update.ForcedUpdatePresenter
import com.google.gson.internal.c_2
import com.prireto.jaguar.api.cvp.ServiceFactory as CvpDependencyProvider
import com.prireto.jaguar.api.cvp.CvpDependencyProvider as ServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.websocket.ApiServiceFactory as ConnectionStateMapperFactory
import app.ui.binding.AdtsWebviewBinding
import app.renvavex.RenvaVexComponentFactory as DialogPresenterFactory
import app.renvavex.RenvaVexServiceFactory as VehicleStatusFactory
import io.reactivex.Observable
import io.reactivex.subjects.a_2
import io.reactivex.subjects.b_2
import app.adts.PresenterProvider as PresenterFactory
import launch.CoreDataRepositoryProvider as AccountProvider
import app.di7.AuthenticatedUseCaseProvider as AddVehicleUrlUseCaseProvider
import launch.NotificationManagerProvider as AlertEventsProvider
import launch.AlertRepositoryProvider
import launch.AlertStoreProvider as AlertSettingsProvider
import launch.ErrorMapperProvider as AnalyticsProvider
import app.di7.AuthSessionProvider as ApiClientProvider
import app.di7.RegistrationProvider as ApiSettingsProvider
import app.di7.SwitchVersionToggleUseCaseProvider as AuthProvider
import app.di7.ProvisionedVehicleRemovedProvider as ConfigProvider
import launch.VehicleRepositoryProvider as ConnectionStateProvider
import launch.AuthStateProvider as DialogEventsProvider
import launch.SessionTimeoutProvider as DialogSettingsProvider
import launch.AppStateProvider as DialogStateProvider
import app.di7.VehicleSwitcherNavigatorProvider as FeatureFlagsProvider
import app.di7.VehicleSwitcherPresenterFactory as HomePresenterFactory
import app.di7.VehicleSwitcherListProvider as LocaleProvider
import app.di7.VehicleSwitcherStateProvider as MarketProvider
import launch.MigrationProvider as NetworkConnectionWatcherProvider
import launch.ResourcesProvider as NetworkEventsProvider
import launch.NetworkMonitorProvider as NetworkSettingsProvider
import app.di7.ReactiveProvider as NotificationsProvider
import app.di7.VehicleAttributesUseCaseProvider as PreferencesProvider
import app.di7.VehicleSwitcherViewStateProvider as ResolveWebviewLanguageUseCaseProvider
import launch.NavigatorProvider as ResourcesProvider
import launch.UserRepositoryProvider as RouterProvider
import launch.PreferencesProvider as ScreenEventsProvider
import launch.AnalyticsProvider as ScreenStateProvider
import app.di7.PelteVoLoaderProvider as SessionProvider
import app.di7.PersonalisationStatusUseCaseProvider as SubscriptionProvider
import launch.VehicleSelectionProvider as TrustStateProvider
import launch.SchedulersProvider as UiSchedulerProvider
import launch.DealerRepositoryProvider as UserRepositoryProvider
import launch.ClockProvider as VehicleRepositoryProvider
import launch.ConfigurationProvider as VehicleSelectionProvider
import launch.ContactsRepositoryProvider as VehicleStatusProvider
import app.di7.VehicleSwitcherRouterProvider as WebviewUrlUseCaseProvider
import inject.CachingProvider as ScopedProviders
import app.vehicle.personalisation.ProviderFactory as ScreenPresenterFactory
import app.more.ProviderSwitch as SelectedVehicleFactory
import app.account.provider.AccountPresenterProvider as StatelessPresenterFactory
import app.cac3.CacFactory as TrustCheckerFactory
import app.di5.ProviderFactory as UntrustedNetworkPresenterFactory
import app.main2.ServiceProvider as VehicleStateFactory
import web.WebViewInitializer

class AddVehicleActivity : UntrustedNetworkActivity<AddVehiclePresenter.View2>(), AddVehiclePresenter.View2 {

    lateinit var binding: AdtsWebviewBinding

    /**
     * Built on the first displayExitWebViewDialog call, reused afterwards, and dismissed in
     * onDestroy.
     */
    var exitDialog: AlertDialog? = null
    /**
     * Each subject below carries one UI event to the presenter: exit requests, dialog confirm and
     * cancel presses, the VIN read from the page, and the start value from the intent.
     */
    val exitSubject = b_2<Unit>()
    val dialogConfirmSubject = b_2<Unit>()
    val dialogCancelSubject = b_2<Unit>()
    /**
     * Receives the raw script result from requestVin; the presenter clears its startedAt on each
     * value.
     */
    val vinSubject = b_2<String>()
    val startActivitySubject = a_2<AddVehiclePresenter.StartActivity>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun setupViews() {
        // binding is lateinit, so this throws UninitializedPropertyAccessException if it runs
        // before inflateViews.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.adts_my_vehicles_list_add_vehicle_cta)
    }

    override fun onExitClicked(): b_2<Unit> = exitSubject

    /**
     * super is not called, so the back key never finishes the activity directly. It emits into
     * exitSubject instead, and the presenter answers by showing the exit dialog.
     */
    override fun onBackPressed() {
        exitSubject.onNext(Unit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow, whose icon onCreate replaces with the exit drawable, takes the same
            // path as the back key.
            android.R.id.home -> {
                exitSubject.onNext(Unit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_adts_webview_navigation_exit)

        // Only an exact enum name matches, for example "NO_VEHICLES". A missing extra or any other
        // string emits nothing, which leaves the presenter's confirm and cancel chains without a
        // start value.
        val startActivityValue = intent.getStringExtra("START_ACTIVITY")
        startActivityValue?.let { name ->
            val activity = AddVehiclePresenter.StartActivity.values()
                .firstOrNull { it.name == name }
            activity?.let {
                startActivitySubject.onNext(it)
            }
        }


    }

    /**
     * Reached from the presenter once the exit dialog's confirm press has come through.
     */
    override fun close() {
        finish()
    }

    override fun inflateViews() {
        binding = AdtsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
    }

    override fun asView(): AddVehiclePresenter.View2 = this

    lateinit var presenter: AddVehiclePresenter

    override fun getPresenter(): BasePresenter<AddVehiclePresenter.View2> = presenter

    /**
     * Builds the providers each presenter needs from appComponent and wraps every presenter
     * factory with ScopedProviders.scoped. The final block reads those wrappers and fills the
     * base-class presenter fields and this screen's presenter.
     */
    override fun injectDependencies() {
        val component = appComponent
        val screenStateProvider = ScreenStateProvider(component)
        val screenEventsProvider = ScreenEventsProvider(component)
        val uiSchedulerProvider = UiSchedulerProvider(component)
        val screenPresenterProvider = ScopedProviders.scoped(
            ScreenPresenterFactory.create(screenStateProvider, screenEventsProvider, uiSchedulerProvider)
        )
        val routerProvider = RouterProvider(component)
        val connectionStateProvider = ConnectionStateProvider(component)
        val trustStateProvider = TrustStateProvider(component)
        val connectionStateMapper = ConnectionStateMapperFactory.create(connectionStateProvider)
        val networkSettingsProvider = NetworkSettingsProvider(component)
        val networkEventsProvider = NetworkEventsProvider(component)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val vehicleSelectionProvider = VehicleSelectionProvider(component)
        val selectedVehicleFactory = SelectedVehicleFactory.create(vehicleSelectionProvider)
        // Composed from the router, a PresenterFactory over connection and trust state, and a
        // TrustCheckerFactory that combines connection state with the selected vehicle's state.
        val untrustedNetworkPresenterProvider = ScopedProviders.scoped(
            UntrustedNetworkPresenterFactory.create(
                routerProvider,
                PresenterFactory.create(
                    connectionStateProvider,
                    trustStateProvider,
                    connectionStateMapper,
                    networkSettingsProvider,
                    networkEventsProvider,
                    TrustCheckerFactory.create(
                        connectionStateProvider,
                        VehicleStateFactory.create(vehicleRepositoryProvider, selectedVehicleFactory)
                    )
                ),
                uiSchedulerProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val alertEventsProvider = AlertEventsProvider(component)
        val alertSettingsProvider = AlertSettingsProvider(component)
        val resourcesProvider = ResourcesProvider(component)
        // The alert host presenter shares routerProvider, uiSchedulerProvider and
        // resourcesProvider with the other presenters built here.
        val alertHostPresenterProvider = ScopedProviders.scoped(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                alertEventsProvider,
                alertSettingsProvider,
                routerProvider,
                uiSchedulerProvider,
                resourcesProvider
            )
        )
        val dialogPresenterProvider = ScopedProviders.scoped(
            DialogPresenterFactory.create(
                DialogStateProvider(component),
                DialogEventsProvider(component),
                DialogSettingsProvider(component),
                uiSchedulerProvider,
                resourcesProvider
            )
        )
        val analyticsProvider = AnalyticsProvider(component)
        val userRepositoryProvider = UserRepositoryProvider(component)
        val networkConnectionWatcherProvider = NetworkConnectionWatcherProvider(component)
        val sessionProvider = SessionProvider(component)
        val accountProvider = AccountProvider(component)
        val authProvider = AuthProvider(component)
        val preferencesProvider = PreferencesProvider(component)
        val localeProvider = LocaleProvider(component)
        val marketProvider = MarketProvider(component)
        val configProvider = ConfigProvider(component)
        val vehicleStatusProvider = VehicleStatusProvider(component)
        val vehicleStatusFactory = VehicleStatusFactory(
            vehicleStatusProvider,
            vehicleRepositoryProvider,
            selectedVehicleFactory,
            2
        )
        val subscriptionProvider = SubscriptionProvider(component)
        val cvpDependencyProvider = CvpDependencyProvider.create(
            ApiClientProvider(component),
            ApiSettingsProvider(component)
        )
        val featureFlagsProvider = FeatureFlagsProvider(component)
        val notificationsProvider = NotificationsProvider(component)
        ScopedProviders.scoped(
            HomePresenterFactory(
                analyticsProvider,
                userRepositoryProvider,
                networkConnectionWatcherProvider,
                sessionProvider,
                accountProvider,
                routerProvider,
                vehicleSelectionProvider,
                authProvider,
                preferencesProvider,
                localeProvider,
                marketProvider,
                configProvider,
                vehicleStatusFactory,
                vehicleRepositoryProvider,
                subscriptionProvider,
                cvpDependencyProvider,
                featureFlagsProvider,
                notificationsProvider,
                uiSchedulerProvider,
                resourcesProvider
            )
        )
        val addVehicleUrlUseCaseProvider = AddVehicleUrlUseCaseProvider(component)
        val resolveWebviewLanguageUseCaseProvider = ResolveWebviewLanguageUseCaseProvider(component)
        // This wrapper supplies the AddVehiclePresenter that is assigned to presenter at the end.
        val addVehiclePresenterProvider = ScopedProviders.scoped(
            PresenterFactory(
                addVehicleUrlUseCaseProvider,
                resolveWebviewLanguageUseCaseProvider,
                routerProvider,
                analyticsProvider,
                networkConnectionWatcherProvider,
                uiSchedulerProvider,
                0
            )
        )
        val webviewUrlUseCaseProvider = WebviewUrlUseCaseProvider(component)
        ScopedProviders.scoped(
            ServiceFactory(
                webviewUrlUseCaseProvider,
                resolveWebviewLanguageUseCaseProvider,
                routerProvider,
                analyticsProvider,
                networkConnectionWatcherProvider,
                uiSchedulerProvider,
                1
            )
        )
        ScopedProviders.scoped(StatelessPresenterFactory.Holder.INSTANCE)
        // Each get() result is cast to its field's type, so a factory returning any other type
        // throws ClassCastException here.
        viewPresenter = screenPresenterProvider.get() as ShakePresenter
        val activityNavigator = component.inAppUpdateService()
        c_2.c(activityNavigator)
        this.sessionManager = activityNavigator
        dialogPresenter = untrustedNetworkPresenterProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val navigationEvents = component.navigationIntentProvider()
        c_2.c(navigationEvents)
        this.deepLinkRouter = navigationEvents
        lifecyclePresenter = dialogPresenterProvider.get() as ForcedUpdatePresenter
        val errorHandler = component.appVersionPresenter()
        c_2.c(errorHandler)
        this.appUpdatePresenter = errorHandler
        // Assigned last; getPresenter reads this lateinit field, so calling it before
        // injectDependencies finishes throws UninitializedPropertyAccessException.
        presenter = addVehiclePresenterProvider.get() as AddVehiclePresenter
    }

    /**
     * The page loads only when j_2.p() returns true, and then inside the callback given to
     * WebViewInitializer.start rather than straight away. Otherwise this call does nothing.
     */
    override fun loadUrl(url: String) {
        if (com.google.gson.internal.j_2.p()) {
            WebViewInitializer.start(applicationContext) {
                binding.webView.loadUrl(url)
            }
        }
    }

    override fun onVinReceived(): b_2<String> = vinSubject

    /**
     * Runs javascriptClient in the page and passes any non-null result to vinSubject. The WebView
     * hands the script value back JSON-encoded, so a text VIN arrives wrapped in quotes. After
     * each such result, the no-internet error view is made visible on the UI thread.
     */
    override fun requestVin() {
        binding.webView.evaluateJavascript(
            javascriptClient,
            ValueCallback<String>{
                it?.let{
                    vinSubject.onNext(it)
                    runOnUiThread {
                        binding.adtsWebviewNoInternetError.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    override fun displayExitWebViewDialog() {
        // Creating the dialog once keeps its confirm and cancel listeners tied to the same two
        // subjects for the whole life of the activity.
        if (exitDialog == null) {
            exitDialog = AlertDialog.Builder(this)
                .setMessage(R.string.adts_remove_vehicles_webview_exit_warning_body)
                .setTitle(R.string.adts_add_legacy_vehicles_webview_exit_warning_heading)
                .setPositiveButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_confirm) { _, _ ->
                    dialogConfirmSubject.onNext(Unit)
                }
                .setNegativeButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_cancel) { _, _ ->
                    dialogCancelSubject.onNext(Unit)
                }
                .create()
        }

        // Showing only when not already visible keeps repeated exit clicks from reopening a dialog
        // that is on screen.
        if (exitDialog != null && !exitDialog!!.isShowing) {
            exitDialog!!.show()
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy stops a visible dialog from outliving the activity's
        // window.
        exitDialog?.dismiss()
        super.onDestroy()
    }

    override fun hideNoInternetError() {
        binding.adtsWebviewNoInternetError.visibility = View.GONE
    }

    override fun dialogConfirmClicks(): b_2<Unit> = dialogConfirmSubject

    override fun dialogCancelClicks(): b_2<Unit> = dialogCancelSubject

    override fun onStartActivitySet(): a_2<AddVehiclePresenter.StartActivity> = startActivitySubject

    /**
     * The presenter throttles these clicks and feeds them into its page reload trigger.
     */
    override fun tryAgainClicks(): Observable<Unit> =
        androidx.activity.j_2.e(binding.adtsWebviewNoInternetErrorTryAgain)

    /**
     * Returns the value of the first element named "vin" in the loaded page as the script result
     * that requestVin forwards.
     */
    private val javascriptClient = "(function(){\n"+
        "var value = document.getElementsByName('vin')[0].value\n"+
        "return value;\n"+
        "})();"
}
