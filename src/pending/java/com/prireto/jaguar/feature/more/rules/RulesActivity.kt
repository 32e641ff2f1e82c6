package com.prireto.jaguar.feature.more.rules

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.j_2
import auth.FederationServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import config.ConfigurationRepositoryFactory
import app.ui.binding.AcceptRulesBinding
import app.ui.binding.RESClimateBinding
import app.ui.binding.ToolbarBinding
import dialog.PresenterProviderFactory
import app.ui.dispatch.HeaderActionClickListener
import federation.FederationRepositoryFactory
import app.presenter.PresenterFactory
import inject.DaggerSingletonProvider
import io.reactivex.subjects.b_2
import network.ApiClientFactory
import privacy.PrivacyOverviewDialogPresenterFactory
import rules.AnalyticsProvider
import rules.ApiProvider
import rules.AppUpdateProvider
import rules.AuthenticationProvider
import rules.ClockProvider
import rules.ConfigurationProvider
import rules.ContextProvider
import rules.HttpClientProvider
import rules.LocaleProvider
import rules.RemoteCommandProvider
import rules.RemoteStatusProvider
import rules.RemoteWarningsProvider
import rules.ResourceProvider
import app.rules2.RulesPresenter
import app.rules2.RulesPresenter.RulesView
import app.rules2.RulesScrollListener
import rules.SchedulerProvider
import rules.SessionProvider
import rules.UpdateProvider
import rules.UserPreferencesProvider
import rules.UsersProvider
import rules.VehicleRepositoryProvider
import shake.ShakePresenterFactory
import app.ui.base.BaseActivity
import update.ForcedUpdatePresenterFactory

/**
 * Shows the page named by the "accept_url" extra under the toolbar title from the "title" extra.
 * The presenter drives it through the RulesView calls and the accept and load-error subjects.
 */
class RulesActivity : BaseActivity(), RulesView {

    lateinit var activityAcceptRulesBinding: AcceptRulesBinding
    lateinit var viewWebviewLoadErrorBinding: RESClimateBinding
    lateinit var toolbarViewBinding: ToolbarBinding

    private lateinit var presenter: RulesPresenter
    private val acceptSubject = b_2<Unit>()
    private val loadErrorSubject = b_2<Unit>()
    val scrollSubject = b_2<Boolean>()

    override fun inflateViews() {
        activityAcceptRulesBinding = AcceptRulesBinding.inflate(layoutInflater)
        // Inflated with no parent, so its own layout params are dropped; addContentView below
        // supplies them.
        val viewWebviewLoadErrorView = layoutInflater.inflate(R.layout.view_webview_load_error, null, false)
        viewWebviewLoadErrorBinding = RESClimateBinding.bind(viewWebviewLoadErrorView)

        val toolbarView = layoutInflater.inflate(R.layout.toolbar_view, null, false)
        toolbarViewBinding = ToolbarBinding.bindToolbar(toolbarView)

        // Order matters: addContentView stacks each view above the previous one. The error view
        // covers the web content, and the toolbar is drawn on top of both.
        setContentView(activityAcceptRulesBinding.rootView)
        addContentView(viewWebviewLoadErrorBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addContentView(toolbarViewBinding.layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun closeScreen() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clear web storage and cookies when the screen is destroyed
        WebStorage.getInstance().deleteAllData()
        // CookieManager and WebStorage are app-wide, so this also wipes data of every other
        // WebView, including the locale cookie set in loadUrl. The null callback means completion
        // is not reported.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun getAcceptSubject() = acceptSubject

    override fun getLoadErrorSubject() = loadErrorSubject

    /**
     * Loads nothing. It only stores the cookie for the accept URL, so it must run before
     * loadAcceptUrl for the page to see it. For example, "en_GB" gives
     * "jlr-selected-locale-owner=en_GB;". A missing "accept_url" extra throws
     * IllegalStateException.
     */
    override fun loadUrl(locale: String) {
        // The selected locale is handed to the web page as a cookie
        val cookie = "jlr-selected-locale-owner=$locale;"

        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(intent.getStringExtra("accept_url") ?: error("Url is null"), cookie)
    }

    override fun loadAcceptUrl() {
        // Throws IllegalStateException if the intent has no "accept_url" extra.
        activityAcceptRulesBinding.webView.loadUrl(intent.getStringExtra("accept_url") ?: error("Url is null"))
    }

    override fun reloadClicks() = j_2.e(viewWebviewLoadErrorBinding.reloadPageButton)

    override fun asView(): RulesView = this

    override fun getPresenter(): BasePresenter<RulesView> =
        presenter

    override fun setupViews() {
        // getIntent accepts a null title, but a null title throws IllegalStateException here.
        toolbarViewBinding.toolbar.setTitle(intent.getStringExtra("title") ?: error("Title is null"))
        toolbarViewBinding.toolbar.setNavigationIcon(R.drawable.ic_close_assistance)
        toolbarViewBinding.toolbar.setNavigationOnClickListener(HeaderActionClickListener(3, this))

        with(activityAcceptRulesBinding) {
            webView.settings.javaScriptEnabled = true

            webView.setOnScrollChangeListener(RulesScrollListener(this@RulesActivity))

            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs on every finished load. Only showProgress makes the spinner visible
                    // again.
                    rulesProgress.root.visibility = View.GONE
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // The WebResourceRequest overload fires for any failed resource, not just the
                    // main page, so one broken subresource reports an error. It can emit several
                    // times per load.
                    loadErrorSubject.onNext(Unit)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Fires for any HTTP error status on any resource, with the same effect as a
                    // network error.
                    loadErrorSubject.onNext(Unit)
                }
            })
            // The accept button is never shown on this screen.
            acceptButton.visibility = View.GONE
        }
    }

