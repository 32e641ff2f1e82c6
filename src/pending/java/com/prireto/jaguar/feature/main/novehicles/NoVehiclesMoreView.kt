package com.prireto.jaguar.feature.main.novehicles

import account.AccountPresenterFactory
import adts.AdtsUseCaseFactory
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import app.ui.base.LifecycleFrameLayout
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.account.AccountActivity
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity
import com.prireto.jaguar.feature.more.licences.LicencesActivity
import com.prireto.jaguar.feature.more.rules.RulesActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.NoVehiclesMoreBinding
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
import app.callback.MorePresenter
import presentation.MorePresenterFactory
import presentation.NetworkServiceProvider
import presentation.NoVehiclesPresenterFactory
import presentation.NotificationRepositoryProvider
import presentation.PermissionRepositoryProvider
import presentation.PortalLinkProvider
import presentation.PreferencesProvider
import presentation.ResourceProvider
import app.callback.SchedulerProvider
import presentation.ServiceStatusProvider
import presentation.SubscriptionRepositoryProvider
import presentation.UrlRepositoryProvider
import presentation.UserRepositoryProvider
import presentation.VehicleLimitProvider
import app.callback.VehicleRepositoryProvider
import presentation.VehicleServiceProvider
import settings.SettingsPresenterFactory
import status.VehicleStatusUseCaseFactory
import usecase.VehicleUseCaseFactory
import vehicles.VehiclesPresenterFactory

/**
 * Custom layout built from XML through the (Context, AttributeSet) constructor. It serves as the
 * presenter's MoreView. Every link source and the title lookup rely on the binding or resources,
 * so they work only after inflation.
 */
class NoVehiclesMoreView(context: Context, attributeSet: AttributeSet?) :
    LifecycleFrameLayout(context, attributeSet), MorePresenter.MoreView {

    lateinit var presenter: MorePresenter
    /**
     * Assigned in onFinishInflate. Every link source reads it, so those sources throw if requested
     * before inflation finishes.
     */
    private lateinit var binding: NoVehiclesMoreBinding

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
        // Shared by the handbook use case and the MorePresenterFactory below.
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
        // Registered like the others, but this view keeps no reference to it.
        SingletonProvider.of(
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
        // The More presenter is the only instance this view holds. It is taken right away, so it
        // is set before any callback.
        presenter = SingletonProvider.of(
            MorePresenterFactory(userRepositoryProvider, portalUrlUseCaseFactory, portalLinkProvider, schedulerProvider, 0)
        ).get()
    }

    /**
     * This view holds no dialogs, so detaching is the only cleanup.
     */
    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * Each link source is derived from one bound view, so all of them require onFinishInflate to
     * have run.
     */
    override fun accountLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.handbookView)
    }

    override fun showAccountScreen() {
        context.startActivity(Intent(context, AppSettingActivity::class.java))
    }

    override fun appSettingsLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.appSettingsView)
    }

    override fun feedbackLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.feedbackView)
    }

    override fun showFeedbackScreen() {
        context.startActivity(Intent(context, AccountActivity::class.java))
    }

    override fun licencesLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.licencesView)
    }

    override fun showAppSettings() {
        context.startActivity(Intent(context, LicencesActivity::class.java))
    }

    override fun termsLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.accountView)
    }

    override fun privacyLinkSourceAppSettings(): f4.a_2 {
        return androidx.activity.j_2.e(binding.privacyView)
    }

    override fun privacyLinkSource(): f4.a_2 {
        return androidx.activity.j_2.e(binding.termsView)
    }

    override fun showHandbook() {
        context.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    override fun openUrl(url: String) {
        val builder = p.i.a_2()
        com.google.gson.internal.c_2.h(builder, context)
        // Uri.parse does not validate its input, so a malformed url still yields a Uri and is
        // passed on unchanged.
        builder.a().a(context, Uri.parse(url))
    }

    override fun openPortalLink(url: String) {
        // PortalLink's url is a string resource id, resolved here to the text that marks a terms
        // page.
        val string = resources.getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.url)
        val title =
            if (url.contains(string)) {
                resources.getString(R.string.more_terms_and_conditions_title)
            } else {
                resources.getString(R.string.more_privacy_policy_title)
            }
        context.startActivity(RulesActivity.Launcher.newIntent(context, url, title))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is created only once children are inflated.
        this.binding = NoVehiclesMoreBinding.bind(this)
    }
}
