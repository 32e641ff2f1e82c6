/*
 * Shows the detail screen for one subscription package. inflateViews builds the view binding, and
 * injectDependencies assembles a SubscriptionPresenter for the package name passed in the
 * launching intent and builds the renew web address. setupViews then configures the toolbar and
 * the fade animations. The presenter drives the screen through the View2 callbacks; for example,
 * showSubscriptionDetail fills in the icon, title, status color, expiry date and description. A
 * second presenter, svtPresenter, follows the activity lifecycle, and its alert closes the screen.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R

import app.subscription.AnalyticsTrackerProvider
import app.subscription.AuthProvider
import app.subscription.ConfigProvider
import app.subscription.CountryProvider
import app.subscription.DataTransferProvider
import app.subscription.MainThreadSchedulerProvider
import app.subscription.NotificationProvider
import app.subscription.PrivacyPolicyProvider
import app.subscription.ProfileProvider
import app.subscription.SchedulerProvider
import app.subscription.SettingsProvider
import app.subscription.SubscriptionDetailViewData
import app.subscription.SubscriptionPresenter
import app.subscription.SubscriptionProvider
import app.subscription.SubscriptionViewDataMapper
import app.subscription.TrackingProvider
import app.subscription.UserProvider

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.websocket.ApiServiceFactory
import app.ui.base.AlertPresenter
import app.ui.base.BaseActivity
import app.account.ui.AppComponent
import androidx.browser.customtabs.CustomTabsIntent as BrowserTabIntent
import app.cac3.CacFactory
import databinding.SubscriptionDetailBinding
import app.ui.binding.ToolbarBinding
import app.peltevo.demo.NavigationClickListener
import inject.ScopedProvider
import app.injection2.ActiveVehicleObserver
import app.injection2.ExpiryStatusCalculator
import app.injection2.SubscriptionExpiryFormatter
import app.injection2.SubscriptionPackageMapper
import app.more.ProviderSwitch
import app.view.rx.ScrollChangeObservable
import app.compat.ViewFinder

import androidx.activity.j_2

import io.reactivex.internal.operators.observable.q1_2

import java.util.concurrent.TimeUnit

/**
 * The activity is both the host and the View2 that its presenter calls back, which is why asView
 * returns the activity itself.
 */
class SubscriptionDetailActivity : BaseActivity<SubscriptionPresenter.View2>(), SubscriptionPresenter.View2 {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Set in inflateViews; every other method reads views through it, so nothing may touch it
     * before inflation.
     */
    lateinit var binding: SubscriptionDetailBinding
    lateinit var subscriptionDetailPresenter: SubscriptionPresenter
    lateinit var svtPresenter: AlertPresenter
    /**
     * Built in injectDependencies and opened by showError in a browser tab.
     */
    lateinit var eCommerceUri: Uri
    /**
     * Both animations are created in setupViews with 500 ms durations and stay null until then.
     */
    var fadeIn: AlphaAnimation? = null
    var fadeOut: AlphaAnimation? = null

    override fun asView(): SubscriptionPresenter.View2 = this

    override fun getPresenter(): BasePresenter<SubscriptionPresenter.View2> {
        // Unchecked cast that hands the subscription presenter to the base class as a presenter of
        // this view type.
        return subscriptionDetailPresenter as BasePresenter<SubscriptionPresenter.View2>
    }

