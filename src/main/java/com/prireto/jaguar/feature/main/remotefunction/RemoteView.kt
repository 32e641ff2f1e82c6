/*
 * Hosts the remote-function pager with its tab bar, plus a set of panels of which one is shown at
 * a time: PIN entry, warnings, the pager, an alert card and progress. The presenter comes from the
 * module in init and drives the view through the interface callbacks, most of which end by calling
 * showPanel. onFinishInflate must run before any callback, because binding, panels, adapter and
 * climateTabLayout are lateinit and only set there. showProgress links the pager to the rest of
 * the app: it clears the service's notification, routes to its screen and updates the climate tab.
 */
package com.prireto.jaguar.feature.main.remotefunction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexView
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView
import com.prireto.jaguar.router.Screen
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.RemoteViewBinding
import app.ui.base.LifecycleFrameLayout
import app.remote3.RemoteFunctionAdapter
import app.remote3.RemoteFunctionDiffCallback
import app.remote3.RemoteFunctionModule
import app.remote3.RemotePresenter
import viewpager.InitialPageObservable

class RemoteView(context: Context, attrs: AttributeSet?) :
    LifecycleFrameLayout(context, attrs),
    RemotePresenter.RemoteView2 {

    lateinit var presenter: RemotePresenter

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = RemoteFunctionModule(appComponent).lockPresenterProvider.get()
    }

    /**
     * Only RemoteFunctionViewType entries reach the adapter, but the page limit uses the size of
     * the whole unfiltered list.
     */
    override fun showServices(services: ArrayList<*>) {
        adapter.submitList(services.filterIsInstance<RemoteFunctionViewType>())
        binding.viewPager.offscreenPageLimit = services.size
    }

    /**
     * The alert-style states all reuse the single AlertView, writing icon, title, body and
     * background before showing it, so each call overwrites whatever the previous alert set.
     */
    override fun showEmpty() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_info_white)
            this.binding.title.setText(R.string.remote_service_mode_title)
            this.binding.description.setText(R.string.remote_service_mode_body)
            setAlertIcon(R.drawable.service_remote_background)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    override fun showSpinner() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_guardian_mode_remote)
            this.binding.title.setText(R.string.guardian_mode_remote_dialog_box_title)
            this.binding.description.setText(R.string.guardian_mode_remote_dialog_box_body)
            setAlertIcon(R.drawable.bg_guardian_remote)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    /**
     * Shows the warnings list and scrolls it back to the first item.
     */
    override fun hideSpinner() {
        with(binding.warningsSection.root) { showPanel(this) }
        ((binding.warningsSection.root as RenvaVexView).binding.recyclerView as RecyclerView).scrollToPosition(0)
    }

    override fun refresh() {
        presenter.onViewReady(this)
    }

    /**
     * A new observable wrapping the pager is built on each call rather than cached.
     */
    override fun getRemoteButtons(): InitialPageObservable = InitialPageObservable(binding.viewPager)

    override fun showConnecting() {
        with(binding.progressSection.root) { showPanel(this) }
    }

    override fun showDisconnected() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_vehicle_asleep)
            this.binding.title.setText(R.string.remote_failure_vehicle_asleep_title)
            this.binding.description.setText(R.string.remote_failure_vehicle_asleep_body)
            setAlertIcon(R.drawable.vehicle_asleep_background)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    override fun showConnected() {
        with(binding.pinSection.root) { showPanel(this) }
    }

    override fun showVehicleMoving() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_vehicle_moving_alert)
            this.binding.title.setText(R.string.remote_failure_vehicle_moving_title)
            this.binding.description.setText(R.string.remote_failure_vehicle_moving_body)
            setAlertIcon(R.drawable.vehicle_driven)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    /**
     * Shows the could-not-determine-state alert, reusing the vehicle-asleep background.
     */
    override fun hideError() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_no_connection_icn)
            this.binding.title.setText(R.string.remote_failure_determine_state_title)
            this.binding.description.setText(R.string.remote_failure_determine_state_body)
            setAlertIcon(R.drawable.vehicle_asleep_background)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun showLocked() {
        with((binding.alertSection.root as AlertView)) {
            visibility = View.VISIBLE
            (this.binding.icon as ImageView).setImageResource(R.drawable.ic_no_connection_icn)
            this.binding.title.setText(R.string.remote_failure_no_connection_title)
            this.binding.description.setText(R.string.remote_failure_no_connection_body)
            setAlertIcon(R.drawable.security_status_background)
        }
        showPanel((binding.alertSection.root as AlertView))
    }

    override fun showUnlocked() {
        showPanel(binding.viewPager)
    }

    /**
     * Example: for CAC the tag is DEFAULT, so no notification is cancelled; the navigator opens
     * the CAC screen, and the climate tab label is greyed and hidden. A position outside
     * currentList throws.
     */
    override fun showProgress(position: Int) {
        val service = adapter.currentList[position]
        val notificationService = presenter.journeyTracker.store
        // Each cancelled notification is matched by this id together with the per-service tag.
        val notificationId = 4660
        val tag = when (service) {
            RemoteFunctionViewType.BEEP_FLASH -> "BEEP_AND_FLASH"
            RemoteFunctionViewType.CLIMATE -> "CLIMATE"
            RemoteFunctionViewType.LOCK -> "DOOR_LOCK"
            RemoteFunctionViewType.EV_CHARGE -> "EV_CHARGE"
            else -> "DEFAULT"
        }
        if (tag != "DEFAULT") {
            b0.s_2(notificationService.context).b_5.cancel(
                tag,
                notificationId
            )
        }
        when (service) {
            RemoteFunctionViewType.CLIMATE -> presenter.navigator.navigateTo(Screen.CLIMATE)
            RemoteFunctionViewType.BEEP_FLASH -> presenter.navigator.navigateTo(Screen.BEEP_AND_FLASH)
            RemoteFunctionViewType.LOCK -> presenter.navigator.navigateTo(Screen.DOOR_LOCK)
            RemoteFunctionViewType.EV_CHARGE -> presenter.navigator.navigateTo(Screen.EV_CHARGE)
            RemoteFunctionViewType.CAC -> presenter.navigator.navigateTo(Screen.CAC)
            else -> { }
        }
        // Only the climate page tints the climate tab label with the accent colour, shows it and
        // fires events2. Every other page resets the tint and hides it.
        if (service == RemoteFunctionViewType.CLIMATE) {
            climateTabLayout.binding.label.setTextColor(climateTabLayout.resources.getColor(R.color.colorAccent, null))
            climateTabLayout.visibilitySubject.onNext(true)
            presenter.events2.onNext(Unit)
        } else {
            climateTabLayout.binding.label.setTextColor(climateTabLayout.resources.getColor(R.color.black_40_tint, null))
            climateTabLayout.visibilitySubject.onNext(false)
        }
    }

    /**
     * Set in onFinishInflate; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RemoteViewBinding
    lateinit var adapter: RemoteFunctionAdapter
    /**
     * The views that showPanel toggles. It matches by identity, so passing a view not in this list
     * hides all of them.
     */
    private lateinit var panels: List<View>
    lateinit var climateTabLayout: ClimateTabView

    /**
     * Only tabs whose custom view is a ClimateTabView get their selection forwarded; unselected
     * and reselected events are ignored.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as? ClimateTabView)?.selectionSubject?.onNext(Unit)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding comes first because every later step reads views from it.
        binding = RemoteViewBinding.bind(this)
        panels = listOf(
            binding.pinSection.root,
            binding.warningsSection.root,
            binding.viewPager,
            (binding.alertSection.root as AlertView),
            binding.progressSection.root
        )
        adapter = RemoteFunctionAdapter(RemoteFunctionDiffCallback())
        binding.viewPager.adapter = adapter
        // The adapter is set before attach, since TabLayoutMediator.attach throws when the pager
        // has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, app.core.CallbackDispatcher<Any, Any>(0, this)).attach()
        // Inflated with attachToRoot false, so this call does not add it to the tab layout.
        climateTabLayout = LayoutInflater.from(context).inflate(
            R.layout.climate_tab_layout,
            binding.tabLayout, false
        ) as ClimateTabView
        (binding.proactiveSection.root as ProactiveCommunicationInfoView).screen = "remote"
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    fun showPanel(view: View) {
        panels.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    /**
     * Retry attaches the presenter again with onViewAttached, unlike refresh, which uses
     * onViewReady.
     */
    override fun onRetry() {
        presenter.onViewAttached(this@RemoteView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
