/*
 * Shows rules content as HTML in a WebView on top of WebViewScreen, and reports progress through
 * the inherited loadingFailed and webPageLoadingCompleted streams. showUrl loads non-empty content
 * against the base URL from the accept_url extra. Empty content and SSL errors both push to
 * loadingFailed, and a finished page pushes its URL to webPageLoadingCompleted. injectDependencies
 * builds the provider graph from appComponent and fills the presenter fields the base class
 * declares, ending with the rules presenter.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cac3.CacFactory
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.di5.ProviderFactory as DialogPresenterFactory
import app.remote2.FeaturePresenterProvider as PresenterFactory
import inject.SingletonProvider
import app.adts.PresenterProvider as ServiceFactory
import app.more.ProviderSwitch
import app.renvavex.RenvaVexComponentFactory
import app.rules.*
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
import app.di4.ApiProvider as TermsRepositoryProvider
import app.rules.RulesPresenter as WebViewPresenter
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import app.websocket.ApiServiceFactory

class AcceptRulesActivity : WebViewScreen() {

    override fun setupToolbar() {
        // Runs after the base toolbar setup, so this title replaces any title set there.
        super.setupToolbar()

        (binding.toolbar.toolbar as JLRToolbar).setTitle(R.string.accept_privacy_policy_title)
    }

    override fun showUrl(privacyPolicyContent: String) {
        // Empty content is treated as a failed load. For non-empty content the base URL is
        // required: if the accept_url extra is missing, error() throws IllegalStateException with
        // "Url is null". The HTML is passed with an explicit UTF-8 encoding and no history URL.
        if (privacyPolicyContent.isNotEmpty()) {
            (binding.webView as WebView).loadDataWithBaseURL(
                intent.getStringExtra("accept_url") ?: error("Url is null"),
                privacyPolicyContent,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        } else {
            // Reports the empty page through the same stream as an SSL failure, so subscribers
            // cannot tell the two apart.
            loadingFailed.onNext(Unit)
        }
    }

    override fun setupViews() {
        // The client below is assigned after the base setup, so it replaces any WebViewClient
        // installed there.
        super.setupViews()

        (binding.webView as WebView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // toString() turns a null url into the string "null", so subscribers always get a
                // non-null value.
                webPageLoadingCompleted.onNext(url.toString())
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling refuses the page instead of proceeding past the certificate error.
                // With a null handler, only the failure is signalled.
                handler?.cancel()
                loadingFailed.onNext(Unit)
            }
        }
    }

    override fun injectDependencies() {
        val component = appComponent
        // Each provider is created once and passed to every factory that needs it. For example,
        // schedulersProvider feeds the shake, dialog, alert host, forced update and rules
        // factories.
        val shakeInputProvider = ShakeInputProvider(component)
        val shakeConfigProvider = ShakeConfigProvider(component)
        val schedulersProvider = SchedulersProvider(component)
        val shakePresenterProvider = SingletonProvider.of(
            ShakePresenterFactory.create(shakeInputProvider, shakeConfigProvider, schedulersProvider)
        )
        val resourcesProvider = ResourcesProvider(component)
        val contextProvider = ContextProvider(component)
        // This service graph is shared by the dialog presenter factory and the rules presenter
        // factory.
        val services = ServiceFactory.create(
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
        )
        val dialogPresenterProvider = SingletonProvider.of(
            DialogPresenterFactory.create(resourcesProvider, services, schedulersProvider)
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
        val termsRepositoryProvider = TermsRepositoryProvider(component)
        // 1 selects the accept rules presenter variant of the factory
        val presenterProvider = SingletonProvider.of(
            PresenterFactory(resourcesProvider, schedulersProvider, termsRepositoryProvider, services, 1)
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
        // The rules presenter is assigned last, after the presenters and services the base class
        // uses.
        presenter = presenterProvider.get() as WebViewPresenter
    }
}
