package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2

import com.google.gson.internal.c_2

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import connection.ConnectionStateFactory
import connectivity.ConnectivityPresenter
import databinding.SubscriptionsBinding
import app.ui.binding.ToolbarBinding
import devices.DeviceStateFactory
import injection.AlertSettingsProvider
import injection.AlertSourceProvider
import injection.AlertStoreProvider
import injection.AppVersionProvider
import injection.ConnectionEventsProvider
import injection.ConnectionProvider
import injection.ConnectionSettingsProvider
import injection.DeviceProvider
import injection.DeviceSettingsProvider
import injection.ExpiryDateFormatter
import injection.GetSubscriptionsUseCase
import injection.MaintenanceServiceProvider
import injection.MaintenanceStoreProvider
import injection.MessagingProvider
import injection.NetworkStateProvider
import injection.PackageDescriptionFormatter
import injection.PackageTitleFormatter
import injection.SchedulerProvider
import injection.SubscriptionMapper
import injection.TrackingServiceProvider
import injection.TrackingStoreProvider
import app.injection2.VehicleProvider
import linking.ConnectivityPresenterFactory
import maintenance.MaintenancePresenterFactory
import mapping.SubscriptionPackageModelMapper
import networking.NetworkMonitorFactory
import preferences.DevicePreferencesFactory
import provision.CachedProvider
import registration.DeviceRegistrationFactory
import rx.ObservableUtils
import servicing.MaintenancePresenter
import feature.subscriptions.list.SubscriptionListAdapter
import feature.subscriptions.list.SubscriptionViewData
import feature.subscriptions.list.SubscriptionsPresenter
import trackers.ScreenTrackerFactory
import tracking.ScreenTracker
import app.ui.base.AlertPresenter
import app.ui.base.BaseActivity
import app.compat.ViewFinder

/**
 * Hosts the subscription list. Dependencies are wired by hand in injectDependencies, and
 * svtPresenter is attached in onCreate and stopped in onDestroy.
 */
class SubscriptionsActivity : BaseActivity<SubscriptionsPresenter.View2>(), SubscriptionsPresenter.View2 {

    lateinit var subscriptionsPresenter: SubscriptionsPresenter

    lateinit var svtPresenter: AlertPresenter

    private lateinit var binding: SubscriptionsBinding
    private lateinit var subscriptionsAdapter: SubscriptionListAdapter

    /**
     * Built from the adapter's selection subject, so it must not be called before setupViews
     * assigns subscriptionsAdapter, or the lateinit access throws.
     */
    override fun searchQueries() = subscriptionsAdapter.packageSelectedSubject.let { ObservableUtils.asObservable(it, it) }
    override val presenter: BasePresenter<SubscriptionsPresenter.View2>
        get() = subscriptionsPresenter
    override val asView = this

