/*
 * Shows a list of security status items, with an empty view for errors, a settings panel shown
 * only when locked and a PIN entry panel that swaps the toolbar title. inflateViews builds
 * SecurityStatusBinding by looking up each required child by ID, and setupViews then wires the
 * toolbar and the RecyclerView, so binding must exist before setupViews runs. The presenter drives
 * the screen through the view methods, each of which only toggles visibility or submits a list.
 * svtPresenter is attached in onCreate and detached in onDestroy, is told onStop on each pause and
 * gets onViewAttached on each resume.
 */
package com.prireto.jaguar.feature.securitystatus

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.PinBinding
import app.ui.binding.SecuritySettingsBinding
import databinding.SecurityStatusBinding
import app.ui.binding.ToolbarBinding
import details.SecurityDetailsDialog
import io.reactivex.subjects.b_2
import app.ui.base.AlertPresenter as SvtPresenter
import app.ui.base.UntrustedNetworkActivity
import securitystatus.SecurityStatusAdapter
import securitydetails.SecurityStatusDecoration
import securitystatus.SecurityStatusPresenter
import app.vehicle.security.DependencyGraph as SecurityStatusComponent
import app.vehicle.security.SecurityStatusItem
import viewutil.ViewLookup

/**
 * Acts both as the activity and as the SecurityStatusView2 given to the presenter; asView returns
 * this same instance.
 */
class SecurityStatusDetailsActivity : UntrustedNetworkActivity<SecurityStatusPresenter.SecurityStatusView2>(), SecurityStatusPresenter.SecurityStatusView2 {

    /**
     * Assigned from graph.eventProvider in injectDependencies; it is private, so the base class
     * reaches it only through getPresenter.
     */
    private lateinit var presenter: SecurityStatusPresenter

    /**
     * lateinit, so it must be assigned by injectDependencies before onCreate calls attachView, or
     * that access throws UninitializedPropertyAccessException.
     */
    lateinit var svtPresenter: SvtPresenter

    lateinit var binding: SecurityStatusBinding
    lateinit var securityStatusDetailsAdapter: SecurityStatusAdapter

