/*
 * Hosts a web page of rules in a WebView and reports loading, scrolling and close events to a
 * RulesPresenter through RulesView. The page URL and toolbar title come from Intent extras that
 * getIntent writes. loadUrl stores a locale cookie for that URL, and hideContent then loads the
 * page. WebViewClient callbacks hide the progress view when a page finishes, and push main-frame
 * failures into loadErrorSubject, which the presenter reads through onLoadingFailed. onDestroy
 * wipes all WebView storage and cookies.
 */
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
import app.main2.ServiceProvider as FederationServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.more.ProviderSwitch as ConfigurationRepositoryFactory
import app.ui.binding.AcceptRulesBinding
import app.ui.binding.RESClimateBinding
import app.ui.binding.ToolbarBinding
import app.adts.PresenterProvider as PresenterProviderFactory
import app.ui.dispatch.HeaderActionClickListener
import app.cac3.CacFactory as FederationRepositoryFactory
import app.inappupdate.ServiceProvider as PresenterFactory
import inject.DaggerSingletonProvider
import io.reactivex.subjects.b_2
import storage.PolicyStorageFactory as ApiClientFactory
import app.di5.ProviderFactory as PrivacyOverviewDialogPresenterFactory
import app.changepassword.di.AlarmStateStreamProvider as AnalyticsProvider
import app.changepassword.di.SensorGateProvider as ApiProvider
import app.changepassword.di.ConnectivityMonitorProvider as AppUpdateProvider
import app.changepassword.di.DataTransferringUseCaseProvider as AuthenticationProvider
import app.changepassword.di.ConnectivitySchedulerProvider as ClockProvider
import app.changepassword.di.ResourceProviderProvider as ConfigurationProvider
import app.changepassword.di.PrivacyPolicyProvider as ContextProvider
import app.changepassword.di.EnvironmentRepositoryProvider as HttpClientProvider
import app.changepassword.di.MainSchedulerProvider as LocaleProvider
import app.changepassword.di.UpdateInProgressUseCaseProvider as RemoteCommandProvider
import app.changepassword.di.AppUpdateStateUseCaseProvider as RemoteStatusProvider
import app.changepassword.di.RouterUpdateUseCaseProvider as RemoteWarningsProvider
import app.changepassword.di.DisabledSubscriptionFlagProvider as ResourceProvider
import app.rules2.RulesPresenter
import app.rules2.RulesPresenter.RulesView
import app.rules2.RulesScrollListener
import app.changepassword.di.StolenStatusViewModelProvider as SchedulerProvider
import app.changepassword.di.PrivacyPolicyDueUseCaseProvider as SessionProvider
import app.rules2.MarketLocaleUseCaseFactory as UpdateProvider
import app.changepassword.di.ScreenNavigatorProvider as UserPreferencesProvider
import app.changepassword.di.PrivacyConsentUseCaseProvider as UsersProvider
import app.changepassword.di.FeatureToggleRepositoryProvider as VehicleRepositoryProvider
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.ui.base.BaseActivity
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory

class RulesActivity : BaseActivity<RulesView>(), RulesView {

    lateinit var activityAcceptRulesBinding: AcceptRulesBinding
    lateinit var viewWebviewLoadErrorBinding: RESClimateBinding
    lateinit var toolbarViewBinding: ToolbarBinding

    private lateinit var presenter: RulesPresenter
    /**
     * Handed out by onCloseScreenClicked as the close-click stream.
     */
    private val acceptSubject = b_2<Unit>()
    /**
     * Receives Unit from the WebViewClient error callbacks below and is handed out by
     * onLoadingFailed.
     */
    private val loadErrorSubject = b_2<Unit>()
    /**
     * Public, unlike the other two streams, so code outside this class can reach it;
     * RulesScrollListener is built with this activity.
     */
    val scrollSubject = b_2<Boolean>()

