package com.prireto.jaguar.feature.main.novehicles

import android.content.Intent
import android.view.View
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.adts.PresenterProvider
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import appstate.LifecyclePresenter
import app.ui.binding.LayoutBinding
import app.ui.binding.NoVehiclesHomeBinding
import app.ui.binding.NoVehiclesMoreBinding
import app.cac3.CacFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import common.WrappedProvider
import composition.CombinedProvider
import dialogs.DialogPresenter
import dialogsdi.DialogPresenterFactory
import home.HomePresenterFactory
import io.reactivex.Observable
import lifecycledi.LifecyclePresenterFactory
import mapping.ModuleProvider
import app.callback.AccountProvider
import app.callback.AuthTypeProvider
import app.callback.ChargingProvider
import app.callback.ClientProvider
import app.callback.ClimateProvider
import app.callback.ConfigProvider
import app.callback.ConnectivityProvider
import novehiclesmain.DeviceProvider
import novehiclesmain.FeatureProvider
import app.callback.HomePresenter
import app.callback.NetworkObservableProvider
import novehiclesmain.NotificationProvider
import app.callback.PrivacyPolicyProvider
import app.callback.RefreshVehiclesListProvider
import app.callback.RemoteCommandProvider
import novehiclesmain.RenvaVexFactory
import app.callback.RepositoryProvider
import app.callback.SchedulerProvider
import app.callback.ScreenProvider
import novehiclesmain.ServiceProvider
import app.callback.SessionProvider
import novehiclesmain.ShakeFactory
import app.callback.StoreProvider
import app.callback.TelematicsProvider
import app.callback.VehicleDataProvider
import app.callback.VehicleListProvider
import app.callback.VehicleProvider
import app.callback.VehicleRepositoryProvider
import app.callback.VehicleStatusProvider
import app.callback.VehicleSubscriptionProvider
import personalisation.ProviderFactory
import app.presenter.PresenterFactory
import inject.ScopedProvider
import app.ui.base.UntrustedNetworkActivity
import viewpresenter.ViewPresenter
import viewpresenterdi.ViewPresenterFactory
import app.compat.ViewFinder

/**
 * Two bottom-bar items switch between the home and more panels of the no-vehicles layout. Leaving
 * this screen always goes to CoreDataActivity.
 */
