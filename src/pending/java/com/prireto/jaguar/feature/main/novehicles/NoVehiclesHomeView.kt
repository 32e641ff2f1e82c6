package com.prireto.jaguar.feature.main.novehicles

import account.AccountPresenterFactory
import adts.AdtsUseCaseFactory
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.s_2
import app.ui.base.LifecycleConstraintLayout
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.adts.AddVehicleActivity
import com.prireto.jaguar.feature.adts.AddVehiclePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ServiceUtils
import app.ui.binding.NoVehiclesHomeBinding
import dialog.ConfirmDialog
import dialog.UrlDialog
import handbook.HandbookUseCaseFactory
import inject.SingletonProvider
import limits.VehicleLimitUseCaseFactory
import location.LocationPresenterFactory
import network.NetworkClientFactory
import notifications.NotificationsPresenterFactory
import portal.PortalUrlUseCaseFactory
import presentation.AccountServiceProvider
import presentation.ActivationRepositoryProvider
import presentation.AdtsRepositoryProvider
import presentation.AlertRepositoryProvider
import presentation.AnalyticsProvider
import presentation.AuthRepositoryProvider
import presentation.ConfigRepositoryProvider
import app.callback.ConnectivityProvider
import presentation.FeatureRepositoryProvider
import presentation.InactiveVehicleRepositoryProvider
import presentation.LocaleProvider
import presentation.LocationRepositoryProvider
import presentation.LocationServiceProvider
import presentation.MorePresenterFactory
import presentation.NetworkServiceProvider
import app.callback.NoVehiclesPresenter
import presentation.NoVehiclesPresenterFactory
import presentation.NotificationRepositoryProvider
import app.callback.PendingVehicleAdapter
import presentation.PermissionRepositoryProvider
import presentation.PortalLinkProvider
import presentation.PreferencesProvider
import presentation.ResourceProvider
import app.callback.SchedulerProvider
import presentation.ServiceStatusProvider
import presentation.SubscriptionRepositoryProvider
import presentation.UrlRepositoryProvider
import presentation.UserRepositoryProvider
import app.callback.VehicleDiffCallback
import presentation.VehicleLimitProvider
import app.callback.VehicleRepositoryProvider
import presentation.VehicleServiceProvider
import settings.SettingsPresenterFactory
import status.VehicleStatusUseCaseFactory
import usecase.VehicleUseCaseFactory
import app.vehicle.InactiveVehicleProvider
import vehicles.VehiclesPresenterFactory

/**
 * Custom layout built from XML through the (Context, AttributeSet) constructor. It serves as the
 * presenter's NoVehiclesView. Child views are reachable only after onFinishInflate has set the
 * binding.
 */
