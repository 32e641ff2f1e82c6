/*
 * Builds a screen that lists subscription packages and opens a detail screen for the package the
 * user picks. injectDependencies wires the presenter by hand from the app component. inflateViews
 * builds the binding, and setupViews uses it to set up the toolbar and the adapter-backed list.
 * The presenter sends lists to showPackages and a chosen package to showSubscriptionPackage, while
 * selections reach it through searchQueries. svtPresenter is attached in onCreate and stopped in
 * onDestroy, and its alert callback finishes the screen.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2

import com.google.gson.internal.c_2

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.SubscriptionsBinding
import app.ui.binding.ToolbarBinding
import app.injection2.ExpiryStatusCalculator as ExpiryDateFormatter
import app.injection2.ActiveVehicleObserver as GetSubscriptionsUseCase
import app.injection2.SubscriptionExpiryFormatter as PackageDescriptionFormatter
import app.injection2.SubscriptionTitleResolver as PackageTitleFormatter
import app.injection2.SubscriptionPackageMapper as SubscriptionMapper
import viewdata.SubscriptionItemMapper as SubscriptionPackageModelMapper
import account.requests.SubjectStreams as ObservableUtils
import feature.subscriptions.list.SubscriptionListAdapter
import feature.subscriptions.list.SubscriptionViewData
import feature.subscriptions.list.SubscriptionsPresenter
import app.ui.base.AlertPresenter
import app.ui.base.BaseActivity
import app.account.ui.AppComponent
import app.compat.ViewFinder

class SubscriptionsActivity : BaseActivity<SubscriptionsPresenter.View2>(), SubscriptionsPresenter.View2 {

    lateinit var subscriptionsPresenter: SubscriptionsPresenter

    lateinit var svtPresenter: AlertPresenter

    private lateinit var binding: SubscriptionsBinding
    private lateinit var subscriptionsAdapter: SubscriptionListAdapter

    /**
     * Reads subscriptionsAdapter, so calling this before setupViews has assigned the adapter
     * throws for an uninitialized lateinit property.
     */
    override fun searchQueries() = subscriptionsAdapter.packageSelectedSubject.let { ObservableUtils.asObservable(it, it) }
    /**
     * Unchecked cast, because the presenter is stored under its concrete type but the base class
     * wants it typed by view.
     */
    override fun getPresenter(): BasePresenter<SubscriptionsPresenter.View2> =
        subscriptionsPresenter as BasePresenter<SubscriptionsPresenter.View2>
    override fun asView() = this

    override fun inflateViews() {
        // Inflates with no parent, so the root layout's own parameters are not applied until
        // setContentView attaches it.
        val view: View = layoutInflater.inflate(R.layout.subscriptions_activity, null, false)
        // missingId always holds the ID being searched for, so the exception names the first view
        // not found. For example, if the list is present but the toolbar is absent, the message
        // names subscription_toolbar.
        var missingId = R.id.rc_subscriptions
        val recyclerView = ViewFinder.findChildView(view, R.id.rc_subscriptions) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.subscription_toolbar
            val toolbarView = ViewFinder.findChildView(view, R.id.subscription_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                // Assumes the layout root is a LinearLayout, and throws ClassCastException
                // otherwise.
                val layout = view as LinearLayout
                binding = SubscriptionsBinding(layout, recyclerView, toolbarBinding)

                setContentView(layout)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        setToolbar(binding.toolbarBinding.toolbar as JLRToolbar)

        // Home-as-up and the title are only set when a non-null value is returned; otherwise the
        // block is skipped.
        q9()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.subscriptions_title)
        }

        (binding.toolbarBinding.toolbar as JLRToolbar).setNavigationOnClickListener { onBackPressed() }

        // The diff callback lets submitList compare old and new items and update only the rows
        // that changed.
        subscriptionsAdapter = SubscriptionListAdapter(SubscriptionListAdapter.SubscriptionDiffCallback())

        binding.recyclerView.apply {
            // Declares that adapter changes never resize the list itself, which lets the layout
            // skip re-measuring on each update.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SubscriptionsActivity)
            adapter = subscriptionsAdapter
            addItemDecoration(s_2(this@SubscriptionsActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svtPresenter.onViewAttached(this)
    }

    /**
     * Must run before onCreate reaches svtPresenter.onViewAttached, or that lateinit read throws.
     */
    override fun injectDependencies() {
        val component = appComponent
        // The base activity's presenters come from the same graph the account screen uses.
        val baseGraph = AppComponent(androidx.navigation.s_2(), component)
        viewPresenter = baseGraph.viewPresenterProvider.get()
        appUpdatePresenter = component.getAppUpdatePresenter()
        dialogPresenter = baseGraph.dialogPresenterProvider.get()
        alertHostPresenter = baseGraph.alertHostPresenterProvider.get()
        deepLinkRouter = component.navigationIntentProvider()
        lifecyclePresenter = baseGraph.lifecyclePresenterProvider.get()
        sessionManager = component.getInAppUpdateService()
        val analytics = component.analyticsTracker()
        c_2.c(analytics)
        // Each collaborator taken from the component is passed through c_2.c before use.
        val subscriptionService = component.subscriptionsRepository()
        c_2.c(subscriptionService)
        val subscriptionMapper = SubscriptionMapper()
        val repository: VehicleRepository = component.vehicleRepository()
        c_2.c(repository)
        val getSubscriptionsUseCase = GetSubscriptionsUseCase(subscriptionService, subscriptionMapper, repository, 0)
        // resourceProvider is called separately for the title formatter here and for the
        // description formatter below.
        val titleResources = component.resourceProvider()
        c_2.c(titleResources)
        val titleFormatter = PackageTitleFormatter(titleResources)
        val packageIcons = component.packageIconsProvider.get()
        c_2.c(packageIcons)
        val descriptionResources = component.resourceProvider()
        c_2.c(descriptionResources)
        val descriptionFormatter = PackageDescriptionFormatter(descriptionResources)
        val expiryFormatter = ExpiryDateFormatter()
        // The four formatters/providers are combined into the mapper that the presenter uses to
        // produce SubscriptionViewData items.
        val packageModelMapper = SubscriptionPackageModelMapper(titleFormatter, packageIcons, descriptionFormatter, expiryFormatter)
        val router = component.screenNavigator()
        c_2.c(router)
        val mainScheduler = component.mainScheduler()
        val ioScheduler = component.ioScheduler()
        // The IO scheduler is passed before the main scheduler, matching the constructor's
        // parameter order.
        subscriptionsPresenter = SubscriptionsPresenter(
            analytics,
            getSubscriptionsUseCase,
            packageModelMapper,
            router,
            ioScheduler,
            mainScheduler
        )
        svtPresenter = component.alertPresenter()
    }

    override fun showPackages(subscriptionPackageModels: List<SubscriptionViewData>) {
        // An empty list clears the visible rows, and the diff callback decides which rows change.
        subscriptionsAdapter.submitList(subscriptionPackageModels)
    }

    override fun showSubscriptionPackage(targetPackage: SubscriptionPackageName) {
        // The package name travels as an extra under this literal key, so the detail screen must
        // read the same key.
        val intent = Intent(this, SubscriptionDetailActivity::class.java)
            .apply { putExtra("EXTRA_SUBSCRIPTION_PACKAGE_NAME", targetPackage) }
        startActivity(intent)
    }

    override fun onAlertTriggered() {
        // An alert from svtPresenter ends this screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        (binding.toolbarBinding.toolbar as JLRToolbar).setNavigationOnClickListener(null)
        // Pairs with the onViewAttached call made in onCreate.
        svtPresenter.onStop()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
