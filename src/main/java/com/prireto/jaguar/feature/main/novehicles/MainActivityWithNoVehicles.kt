/*
 * Runs the home screen for an account with no vehicles: two bottom-bar items, each paired with a
 * content view, driven by HomePresenter through HomeView. injectDependencies wires the base screen
 * presenters and the home presenter, and inflateViews builds binding. setupViews and both click
 * streams read binding, so they depend on inflateViews having run. showLoading and
 * showRefreshError switch which content view is visible and which bar item is selected.
 * hideLoading and showVehicleLimitBanner both open CoreDataActivity and finish this activity.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.content.Intent
import android.view.View
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.adts.PresenterProvider
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.ui.binding.LayoutBinding
import app.ui.binding.NoVehiclesHomeBinding
import app.ui.binding.NoVehiclesMoreBinding
import app.cac3.CacFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import io.reactivex.Observable
import app.callback.AccountProvider
import app.callback.AuthTypeProvider
import app.callback.ChargingProvider
import app.callback.ClientProvider
import app.callback.ClimateProvider
import app.callback.ConfigProvider
import app.callback.ConnectivityProvider
import app.callback.HomePresenter
import app.callback.NetworkObservableProvider
import app.callback.PrivacyPolicyProvider
import app.callback.RefreshVehiclesListProvider
import app.callback.RemoteCommandProvider
import app.callback.RepositoryProvider
import app.callback.SchedulerProvider
import app.callback.ScreenProvider
import app.callback.SessionProvider
import app.callback.StoreProvider
import app.callback.TelematicsProvider
import app.callback.VehicleDataProvider
import app.callback.VehicleListProvider
import app.callback.VehicleProvider
import app.callback.VehicleRepositoryProvider
import app.callback.VehicleStatusProvider
import app.callback.VehicleSubscriptionProvider
import app.presenter.PresenterFactory
import inject.ScopedProvider
import app.ui.base.UntrustedNetworkActivity
import app.compat.ViewFinder
import app.shake.ShakePresenter
import app.di.feature.PrivacyPolicyPresenter
import feature.update.ForcedUpdatePresenter
import app.websocket.ApiServiceFactory
import app.more.ProviderSwitch
import app.renvavex.RenvaVexComponentFactory
import inject.SingletonProvider

class MainActivityWithNoVehicles : UntrustedNetworkActivity<HomePresenter.HomeView>(),
    HomePresenter.HomeView {

    /**
     * Created in injectDependencies; getPresenter returns it cast to the base presenter type.
     */
    private lateinit var presenter: HomePresenter

    /**
     * Set in inflateViews; first and second are read as BottomBarItemView, third as
     * NoVehiclesHomeBinding and fourth as NoVehiclesMoreBinding.
     */
    lateinit var binding: LayoutBinding

    override fun asView(): HomePresenter.HomeView = this

    override fun getPresenter(): BasePresenter<HomePresenter.HomeView> = presenter as BasePresenter<HomePresenter.HomeView>

    override fun hideLoading() {
        // NEW_TASK together with CLEAR_TASK clears the current task so CoreDataActivity starts as
        // its root, with IS_SHOW_ENHANCEMENT set to true.
        startActivity(
            Intent(this, CoreDataActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("IS_SHOW_ENHANCEMENT", true),
        )
        finish()
    }

    override fun onHomeClicked2(): Observable<Unit> {
        // Each emission from the first bar item is mapped to Unit, so the presenter sees only that
        // a click happened.
        return j_2.e(binding.first as BottomBarItemView).map { Unit }
    }

    override fun onMoreClicked2(): Observable<Unit> {
        return j_2.e(binding.second as BottomBarItemView).map { Unit }
    }

    /**
     * Shows the "more" content, hides the home content and moves the selection from the first bar
     * item to the second.
     */
    override fun showLoading() {
        (binding.fourth as NoVehiclesMoreBinding).key.isVisible = true
        (binding.third as NoVehiclesHomeBinding).key.isVisible = false
        (binding.second as BottomBarItemView).setSelected(true)
        (binding.first as BottomBarItemView).setSelected(false)
    }

    /**
     * The mirror of showLoading: the home content is shown and the first bar item is selected.
     */
    override fun showRefreshError() {
        (binding.third as NoVehiclesHomeBinding).key.isVisible = true
        (binding.fourth as NoVehiclesMoreBinding).key.isVisible = false
        (binding.first as BottomBarItemView).setSelected(true)
        (binding.second as BottomBarItemView).setSelected(false)
    }

    override fun showVehicleLimitBanner() {
        // Unlike hideLoading, this intent has no flags or extra, so the existing task is kept and
        // only this activity finishes.
        this.startActivity(Intent(this, CoreDataActivity::class.java))
        this.finish()
    }

    /**
     * Shared providers are built once and handed to every factory that takes them: the base
     * screen presenters are wired as on the other screens, the home presenter from the component.
     */
    override fun injectDependencies() {
        // All providers read from this component; androidSchedulerProvider feeds four factories,
        // routerProvider and reactiveSchedulerProvider feed two each.
        val component = appComponent
        val schedulerProvider = di.providers2.SchedulerProvider(component)
        val androidSchedulerProvider = di.providers2.AndroidSchedulerProvider(component)
        val shakePresenterProvider = SingletonProvider.of(
            app.vehicle.personalisation.ProviderFactory.create(
                di.providers2.SensorGateProvider(component), schedulerProvider, androidSchedulerProvider
            )
        )
        val routerProvider = di.providers2.RouterProvider(component)
        val privacyPolicyProvider = di.providers2.PrivacyPolicyProvider(component)
        // The privacy-policy presenter is built from nested factories, and privacyPolicyProvider
        // is passed to three of them.
        val privacyPolicyPresenterProvider = SingletonProvider.of(
            app.di5.ProviderFactory.create(
                routerProvider,
                PresenterProvider.create(
                    privacyPolicyProvider,
                    di.providers2.PrivacyPolicyDueUseCaseProvider(component),
                    ApiServiceFactory.create(privacyPolicyProvider),
                    di.providers2.PrivacyConsentUseCaseProvider(component),
                    di.providers2.DataTransferringUseCaseProvider(component),
                    CacFactory.create(
                        privacyPolicyProvider,
                        app.main2.ServiceProvider.create(
                            di.providers2.RepositoryProvider(component),
                            ProviderSwitch.of(di.providers2.VersionProvider(component))
                        )
                    )
                ),
                androidSchedulerProvider
            )
        )
        val reactiveSchedulerProvider = di.providers2.ReactiveSchedulerProvider(component)
        val alertHostPresenterProvider = SingletonProvider.of(
            AlertHostPresenterFactory.create(
                di.providers2.NetworkProvider(component),
                di.providers2.AuthProvider(component),
                di.providers2.StorageProvider(component),
                routerProvider,
                androidSchedulerProvider,
                reactiveSchedulerProvider
            )
        )
        val forcedUpdatePresenterProvider = SingletonProvider.of(
            RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                di.providers2.CheckForcedUpdateUseCaseProvider(component),
                di.providers2.CheckDownloadInProgressUseCaseProvider(component),
                di.providers2.UserAcknowledgeUseCaseProvider(component),
                androidSchedulerProvider,
                reactiveSchedulerProvider
            )
        )

        // Each get() result is cast to the type its base-activity field expects; a factory that
        // returns another type makes the cast throw ClassCastException.
        viewPresenter = shakePresenterProvider.get() as ShakePresenter
        appUpdatePresenter = component.appVersionPresenter()
        dialogPresenter = privacyPolicyPresenterProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        deepLinkRouter = component.navigationIntentProvider()
        lifecyclePresenter = forcedUpdatePresenterProvider.get() as ForcedUpdatePresenter
        sessionManager = component.inAppUpdateService()

        // The home presenter's arguments come straight from the component instead of through the
        // provider wrappers above.
        presenter = HomePresenter(
            component.vehicleListProvider(),
            component.connectivityMonitor(),
            component.mainThreadScheduler(),
            component.ioScheduler(),
            component.profileStateObservable(),
            component.notificationsAuthViewModel()
        )
    }

    /**
     * The first bar item starts selected; this reads binding, so inflateViews must have run first.
     */
    override fun setupViews() {
        (binding.first as BottomBarItemView).setSelected(true)
    }

    override fun inflateViews() {
        // The view is inflated with no parent; setContentView attaches its root later.
        val view = getLayoutInflater().inflate(R.layout.activity_main_with_no_vehicles, null, false)
        // missingId moves forward before each lookup, so a failure names the first absent view.
        // For example, if the home item is found but the more item is not, the message names
        // main_noVehicles_bottomBarItem_more.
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
                        // The root is cast to ConstraintLayout, and that cast throws if the layout
                        // root is another type. The early return after setContentView skips the
                        // throw below.
                        binding = LayoutBinding(0, homeItem, moreItem, view as ConstraintLayout, homeBinding, moreBinding)
                        setContentView(binding.root)
                        return
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