    /**
     * Builds three separate view trees and stacks them in the activity's content frame instead of
     * using one layout.
     */
    override fun inflateViews() {
        activityAcceptRulesBinding = AcceptRulesBinding.inflate(layoutInflater)
        val viewWebviewLoadErrorView = layoutInflater.inflate(R.layout.view_webview_load_error, null, false)
        viewWebviewLoadErrorBinding = RESClimateBinding.bind(viewWebviewLoadErrorView)

        val toolbarView = layoutInflater.inflate(R.layout.toolbar_view, null, false)
        toolbarViewBinding = ToolbarBinding.bindToolbar(toolbarView)

        setContentView(activityAcceptRulesBinding.rootView)
        // addContentView draws each view above the ones added before it, so the full-size error
        // view covers the WebView and the toolbar sits on top of both.
        addContentView(viewWebviewLoadErrorBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addContentView(toolbarViewBinding.layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * WebStorage and CookieManager are process-wide singletons, so this clears data for every
     * WebView in the app, including the locale cookie set in loadUrl.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Clear web storage and cookies when the screen is destroyed
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun onCloseScreenClicked() = acceptSubject

    override fun onLoadingFailed() = loadErrorSubject

    /**
     * This only stores a cookie and does not navigate; the page is loaded later by hideContent.
     */
    override fun loadUrl(locale: String) {
        // The selected locale is handed to the web page as a cookie
        val cookie = "jlr-selected-locale-owner=$locale;"

        val cookieManager = CookieManager.getInstance()
        // error() throws IllegalStateException if the "accept_url" extra is missing. The cookie is
        // scoped to that same URL, so the page request sends it.
        cookieManager.setCookie(intent.getStringExtra("accept_url") ?: error("Url is null"), cookie)
    }

    /**
     * Loads the page from the "accept_url" extra. The locale cookie only reaches this request if
     * loadUrl ran first.
     */
    override fun hideContent() {
        (activityAcceptRulesBinding.webView as WebView).loadUrl(intent.getStringExtra("accept_url") ?: error("Url is null"))
    }

    override fun onRetryButtonClicked() = j_2.e(viewWebviewLoadErrorBinding.reloadButton as View)

    override fun asView(): RulesView = this

    override fun getPresenter(): BasePresenter<RulesView> =
        presenter as BasePresenter<RulesView>

    /**
     * Reads the "title" extra, which getIntent accepts as null; error() then throws
     * IllegalStateException, so callers must pass a title.
     */
    override fun setupViews() {
        (toolbarViewBinding.toolbar as com.prireto.jaguar.widget.JLRToolbar).setTitle(intent.getStringExtra("title") ?: error("Title is null"))
        (toolbarViewBinding.toolbar as com.prireto.jaguar.widget.JLRToolbar).setNavigationIcon(R.drawable.ic_close_assistance)
        (toolbarViewBinding.toolbar as com.prireto.jaguar.widget.JLRToolbar).setNavigationOnClickListener(HeaderActionClickListener(3, this))

        with(activityAcceptRulesBinding) {
            (webView as WebView).settings.javaScriptEnabled = true

            (webView as WebView).setOnScrollChangeListener(RulesScrollListener(this@RulesActivity))

            (webView as WebView).setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This undoes the VISIBLE state that showLoading sets.
                    rulesProgress.getRoot().visibility = View.GONE
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // The WebResourceRequest overload fires for any failed resource, so only a
                    // failure of the main page is reported.
                    if (request?.isForMainFrame == true) loadErrorSubject.onNext(Unit)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Fires for any HTTP error status on any resource; only the main page's status
                    // is reported, with the same effect as a network error.
                    if (request?.isForMainFrame == true) loadErrorSubject.onNext(Unit)
                }
            })
            // The accept button is hidden on every setup, so the screen offers only the toolbar's
            // close action.
            acceptButton.visibility = View.GONE
        }
    }

    /**
     * Wires presenters by hand from appComponent rather than by generated injection. Each object
     * is built by a factory wrapped in DaggerSingletonProvider, then stored in fields inherited
     * from BaseActivity. The casts throw ClassCastException if a factory returns another type.
     */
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

        // This local val shadows the presenter field, which is why the field is later assigned
        // through this.presenter.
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
            ForcedUpdatePresenterFactory.forcedUpdatePresenterFactory(RemoteWarningsProvider(appComponent2), RemoteStatusProvider(appComponent2),
                RemoteCommandProvider(appComponent2), localeProvider, clockProvider)
        )

        val appUpdateProvider = AppUpdateProvider(appComponent2)
        val updateProvider = UpdateProvider(appComponent2)

        val rulesPresenterProvider = DaggerSingletonProvider.create(
            PresenterFactory(localeProvider, appUpdateProvider, updateProvider, 1)
        )

        viewPresenter = shakePresenterProvider.get() as app.shake.ShakePresenter

        appUpdatePresenter = appComponent2.getAppUpdatePresenter()

        dialogPresenter = presenter.get() as app.di.feature.PrivacyPolicyPresenter

        alertHostPresenter = alertHostPresenterProvider.get() as com.prireto.jaguar.feature.alert.AlertHostPresenter

        // !! throws NullPointerException if the component returns null, which stops setup during
        // injection.
        deepLinkRouter = appComponent2.navigationIntentProvider()!!

        lifecyclePresenter = lifecyclePresenterProvider.get() as feature.update.ForcedUpdatePresenter

        sessionManager = appComponent2.inAppUpdateService!!

        // Must run before the presenter is used, because getPresenter reads this lateinit field
        // and throws if it is still unset.
        this.presenter = rulesPresenterProvider.get() as RulesPresenter
    }

    /**
     * showContent and showNoConnection toggle the WebView and the error view in opposite
     * directions, so only one of them is visible at a time.
     */
    override fun showContent() {
        viewWebviewLoadErrorBinding.root.visibility = View.GONE
        activityAcceptRulesBinding.webView.visibility = View.VISIBLE
    }

    override fun showNoConnection() {
        activityAcceptRulesBinding.webView.visibility = View.GONE
        viewWebviewLoadErrorBinding.root.visibility = View.VISIBLE
    }

    /**
     * The progress view is hidden again only when onPageFinished runs.
     */
    override fun showLoading() {
        activityAcceptRulesBinding.rulesProgress.getRoot().visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Writes the two extras that loadUrl, hideContent and setupViews read with error()
         * fallbacks; a null title is accepted here but fails later in setupViews.
         */
        fun getIntent(context: Context?, url: String, title: String?): Intent {
            val intent = Intent(context, RulesActivity::class.java)
            intent.putExtra("accept_url", url)
            intent.putExtra("title", title)
            return intent
        }
    }
}
