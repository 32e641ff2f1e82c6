/*
 * Drives a home screen for users with no vehicles as a layout that the NoVehiclesPresenter
 * controls through its view interface. The presenter is built in init, while the view binding
 * exists only after onFinishInflate, so any override that touches binding must not run before
 * inflation. Inactive vehicles flow from the presenter into the adapter, and the adapter's
 * subjects flow back to the presenter as click streams. The lifecycle overrides only forward to
 * the presenter: refresh calls onViewAttached, onRetry calls attachView, showError calls onStop
 * and dismissAlert calls detachView.
 */
package com.prireto.jaguar.feature.main.novehicles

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
import app.main2.UserVinUseCase
import dialog.ConfirmDialog
import dialog.UrlDialog
import inject.SingletonProvider
import app.callback.ConnectivityProvider
import app.callback.NoVehiclesPresenter
import app.callback.PendingVehicleAdapter
import app.callback.SchedulerProvider
import app.callback.VehicleDiffCallback
import app.callback.VehicleRepositoryProvider
import app.vehicle.InactiveVehicleProvider

class NoVehiclesHomeView(context: Context, attributeSet: AttributeSet?) :
    LifecycleConstraintLayout(context, attributeSet), NoVehiclesPresenter.NoVehiclesView {

    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NoVehiclesHomeBinding
    /**
     * One adapter per view: showInactiveVehicles fills it, and onFinishInflate attaches it to the
     * list.
     */
    private val adapter = PendingVehicleAdapter(VehicleDiffCallback(0))
    /**
     * Both dialogs are built on first use and reused; setting them to null makes the next show
     * call build a new one.
     */
    private var urlDialog: UrlDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    lateinit var presenter: NoVehiclesPresenter

    // Builds the screen's dependency graph from the app component and takes the presenter from it.
    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = NoVehiclesPresenter(
            appComponent.screenNavigator(),
            UserVinUseCase(appComponent.userInfoRepository()),
            appComponent.featureToggleObserver(),
            appComponent.vehicleSubscriptionCheck(),
            InactiveVehicleProvider(appComponent.vehicleRepository(), appComponent.connectivityMonitor()),
            appComponent.connectivityMonitor(),
            appComponent.environmentRepository(),
            appComponent.analyticsTracker(),
            appComponent.mainThreadScheduler(),
            appComponent.computationScheduler()
        )
    }

    /**
     * Drops the cached dialogs without calling anything on them, so it does not close one that is
     * showing.
     */
    override fun dismissAlert() {
        presenter.detachView()
        urlDialog = null
        confirmDialog = null
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showVehiclesLimitPopup() {
        binding.subtitle.isEnabled = false
    }

    override fun showNoVehiclesContent() {
        binding.subtitle.isEnabled = true
    }

    override fun showSnackBar(messageRes: Int, firstName: String) {
        // getString formats the resource with firstName as its first format argument.
        binding.title.text = context.getString(messageRes, firstName)
        binding.title.visibility = View.VISIBLE
    }

    override fun hideGreeting() {
        binding.title.visibility = View.GONE
    }


    override fun showInactiveVehicles(inactiveVehiclesList: List<InactiveVehicleProvider.InactiveVehicleInfo>) {
        // The list is handed to the adapter before the list view is made visible.
        adapter.submitList(inactiveVehiclesList)
        binding.inactiveVehiclesList.visibility = VISIBLE
    }

    override fun hideInactiveVehicles() {
        binding.value.visibility = View.VISIBLE
    }

    override fun showUrl(url: String) {
        // A cached dialog keeps the url it was built with, so a later call with another url shows
        // the first one until hideAdtsBanner or dismissAlert clears the cache.
        if (urlDialog == null) {
            urlDialog = UrlDialog(url)
        }
        // The cast throws ClassCastException if the view's context is not a FragmentActivity.
        urlDialog?.show(context as FragmentActivity)
    }

    override fun hideNoVehiclesContent() {
        binding.value.visibility = View.GONE
    }

    override fun showAddVehicleScreen() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog()
        }
        confirmDialog?.show(context as FragmentActivity)
    }

    override fun hideAdtsBanner() {
        // Does nothing when no dialog is cached; otherwise calls e1 on it and then drops it.
        urlDialog?.e1(false, false)
        urlDialog = null
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun showAdtsBanner() {
        binding.vehiclesLimitSnackBar.visibility = GONE
    }

    override fun showInactiveVehiclesError() {
        binding.vehiclesLimitSnackBar.visibility = VISIBLE
    }

    override fun hideLoading() {
        // Starts AddVehicleActivity rather than changing any view. The extra holds the enum
        // constant's name as a String.
        val intent = Intent(context, AddVehicleActivity::class.java)
        intent.putExtra("START_ACTIVITY", AddVehiclePresenter.StartActivity.NO_VEHICLES.name)
        context.startActivity(intent)
    }

    override fun showVehicleLimitReached() {
        binding.until.visibility = GONE
        binding.title.visibility = VISIBLE
    }

    override fun hideVehicleLimitReached() {
        binding.until.visibility = VISIBLE
        binding.title.visibility = GONE
    }

    override fun showNetworkError() {
        binding.progressBar.visibility = GONE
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

    override fun addVehicleClicks(): io.reactivex.i<Unit> {
        // Built from binding.subtitle, so this needs onFinishInflate to have run.
        return androidx.activity.j_2.e(binding.subtitle)
    }

    override fun onExpiredSubscription(): io.reactivex.subjects.b_2<Unit> {
        // Exposes the adapter's subjects so the presenter can subscribe to row events.
        return adapter.clickSubject
    }
    override fun onAddVehicleSubject(): io.reactivex.subjects.b_2<Unit> {
        return adapter.pendingClickSubject
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.binding = NoVehiclesHomeBinding.bind(this)
        val dividerItemDecoration = s_2(context)
        // A color resource is passed as the drawable. When the result is null, the decoration is
        // still added but a is left unset.
        val drawable = ServiceUtils.getDrawable(context, R.color.main_noVehicles_pending_separator)
        drawable?.let {
            dividerItemDecoration.a = it
        }
        with(binding.inactiveVehiclesList) {
            // The qualified name is needed: inside with, a bare adapter would be the list's own
            // adapter property.
            adapter = this@NoVehiclesHomeView.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }
    }
}
