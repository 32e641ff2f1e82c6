/*
 * Hosts the vehicle removal web flow, driven by a RemoveVehiclePresenter that this activity both
 * owns and serves as its view. injectDependencies builds the presenter graph from the app
 * component and inflateViews creates the binding. setupViews reads both, so those two must have
 * run before it, and it also hands the presenter the VIN from the launching intent. The presenter
 * then talks back through the view methods: loadUrl starts SafeBrowsing, showConnected and
 * showDisconnected toggle the no-internet panel, and resumeEvents exposes the try-again button.
 * Back presses and showRemoveError share one lazily built exit dialog, kept in exitDialog and
 * dismissed in onDestroy.
 */
package com.prireto.jaguar.feature.adts

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.ui.base.UntrustedNetworkActivity
import app.di.feature.PrivacyPolicyPresenter
import app.shake.ShakePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import feature.update.ForcedUpdatePresenter
import browsing.SafeBrowsing
import com.google.gson.internal.c_2
import com.google.gson.internal.j_2
import com.prireto.jaguar.api.cvp.CvpDependencyProvider as CvpPresenterFactory
import com.prireto.jaguar.api.cvp.ServiceFactory as CvpServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import dagger.internal.DoubleCheck
import app.ui.binding.AdtsWebviewBinding
import launch.ErrorMapperProvider as AccountRepositoryProvider
import app.di7.VehicleSwitcherViewStateProvider as AdtsApiProvider
import app.di7.AuthenticatedUseCaseProvider as AdtsRepositoryProvider
import launch.AlertRepositoryProvider
import launch.NotificationManagerProvider as AlertStoreProvider
import launch.PreferencesProvider as AnalyticsProvider
import launch.AppStateProvider as AppVersionProvider
import app.di7.SwitchVersionToggleUseCaseProvider as AuthenticationProvider
import app.di7.ReactiveProvider as ClimateProvider
import launch.NetworkMonitorProvider as ConnectionStatusProvider
import launch.VehicleRepositoryProvider as ConnectivityManagerProvider
import launch.ResourcesProvider as ContextProvider
import app.di7.AuthSessionProvider as CvpApiProvider
import app.di7.RegistrationProvider as CvpTokenProvider
import launch.CoreDataRepositoryProvider as DataTransferProvider
import launch.NavigatorProvider as ErrorMapperProvider
import launch.AnalyticsProvider as NavigatorProvider
import launch.VehicleSelectionProvider as NetworkCallbackProvider
import launch.MigrationProvider as PreferencesProvider
import app.di7.VehicleAttributesUseCaseProvider as PrivacyPolicyProvider
import app.di7.VehicleSwitcherStateProvider as ProvisioningProvider
import app.di7.VehicleSwitcherListProvider as RegistrationProvider
import launch.AuthStateProvider as RemoteConfigProvider
import app.di7.ProvisionedVehicleRemovedProvider as RemoteServiceProvider
import launch.AlertStoreProvider as ResourcesProvider
import launch.SchedulersProvider
import launch.SessionTimeoutProvider as UpdateRepositoryProvider
import launch.DealerRepositoryProvider as UserRepositoryProvider
import app.di7.PersonalisationStatusUseCaseProvider as VehicleImageProvider
import launch.ConfigurationProvider as VehicleListRepositoryProvider
import launch.UserRepositoryProvider as VehicleRepositoryProvider
import launch.ContactsRepositoryProvider as VehicleStatusProvider
import launch.ClockProvider as VehicleStoreProvider
import app.di7.VehicleSwitcherPresenterFactory as VehicleSwitcherFactory
import app.di7.PelteVoLoaderProvider as VehicleSwitcherStoreProvider
import app.di7.VehicleSwitcherRouterProvider as WebViewProvider
import app.di7.VehicleSwitcherNavigatorProvider as WebsocketProvider
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import app.renvavex.RenvaVexServiceFactory as VehicleUpdateFactory
import io.reactivex.Observable
import app.di5.ProviderFactory as ConnectivityPresenterFactory
import app.cac3.CacFactory as NetworkStateFactory
import app.vehicle.personalisation.ProviderFactory as ScreenLifecycleHostFactory
import app.websocket.ApiServiceFactory as ReachabilityFactory
import app.adts.PresenterProvider as ConnectionCheckFactory
import app.adts.RemoveVehiclePresenter
import app.adts.RemoveVehicleUrlCallback
import app.account.provider.AccountPresenterProvider as SwitcherStateFactory
import toolbar.ToolbarNavigationObservable as ViewType
import app.main2.ServiceProvider as VehicleStateFactory
import app.more.ProviderSwitch as VehicleListFactory

