/*
 * Shows a web page, whose address comes from the launching intent's "accept_url" extra, in a
 * WebView with a progress overlay and a no-connection panel with a try-again button. inflateViews
 * builds the view binding, injectDependencies fills the base-class presenters and this screen's
 * TripPresenter, and setupViews wires the toolbar and a WebViewClient. binding and presenter are
 * lateinit, so every method that reads them needs those calls to have run first. Main-frame load
 * failures are pushed into errorSubject for the presenter side. On destroy the screen clears
 * WebView storage and cookies.
 */
package com.prireto.jaguar.feature.more.realnameregistration

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.RealNameRegistrationBinding
import app.ui.binding.ToolbarBinding
import app.onboarding4.FeatureComponent
import app.onboarding4.TripPresenter
import app.ui.base.BaseActivity

class RealNameRegistrationActivity : BaseActivity<TripPresenter.View>(), TripPresenter.View {

    /**
     * Assigned only in inflateViews; setupViews and every show/hide method read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RealNameRegistrationBinding
    private lateinit var presenter: TripPresenter
    private val retrySubject = io.reactivex.subjects.b_2<Unit>()
    /**
     * Gets onNext(Unit) from the WebViewClient on each main-frame failure; getErrorSubject returns
     * this same instance every time.
     */
    private val errorSubject = io.reactivex.subjects.b_2<Unit>()

    override fun injectDependencies() {
        val component = appComponent
        // The FeatureComponent combines a freshly created module with the activity's appComponent,
        // and every presenter below, including this screen's own, is taken from it.
        val module = androidx.navigation.s_2()
        val featureComponent = FeatureComponent(module, component)
        viewPresenter = featureComponent.shakePresenterProvider.get()
        // Values provided by the app component are checked for null before they are stored
        val appUpdatePresenter = featureComponent.appComponent.getAppUpdatePresenter()
        com.google.gson.internal.c_2.c(appUpdatePresenter)
        this.appUpdatePresenter = appUpdatePresenter
        dialogPresenter = featureComponent.privacyPolicyPresenterProvider.get()
        alertHostPresenter = featureComponent.alertHostPresenterProvider.get()
        val deepLinkRouter = featureComponent.appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(deepLinkRouter)
        this.deepLinkRouter = deepLinkRouter
        lifecyclePresenter = featureComponent.forcedUpdatePresenterProvider.get()
        val sessionManager = featureComponent.appComponent.getSessionManager()
        com.google.gson.internal.c_2.c(sessionManager)
        this.sessionManager = sessionManager
        // Must be set before getPresenter is read, since the lateinit field throws if accessed
        // unassigned.
        presenter = featureComponent.tripPresenterProvider.get()
    }

    override fun setupViews() {
        val toolbar = binding.toolbar.toolbar as JLRToolbar
        toolbar.setTitle(R.string.real_name_registration_title)
        toolbar.setNavigationIcon(R.drawable.ic_close_assistance)
        toolbar.setNavigationOnClickListener { close() }
        // Scripts are allowed for whatever page loadAcceptUrl later loads into this WebView.
        binding.content.settings.javaScriptEnabled = true
        // Android calls both error callbacks for subresources as well; only the main page's
        // failure is reported.
        binding.content.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // progress is a ConstraintLayout Group, so this visibility applies to every view
                // the group references; showProgress makes them visible again.
                binding.progress.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Emits Unit without any error detail.
                if (request.isForMainFrame) errorSubject.onNext(Unit)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // This callback covers HTTP responses with status 400 or above, while
                // onReceivedError covers loads that got no response; both feed the same Unit into
                // errorSubject, so listeners cannot tell them apart.
                if (request.isForMainFrame) errorSubject.onNext(Unit)
            }
        }
    }

    override fun tryAgainClicks(): f4.a_2 {
        return androidx.activity.j_2.e(binding.tryAgain)
    }

    override fun getRetrySubject(): io.reactivex.subjects.b_2<Unit> {
        return retrySubject
    }

    override fun loadAcceptUrl() {
        // RealNameRegistrationPopupActivity.showMessage sets this extra; if it is absent, error()
        // throws IllegalStateException with "Url is null" and nothing is loaded.
        val url = intent.getStringExtra("accept_url")
            ?: error("Url is null")
        binding.content.loadUrl(url)
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both are process-wide singletons, so this wipes Web Storage and every cookie for all
        // WebViews in the app, not just this screen's; a session cookie set by the loaded page is
        // gone on the next visit. With a null callback, cookie removal gives no completion signal.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun inflateViews() {
        // Inflated with no parent; the root itself becomes the content view below.
        val view = layoutInflater.inflate(R.layout.activity_real_name_registration, null, false)
        // Id of the child being looked up, reported when it is missing from the layout
        var id = R.id.realNameRegistration_content
        // Each lookup result is cast to a nullable view type, and a null leaves the run block
        // early with id still naming that view. Only a full pass reaches the return, so reaching
        // the throw always means a view was missing. Description, title, both backgrounds and the
        // progress bar are checked for presence but not kept.
        run {
            val content = cf.c_2.o(view, id) as WebView? ?: return@run
            id = R.id.realNameRegistration_description
            cf.c_2.o(view, id) as TextView? ?: return@run
            id = R.id.realNameRegistration_noInternetError
            val noInternetError = cf.c_2.o(view, id) as Group? ?: return@run
            id = R.id.realNameRegistration_noInternetError_background
            cf.c_2.o(view, id) as View? ?: return@run
            id = R.id.realNameRegistration_progress
            val progress = cf.c_2.o(view, id) as Group? ?: return@run
            id = R.id.realNameRegistration_progress_background
            cf.c_2.o(view, id) as View? ?: return@run
            id = R.id.realNameRegistration_progressBar
            cf.c_2.o(view, id) as ProgressBar? ?: return@run
            id = R.id.realNameRegistration_title
            cf.c_2.o(view, id) as TextView? ?: return@run
            id = R.id.realNameRegistration_toolbar
            val toolbarView = cf.c_2.o(view, id) as View? ?: return@run
            val toolbar = ToolbarBinding.bind(toolbarView)
            id = R.id.realNameRegistration_tryAgain
            val tryAgain = cf.c_2.o(view, id) as Button? ?: return@run
            // A layout whose root is not a ConstraintLayout fails here with ClassCastException
            // rather than the missing-view error.
            val root = view as ConstraintLayout
            binding = RealNameRegistrationBinding(root, content, noInternetError, progress, toolbar, tryAgain)
            setContentView(root)
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun showNoInternetError() {
        // showContent reverses both steps, so exactly one of the WebView and the error group is
        // visible after either call.
        binding.content.visibility = View.GONE
        binding.noInternetError.visibility = View.VISIBLE
    }

    override fun getErrorSubject(): io.reactivex.subjects.b_2<Unit> {
        return errorSubject
    }

    override fun getPresenter(): BasePresenter<TripPresenter.View> {
        return presenter
    }

    override fun asView(): TripPresenter.View {
        return this
    }

    override fun showContent() {
        binding.noInternetError.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
