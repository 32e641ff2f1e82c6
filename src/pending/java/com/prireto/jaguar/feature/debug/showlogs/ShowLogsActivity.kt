package com.prireto.jaguar.feature.debug.showlogs

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import app.cac3.CacFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.ToolbarBinding
import dialog.DialogPresenterFactory
import inject.SingletonProvider
import main.ServiceFactory
import app.more.ProviderSwitch
import providers.*
import app.renvavex.RenvaVexComponentFactory
import shake.ShakePresenterFactory
import app.ui.base.BaseActivity
import update.ForcedUpdatePresenterFactory
import app.user.ModuleFactory
import views.ViewLookup
import app.websocket.ApiServiceFactory

/**
 * Shows debug log text below a toolbar with an up button that closes the screen.
 */
class ShowLogsActivity : BaseActivity(), JourneyListPresenter.JourneyListView {

    /**
     * Calling this before injectDependencies has set the presenter throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter(): com.prireto.jaguar.base.BasePresenter<JourneyListPresenter.JourneyListView> {
        return presenter
    }

    /**
     * Each call replaces the whole text with the given logs.
     */
    override fun showMessage(logs: String) {
        (binding.titleView as TextView).text = logs
    }

    override fun setupViews() {
        setToolbar((binding.toolbar as ToolbarBinding).toolbar as JLRToolbar)

        // When there is no action bar, the up button and title are skipped without error.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.debug_debug_logs)
        }
    }

    /**
     * Shared providers are built first and the inherited fields are assigned at the end. The
     * schedulers, resources and analytics providers are reused across the shake, dialog, alert
     * host, forced update and logs presenters.
     */
    override fun injectDependencies() {
        val component = appComponent
        val shakeInputProvider = ShakeInputProvider(component)
        val shakeConfigProvider = ShakeConfigProvider(component)
        val schedulersProvider = SchedulersProvider(component)
        val shakePresenterProvider = SingletonProvider.of(
            ShakePresenterFactory.create(shakeInputProvider, shakeConfigProvider, schedulersProvider)
        )
        val resourcesProvider = ResourcesProvider(component)
        val contextProvider = ContextProvider(component)
        val dialogPresenterProvider = SingletonProvider.of(
            DialogPresenterFactory.create(
                resourcesProvider,
                ServiceFactory.create(
                    contextProvider,
                    SessionStoreProvider(component),
                    ApiServiceFactory.create(contextProvider),
                    UserRepositoryProvider(component),
                    AccountRepositoryProvider(component),
                    CacFactory.create(
                        contextProvider,
                        ProviderSwitch.create(
                            PreferencesProvider(component),
                            RenvaVexComponentFactory.create(FeatureFlagsProvider(component))
                        )
                    )
                ),
                schedulersProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val networkStateProvider = NetworkStateProvider(component)
        val analyticsProvider = AnalyticsProvider(component)
        val alertHostPresenterProvider = SingletonProvider.of(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                vehicleRepositoryProvider,
                networkStateProvider,
                resourcesProvider,
                schedulersProvider,
                analyticsProvider
            )
        )
        val forcedUpdatePresenterProvider = SingletonProvider.of(
            ForcedUpdatePresenterFactory.create(
                AppVersionProvider(component),
                UpdateRepositoryProvider(component),
                StoreLinkProvider(component),
                schedulersProvider,
                analyticsProvider
            )
        )
        val logRepositoryProvider = LogRepositoryProvider(component)
        val logFormatterProvider = LogFormatterProvider(component)
        val deviceInfoProvider = DeviceInfoProvider(component)
        // 1 selects the show logs presenter variant of the factory
        val presenterProvider = SingletonProvider.of(
            ModuleFactory(logRepositoryProvider, logFormatterProvider, schedulersProvider, deviceInfoProvider, 1)
        )
        viewPresenter = shakePresenterProvider.get()
        appUpdatePresenter = component.appUpdatePresenter()
        dialogPresenter = dialogPresenterProvider.get()
        alertHostPresenter = alertHostPresenterProvider.get()
        val router = component.deepLinkRouter()
        com.google.gson.internal.c_2.c(router)
        deepLinkRouter = router
        lifecyclePresenter = forcedUpdatePresenterProvider.get()
        val session = component.sessionManager()
        com.google.gson.internal.c_2.c(session)
        sessionManager = session
        // The factory with variant 1 must yield a JourneyListPresenter, or this cast throws
        // ClassCastException.
        presenter = presenterProvider.get() as JourneyListPresenter
    }

    override fun asView(): Any = this

    override fun inflateViews() {
        // Inflated with no parent and not attached, because the root goes to setContentView only
        // after all required children are found.
        val view = layoutInflater.inflate(R.layout.activity_show_logs, null, false)
        // Id of the first required child that turns out to be missing
        var missingId = R.id.logs_view
        val logsView = ViewLookup.findChildViewById(view, R.id.logs_view) as TextView?
        if (logsView != null) {
            missingId = R.id.toolbar_view
            val toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar_view)
            if (toolbarView != null) {
                // The included toolbar gets its own binding, which is nested inside the screen
                // binding.
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                // 0 selects the show logs layout variant of the binding
                binding = ToolbarBinding(view as LinearLayout, logsView, toolbarBinding, 0)
                // Content is set only on the success path, so a layout with a missing child is
                // never shown.
                setContentView(binding.layout)
                return
            }
        }
        // Resolving the id names the first missing child, logs view or toolbar, in the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true
        // The up button closes this screen; every other item goes to the base class, and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    /**
     * Set in injectDependencies; binding is set in inflateViews.
     */
    private lateinit var presenter: JourneyListPresenter

    private lateinit var binding: ToolbarBinding
}
