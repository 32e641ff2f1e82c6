package com.prireto.jaguar.feature.ev.notification.ui

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseActivity
import app.ui.binding.ActivityEvNotificationsSettingsBinding
import app.ui.binding.ToolbarBinding
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import dialogapi.DialogApiFactory
import dialogclient.DialogClientFactory
import dialoginteractor.DialogInteractorFactory
import dialogpresenter.DialogPresenterFactory
import dialogrepository.DialogRepositoryFactory
import app.factory2.EvDialogListener
import dialogservice.DialogServiceFactory
import inject.SingletonProvider
import lifecyclepresenter.LifecyclePresenterFactory
import app.peltevo.demo.ViewClickListener
import notificationsettings.NotificationSettingsPresenterFactory
import z8.NotificationSettingsPresenter
import z8.NotificationSettingsPresenter.NotificationSettingsView
import providers.AnalyticsProvider
import providers.ApiClientProvider
import providers.ConfigProvider
import providers.ConfigRepositoryProvider
import providers.DataTransferringUseCaseProvider
import providers.DispatcherProvider
import providers.IoSchedulerProvider
import providers.LocationProvider
import providers.MainThreadSchedulerProvider
import providers.NetworkProvider
import providers.PrivacyPolicyProvider
import providers.RemoteConfigProvider
import providers.RoofTypeProvider
import providers.SettingsProvider
import providers.TeProvider
import providers.TokenStoreProvider
import providers.VehicleApiProvider
import providers.VehicleAttributesProvider
import providers.VehicleDataProvider
import providers.VehicleRepositoryProvider
import providers.VehicleServiceProvider
import providers.VehicleStatusProvider
import scheduling.IoSchedulerWrapper
import vehicledata.VehicleDataFactory
import viewpresenter.ViewPresenterFactory

/**
 * The presenter drives all four screen states through the NotificationSettingsView callbacks
 * below.
 */
class EvNotificationsSettingsActivity : BaseActivity(), NotificationSettingsView {

    private lateinit var presenter: NotificationSettingsPresenter

    private lateinit var binding: ActivityEvNotificationsSettingsBinding
    private var alertDialog: AlertDialog? = null

    /**
     * The four state methods each leave exactly one of progress, list, load-failure and
     * no-connection visible. They use GONE so hidden panels take no space.
     */
    override fun showSettingsLoader() {
        binding.noConnectionLayout.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.GONE
        binding.evNotificationsProgress.visibility = View.VISIBLE
        binding.evNotificationsList.visibility = View.GONE
    }

    override fun showContent() {
        binding.evNotificationsList.visibility = View.VISIBLE
        binding.failedToGetDataLayout.visibility = View.GONE
        binding.evNotificationsProgress.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.GONE
    }

    override fun hideContent() {
        binding.evNotificationsList.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.VISIBLE
        binding.evNotificationsProgress.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.GONE
    }

    override fun showNetworkError() {
        binding.evNotificationsList.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.GONE
        binding.evNotificationsProgress.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
    }

