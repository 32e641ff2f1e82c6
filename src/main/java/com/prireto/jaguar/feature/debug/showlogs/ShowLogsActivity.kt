/*
 * Shows collected log text under a toolbar, acting as both the BaseActivity and the
 * JourneyListView that its presenter drives. inflateViews inflates activity_show_logs, binds the
 * logs TextView and the nested toolbar, and sets the content view. setupViews and showMessage read
 * that binding, so they need inflateViews to have run first. injectDependencies wires the base
 * class's presenters from appComponent, then adds the log presenter built from the log, formatter,
 * scheduler and device info providers. The home button finishes the activity.
 */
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
import app.di5.ProviderFactory as DialogPresenterFactory
import inject.SingletonProvider
import app.adts.PresenterProvider as ServiceFactory
import app.more.ProviderSwitch
import providers.*
import app.di4.SettingsProvider as ShakeInputProvider
import app.di4.SyncStatusProvider as ShakeConfigProvider
import app.di4.MainThreadSchedulerProvider as SchedulersProvider
import app.di4.ScheduleProvider as ResourcesProvider
import app.di4.PrivacyPolicyProvider as ContextProvider
import app.di4.SignOutUseCaseProvider as SessionStoreProvider
import app.di4.SignOutStateProvider as UserRepositoryProvider
import app.di4.DataTransferringUseCaseProvider as AccountRepositoryProvider
import app.di4.RemoteConfigProvider as PreferencesProvider
import app.di4.SolleTorProvider as FeatureFlagsProvider
import app.di4.ContactsProvider as AlertRepositoryProvider
import app.di4.LocaleProvider as VehicleRepositoryProvider
import app.di4.RemoteProvider as NetworkStateProvider
import app.di4.SchedulerProvider as AnalyticsProvider
import app.di4.TokenProvider as AppVersionProvider
import app.di4.TokenRefresherProvider as UpdateRepositoryProvider
import app.di4.CredentialsProvider as StoreLinkProvider
import providers.IoSchedulerProvider as DeviceInfoProvider
import app.providers.primary.JourneyListPresenter
import app.renvavex.RenvaVexComponentFactory
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.ui.base.BaseActivity
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import app.user.ModuleFactory
import views.ViewLookup
import app.websocket.ApiServiceFactory

class ShowLogsActivity : BaseActivity<JourneyListPresenter.JourneyListView>(), JourneyListPresenter.JourneyListView {

    override fun getPresenter(): com.prireto.jaguar.base.BasePresenter<JourneyListPresenter.JourneyListView> {
        // Returns the log presenter set in injectDependencies; calling this before then throws
        // UninitializedPropertyAccessException.
        return presenter as BasePresenter<JourneyListPresenter.JourneyListView>
    }

    /**
     * Replaces the whole text with the given logs rather than appending to it.
     */
    override fun showMessage(logs: String) {
        (binding.titleView as TextView).text = logs
    }

    override fun setupViews() {
        // The toolbar comes from the nested ToolbarBinding built in inflateViews.
        setSupportActionBar((binding.toolbar as ToolbarBinding).toolbar as JLRToolbar)

        // If no action bar was installed, the up button and title are skipped.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.debug_debug_logs)
        }
    }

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
        // The service graph is built inline here and used only by the dialog presenter factory.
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
                        app.main2.ServiceProvider.create(
                            PreferencesProvider(component),
                            ProviderSwitch.of(FeatureFlagsProvider(component))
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
            ForcedUpdatePresenterFactory.forcedUpdatePresenterFactory(
                AppVersionProvider(component),
                UpdateRepositoryProvider(component),
                StoreLinkProvider(component),
                schedulersProvider,
                analyticsProvider
            )
        )
        // These three providers, together with schedulersProvider, feed only the log presenter
        // factory.
        val logRepositoryProvider = LogRepositoryProvider(component)
        val logFormatterProvider = LogFormatterProvider(component)
        val deviceInfoProvider = DeviceInfoProvider(component)
        // 1 selects the show logs presenter variant of the factory
        val presenterProvider = SingletonProvider.of(
            ModuleFactory(logRepositoryProvider, logFormatterProvider, schedulersProvider, deviceInfoProvider, 1)
        )
        // Each cast throws ClassCastException if its provider returns another type, and the fields
        // after the failing one stay unset.
        viewPresenter = shakePresenterProvider.get() as app.shake.ShakePresenter
        appUpdatePresenter = component.appUpdatePresenter()
        dialogPresenter = dialogPresenterProvider.get() as app.di.feature.PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as com.prireto.jaguar.feature.alert.AlertHostPresenter
        val router = component.navigationIntentProvider()
        com.google.gson.internal.c_2.c(router)
        deepLinkRouter = router
        lifecyclePresenter = forcedUpdatePresenterProvider.get() as feature.update.ForcedUpdatePresenter
        val session = component.inAppUpdateService()
        com.google.gson.internal.c_2.c(session)
        sessionManager = session
        // The log presenter is set last; getPresenter depends on it.
        presenter = presenterProvider.get() as JourneyListPresenter
    }

    /**
     * The activity is its own view for the presenter.
     */
    override fun asView(): JourneyListPresenter.JourneyListView = this

    override fun inflateViews() {
        // Inflated with no parent, so nothing is attached until setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_show_logs, null, false)
        // Id of the first required child that turns out to be missing
        var missingId = R.id.logs_view
        // missingId is updated before each lookup so the exception names the first absent child.
        // For example, it names toolbar_view when only the logs view is present.
        val logsView = ViewLookup.findChildViewById(view, R.id.logs_view) as TextView?
        if (logsView != null) {
            missingId = R.id.toolbar_view
            val toolbarView = ViewLookup.findChildViewById<android.view.View>(view, R.id.toolbar_view)
            if (toolbarView != null) {
                // The toolbar child gets its own binding, which is nested inside the screen
                // binding.
                val toolbarBinding = ToolbarBinding.bindToolbar(toolbarView)
                // 0 selects the show logs layout variant of the binding
                binding = ToolbarBinding(view as LinearLayout, logsView, toolbarBinding, 0)
                // The content view is set only after both children are bound.
                setContentView(binding.layout)
                return
            }
        }
        // Reached when either child is missing; no content view has been set at this point.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true
        // Home (the toolbar up arrow) closes the screen and reports the item as handled. Any other
        // item goes to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    /**
     * Assigned in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: JourneyListPresenter

    /**
     * Assigned in inflateViews, and only when both required children exist.
     */
    private lateinit var binding: ToolbarBinding
}
