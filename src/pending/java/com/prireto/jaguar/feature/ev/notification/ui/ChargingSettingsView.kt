package com.prireto.jaguar.feature.ev.notification.ui

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.base.LifecycleConstraintLayout
import app.ui.binding.ChargingSettingsBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import dialogapi.DialogApiFactory
import dialogclient.DialogClientFactory
import dialoginteractor.DialogInteractorFactory
import dialogpresenter.DialogPresenterFactory
import dialogrepository.DialogRepositoryFactory
import dialogservice.DialogServiceFactory
import inject.SingletonProvider
import lifecyclepresenter.LifecyclePresenterFactory
import notificationsettings.NotificationSettingsPresenterFactory
import z8.EnabledStatePresenter
import z8.EnabledStatePresenter.EnabledView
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
 * Builds its own presenter graph in init from the application component, so its context must
 * resolve through JLRApplication.fromContext.
 */
class ChargingSettingsView(context: Context, attrs: AttributeSet?) :
    LifecycleConstraintLayout(context, attrs, 0), EnabledView {

    private val binding: ChargingSettingsBinding
    /**
     * Assigned at the end of init, so it is already set before refresh, onRetry or any other
     * override can run.
     */
    lateinit var presenter: EnabledStatePresenter

    init {

        // Inflated with this as parent for layout params but not attached; addView attaches it as
        // the only child.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.charging_settings_view, this, false)

        addView(view)

        val beAwareText = view.findViewById<TextView>(R.id.beAwareText)
            ?: throw missingView(view, R.id.beAwareText)
        val chargingText = view.findViewById<TextView>(R.id.charging_text)
            ?: throw missingView(view, R.id.charging_text)
        val isUpdatingBackground = view.findViewById<View>(R.id.isUpdatingBackground)
            ?: throw missingView(view, R.id.isUpdatingBackground)
        val loadingText = view.findViewById<TextView>(R.id.loadingText)
            ?: throw missingView(view, R.id.loadingText)
        // Looked up only to fail fast if the layout lacks the guideline; the binding does not keep
        // it.
        view.findViewById<Guideline>(R.id.starting_text_guideline)
            ?: throw missingView(view, R.id.starting_text_guideline)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = ChargingSettingsBinding(
            root = view as ConstraintLayout,
            beAwareText = beAwareText,
            chargingText = chargingText,
            isUpdatingBackground = isUpdatingBackground,
            loadingText = loadingText
        )

        initPresenter()
    }

    override fun refresh() {
        presenter.onViewAttached(view = this)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so constraints tied to these views do
     * not shift when toggling. true shows the updating background and loading text and hides the
     * be-aware text; false reverses all three.
     */
    override fun showEnabled(enabled: Boolean) {
        if (enabled) {
            binding.isUpdatingBackground.visibility = View.VISIBLE
            binding.beAwareText.visibility = View.INVISIBLE
            binding.loadingText.visibility = View.VISIBLE
        } else {
            binding.isUpdatingBackground.visibility = View.INVISIBLE
            binding.beAwareText.visibility = View.VISIBLE
            binding.loadingText.visibility = View.INVISIBLE
        }
    }

    override fun onRetry() {
        presenter.attachView(view = this)
    }

    /**
     * Reports the missing id by its resource entry name, for example package:id/loadingText,
     * instead of the raw integer.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Builds the same provider chain as EvNotificationsSettingsActivity.injectDependencies. Only
     * the resulting EnabledStatePresenter is stored on this view, using the component's EV
     * notification view model and observing on its UI scheduler.
     */
    private fun initPresenter() {
        val appComponent = JLRApplication.fromContext(context).appComponent
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val ioSchedulerProvider = IoSchedulerProvider(appComponent)
        val ioSchedulerWrapper = IoSchedulerWrapper(1, ioSchedulerProvider)
        val vehicleDataProvider = VehicleDataProvider(appComponent)
        SingletonProvider.create(VehicleDataFactory(vehicleRepositoryProvider, ioSchedulerWrapper, vehicleDataProvider, 1))
        SingletonProvider.create(
            ViewPresenterFactory.create(
                VehicleAttributesProvider(appComponent),
                MainThreadSchedulerProvider(appComponent),
                vehicleDataProvider
            )
        )
        val tokenStoreProvider = TokenStoreProvider(appComponent)
        val settingsProvider = SettingsProvider(appComponent)
        SingletonProvider.create(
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
        SingletonProvider.create(
            AlertHostPresenterFactory.create(
                locationProvider,
                vehicleStatusProvider,
                analyticsProvider,
                tokenStoreProvider,
                vehicleDataProvider,
                remoteConfigProvider
            )
        )
        SingletonProvider.create(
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
        SingletonProvider.create(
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
        presenter = EnabledStatePresenter(
            viewModel = appComponent.syteNoViewModel(),
            observeScheduler = appComponent.uiScheduler()
        )
    }
}