    override fun showSaveSuccess() {
        // Repeated success callbacks while the dialog is open do nothing, so dialogs never stack.
        if (alertDialog?.isShowing == true) return

        // Built once per activity and reused on later saves. It is not cancelable, so only the
        // positive button dismisses it, not back or an outside tap.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this).apply {
                setTitle(getString(R.string.ev_notifications_alert_title))
                setMessage(getString(R.string.ev_notifications_alert_subtitle))
                setPositiveButton(R.string.ev_notifications_alert_button, EvDialogListener(1))
                setCancelable(false)
            }.create()
        }

        alertDialog?.show()
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the close event is logged
        // and the repository's states and authenticated flag are reset.
        super.onBackPressed()
        presenter.analytics.log(Event.CHARGE_PREFERENCES_CLOSE_SCREEN)
        presenter.syteNoSettingsRepository.clearStates()
        presenter.syteNoSettingsRepository.setAuthenticated(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and is read right after super.onCreate, so this throws
        // UninitializedPropertyAccessException unless inflateViews has already run.
        val toolbar: JLRToolbar = binding.toolbarContainer.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(ViewClickListener(1, this))

        // Only the up arrow's display is enabled here; its clicks go to the navigation listener
        // set above.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.ev_notifications_title)
        }
    }

    override fun onDestroy() {
        // Dismissing keeps the dialog's window from outliving the activity. Clearing the field
        // drops the reference to a dialog built on this activity's context.
        super.onDestroy()
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun getPresenter(): BasePresenter<NotificationSettingsView> = presenter

    override fun asView(): Any = this

    /**
     * Builds every presenter that BaseActivity expects; the provider graph matches
     * ChargingSettingsView.initPresenter.
     */
    override fun injectDependencies() {
        val appComponent = (getAppComponent())

        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val ioSchedulerProvider = IoSchedulerProvider(appComponent)
        val ioSchedulerWrapper = IoSchedulerWrapper(1, ioSchedulerProvider)
        val vehicleDataProvider = VehicleDataProvider(appComponent)
        SingletonProvider.create(VehicleDataFactory(vehicleRepositoryProvider, ioSchedulerWrapper, vehicleDataProvider, 1))
        val viewPresenterProvider = SingletonProvider.create(
            ViewPresenterFactory.create(
                VehicleAttributesProvider(appComponent),
                MainThreadSchedulerProvider(appComponent),
                vehicleDataProvider
            )
        )
        val tokenStoreProvider = TokenStoreProvider(appComponent)
        val settingsProvider = SettingsProvider(appComponent)
        val dialogPresenterProvider = SingletonProvider.create(
            DialogPresenterFactory.create(
                tokenStoreProvider,
                DialogInteractorFactory.create(
                    settingsProvider,
                    VehicleApiProvider(appComponent),
                    DialogRepositoryFactory.create(settingsProvider),
                    RoofTypeProvider(appComponent),
                    DataTransferringUseCaseProvider(appComponent),
                    DialogServiceFactory.create(
                        settingsProvider,
                        DialogApiFactory.create(
                            DispatcherProvider(appComponent),
                            DialogClientFactory.create(TeProvider(appComponent))
                        )
                    )
                ),
                vehicleDataProvider
            )
        )
        val locationProvider = LocationProvider(appComponent)
        val vehicleStatusProvider = VehicleStatusProvider(appComponent)
        val analyticsProvider = AnalyticsProvider(appComponent)
        val remoteConfigProvider = RemoteConfigProvider(appComponent)
        val alertHostPresenterProvider = SingletonProvider.create(
            AlertHostPresenterFactory.create(
                locationProvider,
                vehicleStatusProvider,
                analyticsProvider,
                tokenStoreProvider,
                vehicleDataProvider,
                remoteConfigProvider
            )
        )
        val lifecyclePresenterProvider = SingletonProvider.create(
            LifecyclePresenterFactory.create(
                ConfigRepositoryProvider(appComponent),
                ConfigProvider(appComponent),
                VehicleServiceProvider(appComponent),
                vehicleDataProvider,
                remoteConfigProvider
            )
        )
        val privacyPolicyProvider = PrivacyPolicyProvider(appComponent)
        val networkProvider = NetworkProvider(appComponent)
        val apiClientProvider = ApiClientProvider(appComponent)
        val presenterProvider = SingletonProvider.create(
            NotificationSettingsPresenterFactory(
                privacyPolicyProvider,
                networkProvider,
                ioSchedulerProvider,
                apiClientProvider,
                vehicleDataProvider,
                remoteConfigProvider,
                1
            )
        )

        // Fields are assigned only after every provider exists. presenter is lateinit, so
        // getPresenter and onBackPressed throw if they run before this method.
        viewPresenter = viewPresenterProvider.get()
        appUpdatePresenter = appComponent.appUpdatePresenter()
        dialogPresenter = dialogPresenterProvider.get()
        alertHostPresenter = alertHostPresenterProvider.get()
        deepLinkRouter = appComponent.navigationIntentProvider()
        lifecyclePresenter = lifecyclePresenterProvider.get()
        sessionManager = (appComponent.inAppUpdateService())
        presenter = presenterProvider.get()
    }


    override fun inflateViews() {
        // Inflated with no parent; setContentView below attaches it as the activity's content.
        val view = layoutInflater.inflate(
            R.layout.activity_ev_notifications_settings, null, false
        )

        val evNotificationsList = view.findViewById<LinearLayout>(R.id.evNotificationsList)
            ?: throw missingView(view, R.id.evNotificationsList)
        val evNotificationsProgress = view.findViewById<ProgressBar>(R.id.evNotificationsProgress)
            ?: throw missingView(view, R.id.evNotificationsProgress)
        val failedToGetDataLayout = view.findViewById<LinearLayout>(R.id.failedToGetDataLayout)
            ?: throw missingView(view, R.id.failedToGetDataLayout)
        val noConnectionLayout = view.findViewById<LinearLayout>(R.id.noConnectionLayout)
            ?: throw missingView(view, R.id.noConnectionLayout)

        // The toolbar include gets its own binding, which is nested into the activity binding.
        val toolbarContainer = view.findViewById<View>(R.id.toolbar_container)
            ?: throw missingView(view, R.id.toolbar_container)
        val toolbarBinding = ToolbarBinding.bindToolbar(toolbarContainer)

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        binding = ActivityEvNotificationsSettingsBinding(
            root = view as LinearLayout,
            evNotificationsList = evNotificationsList,
            evNotificationsProgress = evNotificationsProgress,
            failedToGetDataLayout = failedToGetDataLayout,
            noConnectionLayout = noConnectionLayout,
            toolbarContainer = toolbarBinding
        )

        setContentView(view)
    }

    /**
     * Reports the missing id by its resource entry name, giving a readable crash message.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        private const val NO_FLAGS = 0
    }

}