    override fun injectDependencies() {
        val appComponent2 = this.appComponent

        val apiProvider = ApiProvider(appComponent2)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent2)
        val localeProvider = LocaleProvider(appComponent2)

        val shakePresenterProvider = DaggerSingletonProvider.create(
            ShakePresenterFactory.create(apiProvider, vehicleRepositoryProvider, localeProvider)
        )

        val userPreferencesProvider = UserPreferencesProvider(appComponent2)
        val contextProvider = ContextProvider(appComponent2)

        // This local shadows the presenter field, which is why the last assignment uses
        // this.presenter.
        val presenter = DaggerSingletonProvider.create(
                PrivacyOverviewDialogPresenterFactory.create(userPreferencesProvider,
                        PresenterProviderFactory.create(
                                contextProvider,
                                SessionProvider(appComponent2),
                                ApiClientFactory.create(contextProvider),
                                UsersProvider(appComponent2),
                                AuthenticationProvider(appComponent2),
                                FederationRepositoryFactory.create(
                                        contextProvider,
                                        FederationServiceFactory.create(
                                                HttpClientProvider(appComponent2),
                                                ConfigurationRepositoryFactory.create(ConfigurationProvider(appComponent2))
                                        )
                                )
                        ), localeProvider)
        )

        val resourceProvider = ResourceProvider(appComponent2)
        val schedulerProvider = SchedulerProvider(appComponent2)
        val analyticsProvider = AnalyticsProvider(appComponent2)
        val clockProvider = ClockProvider(appComponent2)

        val alertHostPresenterProvider = DaggerSingletonProvider.create(
            AlertHostPresenterFactory.create(resourceProvider, schedulerProvider, analyticsProvider,
                userPreferencesProvider, localeProvider, clockProvider)
        )

        val lifecyclePresenterProvider = DaggerSingletonProvider.create(
            ForcedUpdatePresenterFactory.create(RemoteWarningsProvider(appComponent2), RemoteStatusProvider(appComponent2),
                RemoteCommandProvider(appComponent2), localeProvider, clockProvider)
        )

        val appUpdateProvider = AppUpdateProvider(appComponent2)
        val updateProvider = UpdateProvider(appComponent2)

        val rulesPresenterProvider = DaggerSingletonProvider.create(
            PresenterFactory(localeProvider, appUpdateProvider, updateProvider, 1)
        )

        shakePresenter = shakePresenterProvider.get()

        appUpdatePresenter = appComponent2.getAppUpdatePresenter()

        dialogPresenter = presenter.get()

        alertHostPresenter = alertHostPresenterProvider.get()

        // The non-null assertion throws NullPointerException if the component has no provider.
        deepLinkRouter = appComponent2.navigationIntentProvider!!

        lifecyclePresenter = lifecyclePresenterProvider.get()

        sessionManager = appComponent2.inAppUpdateService!!

        // Throws ClassCastException if the factory yields anything other than a RulesPresenter.
        // getPresenter depends on this assignment.
        this.presenter = rulesPresenterProvider.get() as RulesPresenter
    }

    override fun showWebView() {
        // The web view and the error view are kept mutually exclusive.
        viewWebviewLoadErrorBinding.root.visibility = View.GONE
        activityAcceptRulesBinding.webView.visibility = View.VISIBLE
    }

    override fun showLoadError() {
        activityAcceptRulesBinding.webView.visibility = View.GONE
        viewWebviewLoadErrorBinding.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        activityAcceptRulesBinding.rulesProgress.root.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * The url becomes "accept_url" and is required by the screen. A null title passes here but
         * fails in setupViews.
         */
        fun getIntent(context: Context?, url: String, title: String?): Intent {
            val intent = Intent(context, RulesActivity::class.java)
            intent.putExtra("accept_url", url)
            intent.putExtra("title", title)
            return intent
        }
    }
}