class NoVehiclesHomeView(context: Context, attributeSet: AttributeSet?) :
    LifecycleConstraintLayout(context, attributeSet), NoVehiclesPresenter.NoVehiclesView {

    /**
     * Assigned in onFinishInflate. Any view callback that reads it before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NoVehiclesHomeBinding
    /**
     * Created with the view so that it already exists when onFinishInflate attaches it to the
     * list. The click subjects handed to the presenter also live here.
     */
    private val adapter = PendingVehicleAdapter(VehicleDiffCallback(0))
    /**
     * Cached so repeated showUrl calls reuse one dialog. Null means the next call builds a new
     * one.
     */
    private var urlDialog: UrlDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Set at the end of init, so it is ready before any view callback can run.
     */
    lateinit var presenter: NoVehiclesPresenter

    // Builds the screen's dependency graph from the app component and takes the presenter from it.
    init {
        // Every provider created below wraps this one component.
        val appComponent = JLRApplication.fromContext(context).appComponent
        val accountServiceProvider = AccountServiceProvider(appComponent)
        val authRepositoryProvider = AuthRepositoryProvider(appComponent)
        val schedulerProvider = SchedulerProvider(appComponent)
        SingletonProvider.of(AccountPresenterFactory.create(accountServiceProvider, authRepositoryProvider, schedulerProvider))
        val userRepositoryProvider = UserRepositoryProvider(appComponent)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val vehicleServiceProvider = VehicleServiceProvider(appComponent)
        val vehicleStatusUseCaseFactory = VehicleStatusUseCaseFactory.create(vehicleRepositoryProvider)
        val subscriptionRepositoryProvider = SubscriptionRepositoryProvider(appComponent)
        val featureRepositoryProvider = FeatureRepositoryProvider(appComponent)
        val configRepositoryProvider = ConfigRepositoryProvider(appComponent)
        // One instance is shared by the handbook use case and the More presenter factory.
        val portalUrlUseCaseFactory = PortalUrlUseCaseFactory.create(
            configRepositoryProvider,
            NetworkClientFactory.create(NetworkServiceProvider(appComponent))
        )
        SingletonProvider.of(
            VehiclesPresenterFactory.create(
                userRepositoryProvider,
                VehicleUseCaseFactory.create(
                    vehicleRepositoryProvider,
                    vehicleServiceProvider,
                    vehicleStatusUseCaseFactory,
                    subscriptionRepositoryProvider,
                    featureRepositoryProvider,
                    HandbookUseCaseFactory.create(vehicleRepositoryProvider, portalUrlUseCaseFactory)
                ),
                schedulerProvider
            )
        )
        val notificationRepositoryProvider = NotificationRepositoryProvider(appComponent)
        val serviceStatusProvider = ServiceStatusProvider(appComponent)
        val alertRepositoryProvider = AlertRepositoryProvider(appComponent)
        val analyticsProvider = AnalyticsProvider(appComponent)
        SingletonProvider.of(
            NotificationsPresenterFactory.create(
                notificationRepositoryProvider,
                serviceStatusProvider,
                alertRepositoryProvider,
                userRepositoryProvider,
                schedulerProvider,
                analyticsProvider
            )
        )
        SingletonProvider.of(
            LocationPresenterFactory.create(
                LocationServiceProvider(appComponent),
                LocationRepositoryProvider(appComponent),
                PermissionRepositoryProvider(appComponent),
                schedulerProvider,
                analyticsProvider
            )
        )
        val preferencesProvider = PreferencesProvider(appComponent)
        val connectivityProvider = ConnectivityProvider(appComponent)
        val localeProvider = LocaleProvider(appComponent)
        val resourceProvider = ResourceProvider(appComponent)
        SingletonProvider.of(
            SettingsPresenterFactory(
                preferencesProvider,
                connectivityProvider,
                schedulerProvider,
                analyticsProvider,
                localeProvider,
                resourceProvider
            )
        )
        val adtsRepositoryProvider = AdtsRepositoryProvider(appComponent)
        val adtsUseCaseFactory = AdtsUseCaseFactory(adtsRepositoryProvider, 5)
        val activationRepositoryProvider = ActivationRepositoryProvider(appComponent)
        val inactiveVehicleRepositoryProvider = InactiveVehicleRepositoryProvider(appComponent)
        val vehicleLimitProvider = VehicleLimitProvider(appComponent)
        val vehicleLimitUseCaseFactory = VehicleLimitUseCaseFactory(vehicleLimitProvider, connectivityProvider, 2)
        val urlRepositoryProvider = UrlRepositoryProvider(appComponent)
        // Kept so the presenter can be taken from it at the end of init. Both scheduler slots
        // receive the same schedulerProvider.
        val presenterProvider = SingletonProvider.of(
            NoVehiclesPresenterFactory(
                userRepositoryProvider,
                adtsUseCaseFactory,
                activationRepositoryProvider,
                inactiveVehicleRepositoryProvider,
                vehicleLimitUseCaseFactory,
                connectivityProvider,
                configRepositoryProvider,
                urlRepositoryProvider,
                schedulerProvider,
                schedulerProvider,
                0
            )
        )
        val portalLinkProvider = PortalLinkProvider(appComponent)
        SingletonProvider.of(
            MorePresenterFactory(userRepositoryProvider, portalUrlUseCaseFactory, portalLinkProvider, schedulerProvider, 0)
        )
        presenter = presenterProvider.get()
    }

    /**
     * Detaching stops presenter callbacks. Dropping both dialog references makes the next showUrl
     * or showAddVehicleScreen build fresh dialogs.
     */
    override fun dismissAlert() {
        presenter.detachView()
        urlDialog = null
        confirmDialog = null
    }

    override fun showGreeting() {
        binding.snackBarView.visibility = View.VISIBLE
    }

    override fun showVehiclesLimitPopup() {
        binding.addVehicleButton.isEnabled = false
    }

    override fun showNoVehiclesContent() {
        binding.addVehicleButton.isEnabled = true
    }

    /**
     * messageRes must have a format placeholder, which firstName fills.
     */
    override fun showSnackBar(messageRes: Int, firstName: String) {
        binding.messageView.text = context.getString(messageRes, firstName)
        binding.messageView.visibility = View.VISIBLE
    }

    override fun hideSnackBar() {
        binding.messageView.visibility = View.GONE
    }


    override fun showInactiveVehicles(inactiveVehiclesList: List<InactiveVehicleProvider.InactiveVehicleInfo>) {
        adapter.submitList(inactiveVehiclesList)
        binding.inactiveVehiclesList.visibility = VISIBLE
    }

    override fun hideInactiveVehicles() {
        binding.addVehicleGroup.visibility = View.VISIBLE
    }

    /**
     * While a dialog is cached, a later call with a different url reuses the cached dialog. The
     * new url is ignored until hideAdtsBanner or dismissAlert clears the reference.
     */
    override fun showUrl(url: String) {
        if (urlDialog == null) {
            urlDialog = UrlDialog(url)
        }
        // The cast throws ClassCastException unless the view's context is a FragmentActivity.
        urlDialog?.show(context as FragmentActivity)
    }

    override fun hideAddVehicleGroup() {
        binding.addVehicleGroup.visibility = View.GONE
    }

    /**
     * Same reuse rule as showUrl: only the first ConfirmDialog is built while the reference is
     * held.
     */
    override fun showAddVehicleScreen() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog()
        }
        // Requires a FragmentActivity context, as in showUrl.
        confirmDialog?.show(context as FragmentActivity)
    }

    override fun hideAdtsBanner() {
        // Clearing the reference after the call lets the next showUrl create a new dialog.
        urlDialog?.e1(false, false)
        urlDialog = null
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun showAdtsBanner() {
        binding.vehicleLimitView.visibility = GONE
    }

    override fun showInactiveVehiclesError() {
        binding.vehicleLimitView.visibility = VISIBLE
    }

    /**
     * The extra carries the enum constant's name as a String. The receiver must map it back by
     * name, so renaming NO_VEHICLES changes what it reads.
     */
    override fun hideLoading() {
        val intent = Intent(context, AddVehicleActivity::class.java)
        intent.putExtra("START_ACTIVITY", AddVehiclePresenter.StartActivity.NO_VEHICLES.name)
        context.startActivity(intent)
    }

    /**
     * This method and hideVehicleLimitReached always set the same two views to opposite
     * visibilities.
     */
    override fun showVehicleLimitReached() {
        binding.internetErrorGroup.visibility = GONE
        binding.messageView.visibility = VISIBLE
    }

    override fun hideVehicleLimitReached() {
        binding.internetErrorGroup.visibility = VISIBLE
        binding.messageView.visibility = GONE
    }

    override fun showNetworkError() {
        binding.snackBarView.visibility = GONE
    }

    override fun hideNetworkError() {
        binding.inactiveVehiclesList.visibility = GONE
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * Built from the bound button, so it works only after onFinishInflate.
     */
    override fun addVehicleClicks(): io.reactivex.i<Unit> {
        return androidx.activity.j_2.e(binding.addVehicleButton)
    }

    /**
     * Returns the adapter's own subject each time, so all subscribers share one stream of item
     * clicks.
     */
    override fun onExpiredSubscription(): io.reactivex.subjects.b_2<Any> {
        return adapter.clickSubject
    }
    override fun onAddVehicleSubject(): io.reactivex.subjects.b_2<Any> {
        return adapter.pendingClickSubject
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only once inflation has finished, so binding cannot happen earlier.
        this.binding = NoVehiclesHomeBinding.bind(this)
        val dividerItemDecoration = s_2(context)
        // If no drawable comes back, the decoration keeps its own default divider.
        val drawable = ServiceUtils.getDrawable(context, R.color.main_noVehicles_pending_separator)
        drawable?.let {
            dividerItemDecoration.a = it
        }
        with(binding.inactiveVehiclesList) {
            // Inside with(), a bare `adapter` would name the RecyclerView's property. The label
            // selects this view's field instead.
            adapter = this@NoVehiclesHomeView.adapter
            layoutManager = LinearLayoutManager(1)
            g(dividerItemDecoration)
        }
    }
}