    override fun inflateViews() {
        // Inflated with no parent, so the root's layout_ attributes are not applied until
        // setContentView installs it.
        val view: View = layoutInflater.inflate(R.layout.subscriptions_activity, null, false)
        // missingId always holds the ID being looked up, so the exception below names the first
        // required view that is absent: the list first, then the toolbar.
        var missingId = R.id.rc_subscriptions
        val recyclerView = ViewFinder.findChildView(view, R.id.rc_subscriptions) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.subscription_toolbar
            val toolbarView = ViewFinder.findChildView(view, R.id.subscription_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                // Assumes the root of subscriptions_activity is a LinearLayout; any other root
                // type fails here with a ClassCastException.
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
        // The toolbar is cast to JLRToolbar here and again when the navigation listener is set and
        // cleared, so the layout must keep using that class.
        setToolbar(binding.toolbarBinding.toolbar as JLRToolbar)

        currentActionBar()?.apply {
            setHomeAsUpEnabled(true)
            setTitleResource(R.string.subscriptions_title)
        }

        (binding.toolbarBinding.toolbar as JLRToolbar).setNavigationOnClickListener { onBackPressed() }

        subscriptionsAdapter = SubscriptionListAdapter(SubscriptionListAdapter.DiffCallback())

        binding.recyclerView.apply {
            // Item changes do not resize the list, so adapter updates skip requesting a new
            // layout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SubscriptionsActivity)
            adapter = subscriptionsAdapter
            addItemDecoration(s_2(this@SubscriptionsActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // svtPresenter is a lateinit set in injectDependencies; this throws if that has not run by
        // now.
        svtPresenter.onViewAttached(this)
    }

    override fun injectDependencies() {
        val component = appComponent
        val trackingServiceProvider = TrackingServiceProvider(component)
        val trackingStoreProvider = TrackingStoreProvider(component)
        val schedulerProvider = SchedulerProvider(component)
        val screenTrackerProvider = CachedProvider.of(
            ScreenTrackerFactory.create(trackingServiceProvider, trackingStoreProvider, schedulerProvider)
        )
        val vehicleProvider = VehicleProvider(component)
        val connectionProvider = ConnectionProvider(component)
        val connectivityPresenterProvider = CachedProvider.of(
            ConnectivityPresenterFactory.create(
                vehicleProvider,
                ConnectionStateFactory.create(
                    connectionProvider,
                    NetworkStateProvider(component),
                    NetworkMonitorFactory.create(connectionProvider),
                    ConnectionSettingsProvider(component),
                    ConnectionEventsProvider(component),
                    DeviceStateFactory.create(
                        connectionProvider,
                        DeviceRegistrationFactory.create(
                            DeviceProvider(component),
                            DevicePreferencesFactory.create(DeviceSettingsProvider(component))
                        )
                    )
                ),
                schedulerProvider
            )
        )
        val alertSourceProvider = AlertSourceProvider(component)
        val alertStoreProvider = AlertStoreProvider(component)
        val alertSettingsProvider = AlertSettingsProvider(component)
        val messagingProvider = MessagingProvider(component)
        val alertHostPresenterProvider = CachedProvider.of(
            AlertHostPresenterFactory.create(
                alertSourceProvider,
                alertStoreProvider,
                alertSettingsProvider,
                vehicleProvider,
                schedulerProvider,
                messagingProvider
            )
        )
        val maintenancePresenterProvider = CachedProvider.of(
            MaintenancePresenterFactory.create(
                MaintenanceServiceProvider(component),
                MaintenanceStoreProvider(component),
                AppVersionProvider(component),
                schedulerProvider,
                messagingProvider
            )
        )
        // These fields are assigned but not declared in this file.
        screenTracker = screenTrackerProvider.get() as ScreenTracker
        featureFlags = component.featureFlags()
        connectivityPresenter = connectivityPresenterProvider.get() as ConnectivityPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val store = component.settingsStore()
        c_2.c(store)
        settingsStore = store
        maintenancePresenter = maintenancePresenterProvider.get() as MaintenancePresenter
        val logger = component.eventLogger()
        c_2.c(logger)
        eventLogger = logger
        val analytics = component.analytics()
        c_2.c(analytics)
        val subscriptionService = component.subscriptionService()
        c_2.c(subscriptionService)
        val subscriptionMapper = SubscriptionMapper()
        val repository: VehicleRepository = component.vehicleRepository()
        c_2.c(repository)
        // subscriptionMapper and repository feed only this use case.
        val getSubscriptionsUseCase = GetSubscriptionsUseCase(subscriptionService, subscriptionMapper, repository, 0)
        val titleResources = component.resourceProvider()
        c_2.c(titleResources)
        val titleFormatter = PackageTitleFormatter(titleResources)
        val packageIcons = component.packageIconsProvider.get()
        c_2.c(packageIcons)
        // A second resourceProvider() call backs the description formatter; the title formatter
        // keeps its own.
        val descriptionResources = component.resourceProvider()
        c_2.c(descriptionResources)
        val descriptionFormatter = PackageDescriptionFormatter(descriptionResources)
        val expiryFormatter = ExpiryDateFormatter()
        val packageModelMapper = SubscriptionPackageModelMapper(titleFormatter, packageIcons, descriptionFormatter, expiryFormatter)
        val settingsRepository = component.settingsRepository()
        c_2.c(settingsRepository)
        val mainScheduler = component.mainScheduler()
        val computationScheduler = component.computationScheduler()
        subscriptionsPresenter = SubscriptionsPresenter(
            analytics,
            getSubscriptionsUseCase,
            packageModelMapper,
            settingsRepository,
            mainScheduler,
            computationScheduler
        )
        svtPresenter = component.alertPresenter()
    }

    override fun showPackages(subscriptionPackageModels: List<SubscriptionViewData>) {
        subscriptionsAdapter.submitList(subscriptionPackageModels)
    }

    override fun showSubscriptionPackage(targetPackage: SubscriptionPackageName) {
        val intent = Intent(this, SubscriptionDetailActivity::class.java)
            .apply { putExtra("EXTRA_SUBSCRIPTION_PACKAGE_NAME", targetPackage) }
        startActivity(intent)
    }

    /**
     * An alert closes this screen rather than showing over it.
     */
    override fun onAlertTriggered() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        (binding.toolbarBinding.toolbar as JLRToolbar).setNavigationOnClickListener(null)
        // Pairs with onViewAttached in onCreate.
        svtPresenter.onStop()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