    override fun inflateViews() {
        // Each required child below is looked up by ID. A missing one throws a
        // NullPointerException naming the resource, so the layout and these lookups must change
        // together.
        val resultView = layoutInflater.inflate(R.layout.subscription_detail_activity, null, false)
        var id: Int
        id = R.id.subscription_detail_toolbar
        val toolbarView = ViewFinder.findChildViewById(resultView, id)
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        val toolbarBinding = ToolbarBinding.bindToolbar(toolbarView)
        id = R.id.subscriptionDetails_barrier
        // The barrier is only checked for presence; it is not passed to the binding.
        ViewFinder.findChildViewById(resultView, id) as Barrier?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_btnAnimatedPanel
        val btnAnimatedPanel: View = ViewFinder.findChildViewById(resultView, id)
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_button_renew
        val buttonRenew = ViewFinder.findChildViewById(resultView, id) as Button?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_imageView_subscriptionPackageIcon
        val imageView = ViewFinder.findChildViewById(resultView, id) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_renewButtonContainer
        val renewButtonContainer = ViewFinder.findChildViewById(resultView, id) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_scrollView_container
        val scrollViewContainer = ViewFinder.findChildViewById(resultView, id) as NestedScrollView?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_tv_description
        val textView = ViewFinder.findChildViewById(resultView, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_tv_expiryDate
        val textView2 = ViewFinder.findChildViewById(resultView, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_tv_title
        val textView3 = ViewFinder.findChildViewById(resultView, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        id = R.id.subscriptionDetails_view_statusBackground
        val viewStatusBackground: View = ViewFinder.findChildViewById(resultView, id)
                ?: throw NullPointerException("Missing required view with ID: " + resultView.resources.getResourceName(id))
        // The root must be a CoordinatorLayout or this cast throws, and the arguments must stay in
        // the order the binding's constructor expects.
        binding =
                SubscriptionDetailBinding(resultView as CoordinatorLayout, toolbarBinding, btnAnimatedPanel, buttonRenew, imageView, renewButtonContainer, scrollViewContainer, textView, textView2, textView3, viewStatusBackground)
        // The content view is set only after every lookup has succeeded.
        setContentView(resultView)
    }

    override fun injectDependencies() {
        // The launching intent must carry this extra as a SubscriptionPackageName; a missing or
        // different value makes the cast throw.
        val subscriptionPackageName = intent
                .getSerializableExtra("EXTRA_SUBSCRIPTION_PACKAGE_NAME") as SubscriptionPackageName
        val appComponent = getAppComponent()
        // The base activity's presenters come from the same graph the account screen uses.
        val baseGraph = AppComponent(androidx.navigation.s_2(), appComponent)
        // These base-class presenters are filled before the subscription presenter is built.
        viewPresenter = baseGraph.viewPresenterProvider.get()
        appUpdatePresenter = appComponent.appUpdatePresenter()
        dialogPresenter = baseGraph.dialogPresenterProvider.get()
        alertHostPresenter = baseGraph.alertHostPresenterProvider.get()
        deepLinkRouter = appComponent.navigationIntentProvider()
        lifecyclePresenter = baseGraph.lifecyclePresenterProvider.get()
        sessionManager = appComponent.inAppUpdateService()
        val subscriptionsRepository = appComponent.subscriptionsRepository()
        c_2.c(subscriptionsRepository)
        val subscriptionPackageMapper = SubscriptionPackageMapper()
        val vehicleRepository = appComponent.vehicleRepository()
        c_2.c(vehicleRepository)
        val activeVehicleObserver = ActiveVehicleObserver(
                subscriptionsRepository, subscriptionPackageMapper, vehicleRepository, 1
        )
        val viewFinder = ViewFinder()
        val analyticsTracker = appComponent.analyticsTracker()
        c_2.c(analyticsTracker)
        val mainThreadScheduler = appComponent.mainThreadScheduler()
        val computationScheduler = appComponent.computationScheduler()
        val resourceProvider = appComponent.resourceProvider()
        c_2.c(resourceProvider)
        val packageIcons = appComponent.packageIconsProvider.get()
        c_2.c(packageIcons)
        val formatterResourceProvider = appComponent.resourceProvider()
        c_2.c(formatterResourceProvider)
        val subscriptionExpiryFormatter = SubscriptionExpiryFormatter(formatterResourceProvider)
        val expiryStatusCalculator = ExpiryStatusCalculator()
        // The view-data mapper combines the resource provider, the package icons, the expiry
        // formatter and the status calculator.
        val subscriptionViewDataMapper = SubscriptionViewDataMapper(
                resourceProvider, packageIcons,
                subscriptionExpiryFormatter, expiryStatusCalculator
        )
        val screenNavigator = appComponent.screenNavigator()
        c_2.c(screenNavigator)
        // The presenter receives the package name, the active-vehicle observer, the view-data
        // mapper, the navigator and both the main-thread and computation schedulers.
        val subscriptionPresenter = SubscriptionPresenter(
                subscriptionPackageName,
                activeVehicleObserver,
                viewFinder, analyticsTracker,
                mainThreadScheduler, computationScheduler,
                subscriptionViewDataMapper, screenNavigator
        )
        this.subscriptionDetailPresenter = subscriptionPresenter
        // svtPresenter is lateinit and is attached in onCreate, so it must be assigned here before
        // that call runs.
        this.svtPresenter = appComponent.svtPresenter()
        // The renew page: the environment's e-commerce URL with the active VIN, as the expiry
        // sheet builds it.
        eCommerceUri = Uri.parse(appComponent.environmentRepository().eCommerceUrlSubject.Z()).buildUpon()
                .appendQueryParameter("carvin", appComponent.vehicleRepository().getActiveVin()).build()
    }

    override fun onAlertTriggered() {
        // An alert from svtPresenter closes this screen.
        finish()
    }

    override fun showError() {
        // Opens the renew URL in a custom browser tab; its query string carries the active VIN as
        // the carvin parameter.
        val builder = BrowserTabIntent.Builder()
        c_2.h(builder, this)
        builder.build().launchUrl(this, eCommerceUri)
    }

    override fun destroyEvents(): ScrollChangeObservable {
        // Each call wraps the same scroll view in a new ScrollChangeObservable.
        var scrollViewContainer = binding.scrollViewContainer
        return ScrollChangeObservable(scrollViewContainer)
    }

    override fun setupViews() {
        setSupportActionBar(binding.layoutToolbar.toolbar as JLRToolbar)
        // supportActionBar is non-null here only because the toolbar was just installed; otherwise
        // the !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.subsription_detail_title)
        (binding.layoutToolbar.toolbar as JLRToolbar).setNavigationOnClickListener(NavigationClickListener(4,
                this))
        // Fade-in runs alpha from 0 to 1 and fade-out from 1 to 0, each over 500 ms.
        // updateRenewButtonVisibility plays them, so this method must run before the panel is
        // toggled.
        fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeIn!!.setDuration(500L)
        fadeOut!!.setDuration(500L)
    }

    override fun showLoading() {
        // Only rechecks whether the animated panel should be shown, using the current scroll
        // position.
        updateRenewButtonVisibility()
    }

    override fun showSubscriptionDetail(viewData: SubscriptionDetailViewData) {
        var imageView = binding.imageViewSubscriptionPackageIcon
        // ContextCompat.getDrawable resolves iconRes against this activity's theme.
        imageView.setImageDrawable(ContextCompat.getDrawable(this,
                viewData.iconRes))

        var textView = binding.textViewTitle
        textView.setText(viewData.title)

        var view = binding.viewStatusBackground
        view.setBackgroundColor(viewData.statusColor)

        // An empty date hides the expiry line with GONE, so it takes no space. Otherwise the text
        // and its style from the view data are applied.
        if (viewData.date.length > 0) {
            binding.textViewExpiryDate.setVisibility(View.VISIBLE)
            binding.textViewExpiryDate.setText(viewData.date)
            binding.textViewExpiryDate.setTextAppearance(viewData.expiryDateStyle)
        } else {
            var intValue: Int = View.GONE
            binding.textViewExpiryDate.setVisibility(intValue)
        }

        var textView2 = binding.textViewDescription
        textView2.setText(viewData.description)
    }

    override fun hideLoading() {
        var intValue: Int = View.GONE
        // Hides the whole renew button container, unlike showLoading, which only toggles the
        // animated panel.
        binding.layoutContainerBtnRenew.setVisibility(intValue)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // svtPresenter must already be set by injectDependencies when this line runs, or the
        // lateinit read throws.
        svtPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching pairs with the attach in onCreate.
        svtPresenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume pair up, so the presenter is stopped and reattached on every trip
        // to the background and back.
        svtPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        svtPresenter.onViewAttached(this)
    }

    override fun backClicks(): q1_2<*> {
        // The returned stream is built from the renew button, not the toolbar's back arrow, with a
        // 300 ms argument.
        return j_2.e(binding.buttonRenew).L(300L, TimeUnit.MILLISECONDS)
    }

    /**
     * Decides whether the renew container sits below the end of the description at the current
     * scroll position. If it does, the animated panel fades out; if not, the panel fades in.
     */
    fun updateRenewButtonVisibility() {
        val scrollViewBounds = Rect()
        // getDrawingRect gives the visible area in content coordinates, so its bottom equals
        // scrollY plus the scroll view's height.
        binding.scrollViewContainer.getDrawingRect(scrollViewBounds)
        // Subtracting the container height gives the content Y where the container's top sits. For
        // example, scrollY 200, height 1000 and container height 150 give 1050.
        val visibleRenewButtonContainerHeight: Int = scrollViewBounds.bottom - binding.layoutContainerBtnRenew.getHeight()
        // This is the description's bottom in its parent's coordinates; with y 600 and height 300
        // it is 900.
        val descriptionBottomY: Float = binding.textViewDescription.getY() + binding.textViewDescription.getHeight()
        // 1050 > 900 means the description ends above the container, so the panel fades out. With
        // scrollY 0 and height 800 the value is 650, below 900, so the panel fades in.
        if (visibleRenewButtonContainerHeight > descriptionBottomY) {
            // Visibility is checked first so that an animation starts only when the state changes,
            // not on every call.
            if (binding.layoutAnimatedPanel.getVisibility() != View.GONE) {
                binding.layoutAnimatedPanel.setVisibility(View.GONE)
                binding.layoutAnimatedPanel.startAnimation(fadeOut)
            }
        } else {
            // 0 is View.VISIBLE.
            if (binding.layoutAnimatedPanel.getVisibility() != 0) {
                binding.layoutAnimatedPanel.setVisibility(0)
                binding.layoutAnimatedPanel.startAnimation(fadeIn)
            }
        }
    }
}