class RemoveVehicleActivity : UntrustedNetworkActivity<RemoveVehiclePresenter.RemoveVehicleView>(), RemoveVehiclePresenter.RemoveVehicleView {

    /**
     * Assigned only at the end of injectDependencies; getPresenter or setupViews reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RemoveVehiclePresenter

    /**
     * Set in inflateViews; every view method below reads its toolbar or no-internet views through
     * it.
     */
    lateinit var binding: AdtsWebviewBinding

    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * Built on the first showRemoveError call and reused after that, so repeated back presses show
     * one dialog instead of stacking new ones.
     */
    private var exitDialog: AlertDialog? = null

    /**
     * When you press back you want there to be a warning dialog displayed
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction, so once setupViews registers it every back press lands here;
        // back never finishes the activity itself, only the dialog's confirm button calls finish.
        override fun handleOnBackPressed() = showRemoveError()
    }

    override fun asView() = this

    override fun getPresenter(): BasePresenter<RemoveVehiclePresenter.RemoveVehicleView> = presenter

    override fun setupViews() {
        // The toolbar is installed as the action bar before the title is set, so the title lands
        // on this toolbar.
        setSupportActionBar(binding.adtsWebviewToolbar.toolbar)
        supportActionBar?.setTitle(R.string.adts_my_vehicles_remove_non_last_vehicle_authenticate_pop_up_heading)
        // Set on the toolbar after it is installed, showing a close icon in the navigation slot.
        binding.adtsWebviewToolbar.toolbar.setNavigationIcon(R.drawable.ic_close_brand)
        // The VIN is required: without an EXTRA_VIN string extra, setup stops with
        // IllegalStateException, so the presenter never runs without one.
        presenter.vin = intent.getStringExtra("EXTRA_VIN") ?: throw IllegalStateException("Vin is null")
        // Added last, after the presenter has its VIN; added without a lifecycle owner, the
        // callback stays registered until removed.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    // Builds this screen's dependency graph from the app component
    override fun injectDependencies() {
        // Each provider built as Provider(component) reads one dependency from the app component.
        // Factories combine them, and DoubleCheck.provider makes a provider build its instance on
        // the first get() and return that same instance afterwards.
        val component = appComponent
        val navigatorProvider = NavigatorProvider(component)
        val analyticsProvider = AnalyticsProvider(component)
        val schedulersProvider = SchedulersProvider(component)
        // Its instance becomes viewPresenter, cast to ShakePresenter near the end.
        val screenLifecycleHostProvider = DoubleCheck.provider(
            ScreenLifecycleHostFactory.create(navigatorProvider, analyticsProvider, schedulersProvider)
        )
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val connectivityManagerProvider = ConnectivityManagerProvider(component)
        val networkCallbackProvider = NetworkCallbackProvider(component)
        val reachabilityFactory = ReachabilityFactory.create(connectivityManagerProvider)
        val connectionStatusProvider = ConnectionStatusProvider(component)
        val contextProvider = ContextProvider(component)
        val vehicleStoreProvider = VehicleStoreProvider(component)
        val vehicleListRepositoryProvider = VehicleListRepositoryProvider(component)
        val vehicleListFactory = VehicleListFactory.create(vehicleListRepositoryProvider)
        // The nested chain feeds VehicleStateFactory into NetworkStateFactory. That goes into
        // ConnectionCheckFactory together with the connectivity, callback, reachability, status
        // and context providers, and the result, with the vehicle repository and schedulers, goes
        // into ConnectivityPresenterFactory; get() on it fills dialogPresenter.
        val connectivityPresenterProvider = DoubleCheck.provider(
            ConnectivityPresenterFactory.create(
                vehicleRepositoryProvider,
                ConnectionCheckFactory.create(
                    connectivityManagerProvider,
                    networkCallbackProvider,
                    reachabilityFactory,
                    connectionStatusProvider,
                    contextProvider,
                    NetworkStateFactory.create(
                        connectivityManagerProvider,
                        VehicleStateFactory.create(vehicleStoreProvider, vehicleListFactory)
                    )
                ),
                schedulersProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val alertStoreProvider = AlertStoreProvider(component)
        val resourcesProvider = ResourcesProvider(component)
        val errorMapperProvider = ErrorMapperProvider(component)
        // Its instance fills alertHostPresenter; errorMapperProvider and schedulersProvider are
        // shared with the other factories rather than created again.
        val alertHostPresenterProvider = DoubleCheck.provider(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                alertStoreProvider,
                resourcesProvider,
                vehicleRepositoryProvider,
                schedulersProvider,
                errorMapperProvider
            )
        )
        // Its instance fills lifecyclePresenter after a cast to ForcedUpdatePresenter.
        val forcedUpdatePresenterProvider = DoubleCheck.provider(
            ForcedUpdatePresenterFactory.create(
                AppVersionProvider(component),
                RemoteConfigProvider(component),
                UpdateRepositoryProvider(component),
                schedulersProvider,
                errorMapperProvider
            )
        )
        val accountRepositoryProvider = AccountRepositoryProvider(component)
        val userRepositoryProvider = UserRepositoryProvider(component)
        val preferencesProvider = PreferencesProvider(component)
        val vehicleSwitcherStoreProvider = VehicleSwitcherStoreProvider(component)
        val dataTransferProvider = DataTransferProvider(component)
        val authenticationProvider = AuthenticationProvider(component)
        val privacyPolicyProvider = PrivacyPolicyProvider(component)
        val registrationProvider = RegistrationProvider(component)
        val provisioningProvider = ProvisioningProvider(component)
        val remoteServiceProvider = RemoteServiceProvider(component)
        val vehicleStatusProvider = VehicleStatusProvider(component)
        val vehicleUpdateFactory = VehicleUpdateFactory(vehicleStatusProvider, vehicleStoreProvider, vehicleListFactory, 2)
        val vehicleImageProvider = VehicleImageProvider(component)
        val cvpServiceFactory = CvpServiceFactory.create(CvpApiProvider(component), CvpTokenProvider(component))
        val websocketProvider = WebsocketProvider(component)
        val climateProvider = ClimateProvider(component)
        DoubleCheck.provider(
            VehicleSwitcherFactory(
                accountRepositoryProvider,
                userRepositoryProvider,
                preferencesProvider,
                vehicleSwitcherStoreProvider,
                dataTransferProvider,
                vehicleRepositoryProvider,
                vehicleListRepositoryProvider,
                authenticationProvider,
                privacyPolicyProvider,
                registrationProvider,
                provisioningProvider,
                remoteServiceProvider,
                vehicleUpdateFactory,
                vehicleStoreProvider,
                vehicleImageProvider,
                cvpServiceFactory,
                websocketProvider,
                climateProvider,
                schedulersProvider,
                errorMapperProvider
            )
        )
        val adtsRepositoryProvider = AdtsRepositoryProvider(component)
        val adtsApiProvider = AdtsApiProvider(component)
        DoubleCheck.provider(
            ConnectionCheckFactory(
                adtsRepositoryProvider,
                adtsApiProvider,
                vehicleRepositoryProvider,
                accountRepositoryProvider,
                preferencesProvider,
                schedulersProvider,
                0
            )
        )
        val webViewProvider = WebViewProvider(component)
        // Its instance becomes presenter; it receives the web view, ADTS api, vehicle, account,
        // preferences and schedulers providers.
        val presenterProvider = DoubleCheck.provider(
            CvpPresenterFactory(
                webViewProvider,
                adtsApiProvider,
                vehicleRepositoryProvider,
                accountRepositoryProvider,
                preferencesProvider,
                schedulersProvider,
                1
            )
        )
        DoubleCheck.provider(SwitcherStateFactory.Holder.INSTANCE)
        // Each cast assumes the provider yields the concrete type the base-class field expects;
        // any other type throws ClassCastException during injection.
        viewPresenter = screenLifecycleHostProvider.get() as ShakePresenter
        // Three fields come straight from the component instead of a provider: inAppUpdateService
        // fills sessionManager, navigationIntentProvider fills deepLinkRouter and
        // appVersionPresenter fills appUpdatePresenter. Each value is passed to c_2.c before
        // assignment.
        val versionChecker = component.inAppUpdateService()
        c_2.c(versionChecker)
        sessionManager = versionChecker
        dialogPresenter = connectivityPresenterProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val policyChecker = component.navigationIntentProvider()
        c_2.c(policyChecker)
        deepLinkRouter = policyChecker
        lifecyclePresenter = forcedUpdatePresenterProvider.get() as ForcedUpdatePresenter
        val updateService = component.appVersionPresenter()
        c_2.c(updateService)
        appUpdatePresenter = updateService
        // Assigned last, so presenter is set only when every earlier get, cast and component call
        // has succeeded.
        presenter = presenterProvider.get() as RemoveVehiclePresenter
    }

    override fun inflateViews() {
        // The binding's root becomes the content view, so the views touched below are the ones
        // actually on screen.
        binding =  AdtsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun loadUrl(url: String) {
        // The url is not loaded here directly. Only when j_2.p() returns true is SafeBrowsing
        // started with a RemoveVehicleUrlCallback holding this activity and the url; when it
        // returns false the call does nothing.
        if(j_2.p()) {
            SafeBrowsing.start(applicationContext, RemoveVehicleUrlCallback(this, url))
        }
    }

    override fun showRemoveError() {
        // The Elvis runs the builder only while exitDialog is null. apply assigns exitDialog
        // itself and the Elvis result is discarded, so later calls skip straight to showing the
        // stored dialog.
        exitDialog ?: AlertDialog.Builder(this).apply {
            setTitle(R.string.adts_add_legacy_vehicles_webview_exit_warning_heading)
            setMessage(R.string.adts_remove_vehicles_webview_exit_warning_body)
            // Only a positive button is set, and it finishes the activity; closing the dialog any
            // other way leaves the flow open.
            setPositiveButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_confirm) { _, _ ->
                finish()
            }
            exitDialog = create()
        }

        exitDialog?.apply {
            // The isShowing check keeps a second back press from calling show on a dialog already
            // on screen.
            if (!isShowing) show()
        }
    }

    override fun pageLoadedEvents(): ViewType {
        // A new ViewType is built around the toolbar on every call.
        return ViewType(binding.adtsWebviewToolbar.toolbar)
    }

    override fun showConnected() {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        binding.adtsWebviewNoInternetError.visibility = View.GONE
    }

    override fun resumeEvents(): io.reactivex.i<Unit> {
        // The stream is built from the try-again button inside the no-internet panel.
        return androidx.activity.j_2.e(binding.adtsWebviewNoInternetErrorTryAgain)
    }

    override fun showDisconnected() {
        // Reversed by showConnected; the two only change the visibility of the same panel.
        binding.adtsWebviewNoInternetError.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so no dialog window stays attached to the destroyed
        // activity, which Android reports as a leaked window.
        exitDialog?.dismiss()
        super.onDestroy()
        exitDialog = null
    }
}