    @JvmField var stateSubject = b_2<Unit>()
    var disposable: SecurityDetailsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svtPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        svtPresenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // Drops the held dialog reference on every pause, before svtPresenter is stopped.
        disposable = null
        svtPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop in onPause, so each resume hands this view to svtPresenter again.
        svtPresenter.onViewAttached(this)
    }

    /**
     * Only restates the presenter's type as the base presenter the parent class expects.
     */
    override fun getPresenter(): BasePresenter<SecurityStatusPresenter.SecurityStatusView2>
        = presenter as BasePresenter<SecurityStatusPresenter.SecurityStatusView2>

    override fun showLockStatus(isLocked: Boolean) {
        // The settings panel is shown only while locked; GONE rather than INVISIBLE, so it takes
        // no layout space when unlocked.
        binding.securitySetting.root.visibility = if (isLocked) View.VISIBLE else View.GONE
    }

    override fun onAlertTriggered() {
        finish()
    }

    override fun showError() {
        // Hides the whole scrolling content and shows the empty view; showItems reverses both, so
        // a later successful load recovers from this state.
        binding.securityNestedScrollView.visibility = View.GONE
        binding.securityEmptyView.visibility = View.VISIBLE
    }

    override fun showItems(securityStatusDetails: List<SecurityStatusItem>) {
        // The adapter diffs the new list against the old one with ItemDiffCallback, and the three
        // visibility changes after it undo whatever showError set.
        securityStatusDetailsAdapter.submitList(securityStatusDetails)
        binding.securityStatusRecyclerView.visibility = View.VISIBLE
        binding.securityEmptyView.visibility = View.GONE
        binding.securityNestedScrollView.visibility = View.VISIBLE
    }

    fun showPinEntry() {
        // If no action bar is set, the title change is skipped; hidePinEntry restores the same
        // title that setupViews sets.
        supportActionBar?.setTitle(R.string.pin_entry_modal_title)
        binding.securityPinView.root.visibility = View.VISIBLE
    }

    fun hidePinEntry() {
        supportActionBar?.setTitle(R.string.security_overview_title)
        binding.securityPinView.root.visibility = View.GONE
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.security_status, null, false)
        // Every lookup below fails fast with a NullPointerException that names the missing
        // resource, so a layout change surfaces at inflation rather than at first use.
        val constraintLayoutView = ViewLookup.findChild<LinearLayout>(view, R.id.security_constraintLayout)
        if (constraintLayoutView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_constraintLayout)}")
        val emptyViewView = ViewLookup.findChild<ConstraintLayout>(view, R.id.security_emptyView)
        if (emptyViewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_emptyView)}")
        val nestedScrollViewView = ViewLookup.findChild<NestedScrollView>(view, R.id.security_nestedScrollView)
        if (nestedScrollViewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_nestedScrollView)}")
        // Included layouts are wrapped in their own binding classes, so their children are reached
        // through binding.securityPinView and binding.securitySetting.
        val pinViewViewBinding = run {
            val viewView = ViewLookup.findChild<View>(view, R.id.security_pinView)
            if (viewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_pinView)}")
            PinBinding.bind(viewView)
        }
        val settingBinding = run {
            val viewView = ViewLookup.findChild<View>(view, R.id.security_setting)
            if (viewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_setting)}")
            SecuritySettingsBinding.bind(viewView)
        }
        val recyclerViewView = ViewLookup.findChild<RecyclerView>(view, R.id.security_status_recyclerView)
        if (recyclerViewView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_status_recyclerView)}")
        val toolbarBinding = run {
            val toolbarView = ViewLookup.findChild<View>(view, R.id.security_toolbar)
            if (toolbarView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.security_toolbar)}")
            ToolbarBinding.bindToolbar(toolbarView)
        }
        // The three vehicleHealth views, like security_constraintLayout above, must exist but are
        // not passed into SecurityStatusBinding.
        val descriptionView = ViewLookup.findChild<TextView>(view, R.id.vehicleHealth_description)
        if (descriptionView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vehicleHealth_description)}")
        val imageView = ViewLookup.findChild<ImageView>(view, R.id.vehicleHealth_image)
        if (imageView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vehicleHealth_image)}")
        val titleView = ViewLookup.findChild<TextView>(view, R.id.vehicleHealth_title)
        if (titleView == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vehicleHealth_title)}")
        // The layout root itself must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layoutView = view as ConstraintLayout
        binding = SecurityStatusBinding(layoutView, emptyViewView, nestedScrollViewView, pinViewViewBinding, settingBinding, recyclerViewView, toolbarBinding)
        setContentView(layoutView)
    }

    override fun setupViews() {
        // The action bar must be set before the supportActionBar calls below, otherwise those
        // calls are skipped.
        setSupportActionBar(binding.toolbarBinding.toolbar as JLRToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.security_overview_title)
        (binding.toolbarBinding.toolbar as JLRToolbar).setNavigationOnClickListener {
            // Navigation clicks are forwarded to an ExportClickListener built with 4 and this
            // activity.
            app.peltevo.demo.ExportClickListener(4, this).onClick(it)
        }

        // securityStatusDetailsAdapter is lateinit and first assigned here, so showItems must not
        // run before setupViews.
        securityStatusDetailsAdapter = SecurityStatusAdapter(SecurityStatusAdapter.ItemDiffCallback())
        // The decoration holds the same adapter instance that is set on the RecyclerView two lines
        // below.
        binding.securityStatusRecyclerView.addItemDecoration(SecurityStatusDecoration(securityStatusDetailsAdapter, this))
        binding.securityStatusRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.securityStatusRecyclerView.adapter = securityStatusDetailsAdapter
    }

    // Builds the screen's dependency graph and assigns every injected field by hand.
    override fun injectDependencies() {
        val component = appComponent
        val graph = SecurityStatusComponent(component)
        // Values from graph providers are stored directly; values taken from graph.component pass
        // through c_2.c before they are stored.
        viewPresenter = graph.presenterProvider.get()
        val sessionManagerInstance = graph.component.appVersionPresenter()
        c_2.c(sessionManagerInstance)
        appUpdatePresenter = sessionManagerInstance
        dialogPresenter = graph.useCaseProvider.get()
        alertHostPresenter = graph.alertPresenterProvider.get()
        val vehicleProviderInstance = graph.component.navigationIntentProvider()
        c_2.c(vehicleProviderInstance)
        deepLinkRouter = vehicleProviderInstance
        lifecyclePresenter = graph.dashboardProvider.get()
        val featureTogglesInstance = graph.component.inAppUpdateService()
        c_2.c(featureTogglesInstance)
        sessionManager = featureTogglesInstance
        presenter = graph.eventProvider.get()
        val svtPresenterInstance = graph.component.svtPresenter()
        c_2.c(svtPresenterInstance)
        svtPresenter = svtPresenterInstance
    }

    override fun asView(): SecurityStatusPresenter.SecurityStatusView2
        = this

    companion object {
        const val INITIAL_VALUE = 0
    }
}