class MainActivityWithNoVehicles : UntrustedNetworkActivity(),
    HomePresenter.HomeView {

    private lateinit var presenter: HomePresenter

    private lateinit var binding: LayoutBinding

    override fun asView(): Any = this

    override fun getPresenter(): BasePresenter<HomePresenter.HomeView> = presenter

    /**
     * Replaces this screen with CoreDataActivity, passing IS_SHOW_ENHANCEMENT as true. finish()
     * removes this activity so back navigation does not return to it.
     */
    override fun hideLoading() {
        startActivity(
            Intent(this, CoreDataActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("IS_SHOW_ENHANCEMENT", true),
        )
        finish()
    }

    override fun onHomeClicked2(): Observable<Unit> {
        // Mapping to Unit drops the click payload, so both bottom-bar streams share the
        // Observable<Unit> type.
        return j_2.e(binding.first as BottomBarItemView).map { Unit }
    }

    override fun onMoreClicked2(): Observable<Unit> {
        return j_2.e(binding.second as BottomBarItemView).map { Unit }
    }

    /**
     * This method and showRefreshError mirror each other. Each leaves exactly one panel visible
     * and selects the matching bottom-bar item: here the more panel and more item, there the home
     * panel and home item.
     */
    override fun showLoading() {
        (binding.fourth as NoVehiclesMoreBinding).noVehiclesMoreView.isVisible = true
        (binding.third as NoVehiclesHomeBinding).noVehiclesView.isVisible = false
        (binding.second as BottomBarItemView).setSelected(true)
        (binding.first as BottomBarItemView).setSelected(false)
    }

    override fun showRefreshError() {
        (binding.third as NoVehiclesHomeBinding).noVehiclesView.isVisible = true
        (binding.fourth as NoVehiclesMoreBinding).noVehiclesMoreView.isVisible = false
        (binding.first as BottomBarItemView).setSelected(true)
        (binding.second as BottomBarItemView).setSelected(false)
    }

    /**
     * Unlike hideLoading, this starts CoreDataActivity with no flags and no extras before
     * finishing.
     */
    override fun showVehicleLimitBanner() {
        this.startActivity(Intent(this, CoreDataActivity::class.java))
        this.finish()
    }

    /**
     * Shared providers are built once and handed to every factory that takes them. These are
     * schedulerProvider, sessionProvider, clientProvider, vehicleRepositoryProvider,
     * vehicleProvider, configProvider and personalisationFactory.
     */
    override fun injectDependencies() {
        val appComponent = getAppComponent()
        val connectivityProvider = ConnectivityProvider(appComponent)
        val featureProvider = FeatureProvider(appComponent)
        val schedulerProvider = SchedulerProvider(appComponent)
        val viewPresenterProvider = ScopedProvider.of(
            ViewPresenterFactory.create(connectivityProvider, featureProvider, schedulerProvider)
        )
        val sessionProvider = SessionProvider(appComponent)
        val clientProvider = ClientProvider(appComponent)
        val telematicsProvider = TelematicsProvider(appComponent)
        val cacFactory = CacFactory.create(clientProvider)
        val networkObservableProvider = NetworkObservableProvider(appComponent)
        val authTypeProvider = AuthTypeProvider(appComponent)
        val configProvider = ConfigProvider(appComponent)
        val personalisationFactory = ProviderFactory.create(
            configProvider,
            ModuleProvider.create(RemoteCommandProvider(appComponent))
        )
        val dialogPresenterProvider = ScopedProvider.of(
            DialogPresenterFactory.create(
                sessionProvider,
                PresenterFactory.create(
                    clientProvider,
                    telematicsProvider,
                    cacFactory,
                    networkObservableProvider,
                    authTypeProvider,
                    PresenterProvider.create(clientProvider, personalisationFactory)
                ),
                schedulerProvider
            )
        )
        val screenProvider = ScreenProvider(appComponent)
        val privacyPolicyProvider = PrivacyPolicyProvider(appComponent)
        val accountProvider = AccountProvider(appComponent)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val alertHostPresenterProvider = ScopedProvider.of(
            AlertHostPresenterFactory.create(
                screenProvider,
                privacyPolicyProvider,
                accountProvider,
                sessionProvider,
                schedulerProvider,
                vehicleRepositoryProvider
            )
        )
        val lifecyclePresenterProvider = ScopedProvider.of(
            LifecyclePresenterFactory.create(
                StoreProvider(appComponent),
                VehicleStatusProvider(appComponent),
                VehicleDataProvider(appComponent),
                schedulerProvider,
                vehicleRepositoryProvider
            )
        )
        val vehicleListProvider = VehicleListProvider(appComponent)
        val vehicleProvider = VehicleProvider(appComponent)
        val vehicleSubscriptionProvider = VehicleSubscriptionProvider(appComponent)
        val refreshVehiclesListProvider = RefreshVehiclesListProvider(appComponent)
        val homePresenterProvider = ScopedProvider.of(
            HomePresenterFactory(
                vehicleListProvider,
                vehicleProvider,
                schedulerProvider,
                vehicleRepositoryProvider,
                vehicleSubscriptionProvider,
                refreshVehiclesListProvider
            )
        )
        val serviceProvider = ServiceProvider(appComponent)
        val wrappedServiceProvider = WrappedProvider(serviceProvider, 5)
        val chargingProvider = ChargingProvider(appComponent)
        val climateProvider = ClimateProvider(appComponent)
        val repositoryProvider = RepositoryProvider(appComponent)
        val combinedProvider = CombinedProvider(repositoryProvider, vehicleProvider, 2)
        val deviceProvider = DeviceProvider(appComponent)
        ScopedProvider.of(
            RenvaVexFactory(
                sessionProvider,
                wrappedServiceProvider,
                chargingProvider,
                climateProvider,
                combinedProvider,
                vehicleProvider,
                configProvider,
                deviceProvider,
                schedulerProvider,
                schedulerProvider,
                0
            )
        )
        val notificationProvider = NotificationProvider(appComponent)
        ScopedProvider.of(ShakeFactory(sessionProvider, personalisationFactory, notificationProvider, schedulerProvider, 0))

        // Each get() result is cast to its concrete type. A provider yielding anything else throws
        // ClassCastException here, before any field below is assigned.
        viewPresenter = viewPresenterProvider.get() as ViewPresenter
        val updatePresenter = appComponent.appUpdatePresenter()
        com.google.gson.internal.c_2.c(updatePresenter)
        appUpdatePresenter = updatePresenter
        dialogPresenter = dialogPresenterProvider.get() as DialogPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val router = appComponent.deepLinkRouter()
        com.google.gson.internal.c_2.c(router)
        deepLinkRouter = router
        lifecyclePresenter = lifecyclePresenterProvider.get() as LifecyclePresenter
        val session = appComponent.sessionManager()
        com.google.gson.internal.c_2.c(session)
        sessionManager = session

        // presenter is assigned last. getPresenter() throws UninitializedPropertyAccessException
        // if called before injectDependencies completes.
        presenter = homePresenterProvider.get() as HomePresenter
    }

    /**
     * Reads binding, so this works only after inflateLayout has assigned it. Home starts as the
     * selected bottom-bar item.
     */
    override fun setupViews() {
        (binding.first as BottomBarItemView).setSelected(true)
    }

    /**
     * missingId always holds the ID currently being looked up, so the exception names the first
     * view not found. For example, if both bottom-bar items exist but main_noVehicles_homeView
     * does not, the message names main_noVehicles_homeView. Each lookup runs only after the
     * previous view was found.
     */
    override fun inflateLayout() {
        // With a null parent, the root's layout_ attributes in the XML are not applied.
        // setContentView supplies the root's layout params instead.
        val view = getLayoutInflater().inflate(R.layout.activity_main_with_no_vehicles, null, false)
        var missingId = R.id.main_noVehicles_bottomBarItem_home
        val homeItem: BottomBarItemView? = ViewFinder.findChildViewById(view, R.id.main_noVehicles_bottomBarItem_home) as BottomBarItemView?
        if (homeItem != null) {
            missingId = R.id.main_noVehicles_bottomBarItem_more
            val moreItem: BottomBarItemView? = ViewFinder.findChildViewById(view, R.id.main_noVehicles_bottomBarItem_more) as BottomBarItemView?
            if (moreItem != null) {
                missingId = R.id.main_noVehicles_homeView
                val homeView: View? = ViewFinder.findChildViewById(view, R.id.main_noVehicles_homeView)
                if (homeView != null) {
                    val homeBinding = NoVehiclesHomeBinding.bind(homeView)
                    missingId = R.id.main_noVehicles_moreView
                    val moreView: View? = ViewFinder.findChildViewById(view, R.id.main_noVehicles_moreView)
                    if (moreView != null) {
                        val moreBinding = NoVehiclesMoreBinding.bind(moreView)
                        // The cast requires the layout's root element to be a ConstraintLayout,
                        // otherwise it throws ClassCastException.
                        binding = LayoutBinding(0, homeItem, moreItem, view as ConstraintLayout, homeBinding, moreBinding)
                        // The content view is set only after all four views are found. If any one
                        // is missing, no content is set and the exception below is thrown.
                        setContentView(binding.root)
                        return
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
