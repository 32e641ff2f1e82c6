/*
 * Hosts the vehicle home screen. It inflates one layout into a HomeScreenBinding and then serves
 * as the MainView that MainPresenter drives, turning each presenter call into visibility changes,
 * status text, dialogs or launches of other activities. User input goes back the other way through
 * the observe* and get*State methods, which give the presenter streams of clicks, swipe refreshes
 * and tab selections. Runtime permission requests go out through requestPermissions and come back
 * in onRequestPermissionsResult as Permission values for PermissionManager. injectDependencies
 * writes into viewBinding, so the layout must be inflated before injection runs. The dialog fields
 * persist across calls, so a repeated request reuses or skips a dialog that is already showing.
 */
package com.prireto.jaguar.feature.main

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.s_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.UntrustedNetworkActivity
import app.ui.base.RunnableTask as VehicleUnavailableAction
import app.shake.ShakePresenter
import com.google.gson.internal.c_2
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import app.di.feature.PrivacyPolicyPresenter
import app.di.providers.AuthRequiredDialog
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.health.HealthActivity
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.jaguar.feature.main.bottombar.BottomBarView
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertMessage
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView
import com.prireto.jaguar.feature.main.home.HomeTabContainerView
import com.prireto.jaguar.feature.main.journeys.JourneysView
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView
import com.prireto.jaguar.feature.main.range.RangeView
import com.prireto.jaguar.feature.main.nortatia.NortaTiaActivity
import com.prireto.jaguar.feature.main.security.SecurityStatusIcon
import com.prireto.jaguar.feature.main.security.SecurityStatusView
import com.prireto.jaguar.feature.main.statusbar.VehicleStatusBarView
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertView
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingActivity
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView
import com.prireto.jaguar.feature.prototypes.PrototypesMenuLauncherView
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.realname.RealNameActionsImpl
import dagger.internal.DoubleCheck
import app.ui.binding.AppInstallBinding
import app.ui.binding.BottomBarErrorBinding
import app.ui.binding.ConstraintTextBinding
import app.ui.binding.GuardianAlertBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.JourneysBinding
import databinding.MainNicknameBinding
import app.ui.binding.MoreBinding
import app.ui.binding.ContainerBinding4
import app.ui.binding.ContainerBinding2
import app.ui.binding.RemoteViewBinding
import app.ui.binding.StolenAlertBinding
import app.ui.binding.VehiclePositionBinding
import app.realname.RealNameViewModel
import app.realname.RealNameUpdater
import app.feedback2.FeedbackDialogFragment as AppFeedbackDialog
import health.HealthStatusDescription
import app.account.provider.GenericAccountPresenter as HealthStatusPresenter
import app.inappupdate.InAppUpdateService
import injection.*
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.subjects.b_2
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import permission.Permission
import permission.PermissionActivity
import permission.PermissionManager
import vehicleposition.di.VehiclePositionPresenterFactory
import app.di.feature.RealNameRegistrationPresenter
import app.reauth.ReauthDialogFragment as CvpReauthDialog
import app.main2.RelevanceViewModel as HomeRelevance
import app.remote3.RemoteFailureDialog
import rxutil.RxUtils
import presenters.DefaultPresenter as SecurityStatusPresenter
import securitystatus.SecurityStatusPresenterFactory
import com.prireto.jaguar.api.cvp.ServiceFactory
import com.prireto.jaguar.api.units.Distance
import app.ui.HtmlTextUtils
import app.view.rx.ViewClickObservable
import app.compat.ViewFinder

/**
 * The main screen of the application
 */
class MainActivity :
    UntrustedNetworkActivity<MainPresenter.MainView>(),
    MainPresenter.MainView,
    PermissionActivity,
    RealNameRegistrationPresenter.View2 {

    /**
     * Set in injectDependencies from the component. getPresenter returns it, and
     * handleNotificationIntent reads its serviceEvents map and featureFlags.
     */
    lateinit var mainPresenter: MainPresenter

    /**
     * Built in injectDependencies around this activity. onRequestPermissionsResult passes it one
     * Permission for each permission in a request.
     */
    lateinit var permissionHandler: PermissionManager

    /**
     * Read only by rateApp when appUpdate is true; it registers this activity with the update
     * service.
     */
    lateinit var updateInstaller: InAppUpdateService

    /**
     * Built in injectDependencies. It is attached in onCreate, stopped in onPause and detached in
     * onDestroy, so its lifetime spans one activity instance.
     */
    lateinit var lifecycleDelegate: RealNameRegistrationPresenter

    /**
     * Assigned once in inflateViews. Every view method reads through it, so none of them may run
     * before inflation.
     */
    lateinit var viewBinding: HomeScreenBinding

    /**
     * Holds the dialog that showErrorDialog last created. While it is showing, later
     * showErrorDialog calls return without building a new one. onDestroy cancels and clears it.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Built on first use by showSplash and reused afterwards. showErrorDialog and showStolen
     * dismiss it when it is showing.
     */
    var vehicleListDialog: AlertDialog? = null

    /**
     * Built on the first showRetry call and kept, so later calls only reshow the same dialog.
     */
    var vehicleUnavailableDialog: AlertDialog? = null

    /**
     * Keyed by permission name. requestPermission stores a subject and getPermissionSubject reads
     * it without removing it. getPendingResult removes and returns it, so a second
     * getPendingResult for the same name gives null.
     */
    val permissionSubjects = HashMap<String, b_2<Permission>>()

    /**
     * Receives Unit through onNext each time the vehicle-list dialog from showSplash is dismissed.
     * getStatusSubject hands it to the presenter.
     */
    val clickSubject: b_2<Unit> = b_2()

    /**
     * Receives true from onActivityResult for request code 20 and is exposed through
     * observeFirstRun.
     */
    val activityResultSubject: b_2<Boolean> = b_2()

    override fun requestPermissions(permissions: Array<String>) {
        // Every request uses PERMISSION_REQUEST_CODE, which is the only code
        // onRequestPermissionsResult turns into Permission results.
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to everything created or
        // inflated from that point on.
        setTheme(R.style.MainActivityThemeNoBackground)
        super.onCreate(savedInstanceState)
        // handleNotificationIntent reads mainPresenter, which is lateinit, so injection must already have run
        // when super.onCreate returns; otherwise this throws UninitializedPropertyAccessException.
        handleNotificationIntent(intent)
        // lifecycleDelegate is also assigned in injectDependencies, so this call needs injection
        // to have finished inside super.onCreate.
        lifecycleDelegate.attachView(this)

        // After the activity is recreated, super.onCreate has already restored any fragment tagged
        // CVP_REAUTH, so a reauth dialog left over from the previous instance is found here.
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // once state has been saved.
        val reauthDialog = supportFragmentManager.findFragmentByTag("CVP_REAUTH") as CvpReauthDialog?
        reauthDialog?.dismissAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to a running instance gets the same tracking as the one that created
        // it, so a notification tap is tracked either way.
        handleNotificationIntent(intent)
    }

    fun handleNotificationIntent(intent: Intent) {
        val action = intent.action
        val extras = intent.extras
        // Only intents with the NOTIFICATION_CLICK_ACTION action and a non-null extras bundle are
        // handled; any other intent is ignored.
        if (action != null && extras != null && action == "NOTIFICATION_CLICK_ACTION") {
            // A missing extra returns the null default, which ends handling without tracking
            // anything.
            val serviceNameRaw = extras.getString("Baidu Notifications", null)
            if (serviceNameRaw != null) {
                // The raw string goes through ServiceName.from and becomes the key into
                // serviceEvents. A service with no mapped event gives null, and nothing is
                // tracked.
                val event = mainPresenter.serviceEvents[com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.from(serviceNameRaw)]
                if (event != null) {
                    mainPresenter.featureFlags.track(event)
                }
            }
        }
    }

    override fun inflateViews() {
        // The layout is inflated with a null parent, so the root's layout params come only from
        // setContentView below.
        val parent = layoutInflater.inflate(R.layout.main, null, false)
        // Every lookup below follows the same pattern. It finds the child by id, casts it to the
        // expected type, and throws a NullPointerException naming the resource when the view is
        // absent. A view of the wrong type still fails, but with a ClassCastException from the
        // cast.
        val progressBar = ViewFinder.findChildViewById(parent, R.id.app_update_progress_view) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.app_update_progress_view)))
        val includeMainNickname = ViewFinder.findChildViewById(parent, R.id.include_main_nickname) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.include_main_nickname)))
        // This lookup and several later ones discard their result. They only check that the view
        // exists, so a layout without it fails at inflation instead of later.
        ViewFinder.findChildViewById(includeMainNickname, R.id.main_container_vehicleData) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_container_vehicleData)))
        ViewFinder.findChildViewById(includeMainNickname, R.id.main_guideline_vertical) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_guideline_vertical)))
        val nicknameView = ViewFinder.findChildViewById(includeMainNickname, R.id.main_textView_nickname) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_textView_nickname)))
        val odometerView = ViewFinder.findChildViewById(includeMainNickname, R.id.main_textView_odometer) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_textView_odometer)))
        val regView = ViewFinder.findChildViewById(includeMainNickname, R.id.main_textView_reg) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_textView_reg)))
        ViewFinder.findChildViewById(includeMainNickname, R.id.main_view_bottomLine) ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_view_bottomLine)))
        ViewFinder.findChildViewById(includeMainNickname, R.id.main_view_topLine) ?: throw NullPointerException("Missing required view with ID: ".plus(includeMainNickname.resources.getResourceName(R.id.main_view_topLine)))
        // The include's root must itself be a ConstraintLayout, or this cast throws.
        val mainNicknameBinding = MainNicknameBinding(includeMainNickname as ConstraintLayout, nicknameView, odometerView, regView)
        val installUpdateView = ViewFinder.findChildViewById(parent, R.id.install_update_view) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.install_update_view)))
        // Included layouts are bound by each binding class's own bind helper, not view by view
        // here.
        val appInstallBinding = AppInstallBinding.bind(installUpdateView)
        val bottomBarView = ViewFinder.findChildViewById(parent, R.id.main_bottomBar_navigation) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_bottomBar_navigation)))
        val bottomBarErrorBinding = BottomBarErrorBinding.bind(bottomBarView)
        val homeTabs = ViewFinder.findChildViewById(parent, R.id.main_card_details_container) as HomeTabContainerView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_card_details_container)))
        val guardianAlertView = ViewFinder.findChildViewById(parent, R.id.main_guardian_alert_view) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_guardian_alert_view)))
        val guardianAlertBinding = GuardianAlertBinding.bindGuardianAlert(guardianAlertView)
        val healthStatus = ViewFinder.findChildViewById(parent, R.id.main_healthStatus) as HealthStatusView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_healthStatus)))
        val journeysView = ViewFinder.findChildViewById(parent, R.id.main_journeys) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_journeys)))
        val journeysBinding = JourneysBinding.bind(journeysView)
        val moreView = ViewFinder.findChildViewById(parent, R.id.main_moreView) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_moreView)))
        val moreBinding = MoreBinding.bind(moreView)
        val statusSection = ViewFinder.findChildViewById(parent, R.id.main_nickname) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_nickname)))
        ViewFinder.findChildViewById(parent, R.id.main_proactiveCommsNotification) as ProactiveCommunicationNotificationView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_proactiveCommsNotification)))
        ViewFinder.findChildViewById(parent, R.id.main_progress_container) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_progress_container)))
        val rangeView = ViewFinder.findChildViewById(parent, R.id.main_rangeStatus) as RangeView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_rangeStatus)))
        val remoteFunctionView = ViewFinder.findChildViewById(parent, R.id.main_remoteFunction) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_remoteFunction)))
        val remoteFunction: RemoteViewBinding = RemoteViewBinding.bind(remoteFunctionView)
        val securityStatus = ViewFinder.findChildViewById(parent, R.id.main_securityStatus) as SecurityStatusView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_securityStatus)))
        val sendToCarView = ViewFinder.findChildViewById(parent, R.id.main_sendToCar) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_sendToCar)))
        // The permission error view is searched inside the send-to-car include, not in the whole
        // layout.
        val sendToCarErrorPermissions = ViewFinder.findChildViewById(sendToCarView, R.id.sendToCar_map_error_permissions) as MapErrorView? ?: throw NullPointerException("Missing required view with ID: ".plus(sendToCarView.resources.getResourceName(R.id.sendToCar_map_error_permissions)))
        val sendToCar = ConstraintTextBinding(sendToCarView as ConstraintLayout, sendToCarErrorPermissions, 2)
        val scopedServiceModeView = ViewFinder.findChildViewById(parent, R.id.main_service_mode) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_service_mode)))
        val serviceModeView = ViewFinder.findChildViewById(parent, R.id.main_service_mode_view) as ServiceModeView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_service_mode_view)))
        val stolenAlertView = ViewFinder.findChildViewById(parent, R.id.main_stolenView) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_stolenView)))
        val stolenAlertBinding = StolenAlertBinding.bind(stolenAlertView)
        val refreshLayout = ViewFinder.findChildViewById(parent, R.id.main_swipe_container) as SwipeRefreshLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_swipe_container)))
        val sleepInfo = ViewFinder.findChildViewById(parent, R.id.main_textView_sleep_info) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_textView_sleep_info)))
        val scopedTransportModeView = ViewFinder.findChildViewById(parent, R.id.main_transport_mode) as TransportModeView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_transport_mode)))
        val vehicleAddressView = ViewFinder.findChildViewById(parent, R.id.main_vehicle_address) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_vehicle_address)))
        val vehiclePositionAndWeatherView: VehiclePositionBinding = VehiclePositionBinding.bindVehiclePosition(vehicleAddressView)
        ViewFinder.findChildViewById(parent, R.id.main_view_carDetails) as RelativeLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_view_carDetails)))
        ViewFinder.findChildViewById(parent, R.id.main_view_car_status_bar) as VehicleStatusBarView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.main_view_car_status_bar)))
        ViewFinder.findChildViewById(parent, R.id.prototypes_launcher) as PrototypesMenuLauncherView? ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.prototypes_launcher)))
        val pullToRefreshView = ViewFinder.findChildViewById(parent, R.id.pullToRefresh) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.pullToRefresh)))
        val ptrBinding = ContainerBinding4(pullToRefreshView as LinearLayout)
        val recommendedUpdateView = ViewFinder.findChildViewById(parent, R.id.recommended_update_view) ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.recommended_update_view)))
        // The action view is looked up inside the recommended-update include. The include's
        // RelativeLayout is passed twice to ContainerBinding2.
        val updateActionView = ViewFinder.findChildViewById(recommendedUpdateView, R.id.app_update_action) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(recommendedUpdateView.resources.getResourceName(R.id.app_update_action)))
        val recommendedUpdateLayout = recommendedUpdateView as RelativeLayout
        val recommendedUpdate = ContainerBinding2(1, updateActionView, recommendedUpdateLayout, recommendedUpdateLayout)

        // The layout root must be a FrameLayout. That same view becomes both the binding root and
        // the content view.
        val root = parent as FrameLayout
        // Arguments are positional, so their order must match the HomeScreenBinding constructor's
        // parameters.
        viewBinding = HomeScreenBinding(
            root,
            progressBar,
            mainNicknameBinding,
            appInstallBinding,
            bottomBarErrorBinding,
            homeTabs,
            guardianAlertBinding,
            healthStatus,
            journeysBinding,
            moreBinding,
            statusSection,
            rangeView,
            remoteFunction,
            securityStatus,
            sendToCar,
            scopedServiceModeView,
            serviceModeView,
            stolenAlertBinding,
            refreshLayout,
            sleepInfo,
            scopedTransportModeView,
            vehiclePositionAndWeatherView,
            ptrBinding,
            recommendedUpdate
        )

        // Content is set only after every required view has been found, so a missing id stops
        // inflation before anything is shown.
        setContentView(root)
    }

    /**
     * Begins with the bottom-bar selection reset that refreshVehicles and onPause also use.
     */
    override fun setupViews() {
        (viewBinding.mainBottomBarNavigation.bottomBar as BottomBarView).resetSelection()
    }

    /**
     * Returns true only when the system reports the permission as already granted to this app.
     */
    override fun isPermissionRequested(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Only stores the subject. Nothing here asks the system, and any existing subject for the same
     * name is replaced.
     */
    override fun requestPermission(
        permission: String,
        subject: b_2<Permission>
    ) {
        // Store the subject
        permissionSubjects[permission] = subject
    }

    /**
     * Reports whether a subject is stored for the name, not the system grant state;
     * isPermissionRequested checks the grant state.
     */
    override fun isPermissionGranted(permission: String): Boolean {
        return permissionSubjects.containsKey(permission)
    }

    /**
     * Removing the entry hands the subject to the caller. Later lookups for that name return null
     * until requestPermission stores another one.
     */
    override fun getPendingResult(permission: String): b_2<Permission>? {
        return permissionSubjects.remove(permission)
    }

    override fun getPermissionSubject(permission: String): b_2<Permission>? {
        return permissionSubjects[permission]
    }

    /**
     * Enabled shows full white text. Disabled dims the text to half-transparent white and replaces
     * it with the no-data string. Enabling leaves the text unchanged, so callers set the text
     * first, as showOdometer does.
     */
    fun setPrimaryTextEnabled(enabled: Boolean) {
        viewBinding.includeMainNickname.mainTextViewOdometer.setTextColor(
            resources.getColor(
                if (enabled) R.color.white else R.color.white_transparent_50,
                null
            )
        )
        if (!enabled) {
            viewBinding.includeMainNickname.mainTextViewOdometer.setText(R.string.no_data_available)
        }
    }

    /**
     * Follows the same rule as setPrimaryTextEnabled, applied to the registration line.
     */
    fun setSecondaryTextEnabled(enabled: Boolean) {
        viewBinding.includeMainNickname.mainTextViewReg.setTextColor(
            resources.getColor(
                if (enabled) R.color.white else R.color.white_transparent_50,
                null
            )
        )

        if (!enabled) {
            viewBinding.includeMainNickname.mainTextViewReg.setText(R.string.no_data_available)
        }
    }

    /**
     * Dims the odometer line and puts the no-data text in it.
     */
    override fun hideOdometer() = setPrimaryTextEnabled(false)

    override fun showMessage(text: String) {
        viewBinding.includeMainNickname.mainTextViewNickname.text = text
    }

    /**
     * Dims the registration line and puts the no-data text in it.
     */
    override fun hideStolen() = setSecondaryTextEnabled(false)

    /**
     * The text is written before enabling because enabling only changes the colour.
     */
    override fun showWarning(text: String) {
        viewBinding.includeMainNickname.mainTextViewReg.text = text
        viewBinding.includeMainNickname.mainTextViewReg.visibility = View.VISIBLE
        setSecondaryTextEnabled(true)
    }

    override fun showTimes(uploaded: Long, total: Long) {
        // Progress replaces both update prompts, so the recommended-update banner and the install
        // view are hidden first.
        hideRecommendedUpdate()
        (viewBinding.installUpdateView.container as RelativeLayout).visibility = View.GONE
        viewBinding.appUpdateProgressView.visibility = View.VISIBLE
        // Math.toIntExact throws ArithmeticException when a value falls outside the Int range, so
        // a value above Int.MAX_VALUE fails here.
        viewBinding.appUpdateProgressView.progress = Math.toIntExact(uploaded)
        viewBinding.appUpdateProgressView.max = Math.toIntExact(total)
    }

    /**
     * Hides the progress bar and the recommended banner so the install view is the only update
     * element visible.
     */
    override fun showUpdate() {
        hideRetry()
        hideRecommendedUpdate()
        (viewBinding.installUpdateView.container as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideRetry() {
        viewBinding.appUpdateProgressView.visibility = View.GONE
    }

    /**
     * Shows the recommended-update banner. The stream from observeAlerts carries a consumer that
     * hides it again.
     */
    override fun showGuardian() {
        (viewBinding.recommendedUpdateView.container as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideRecommendedUpdate() {
        (viewBinding.recommendedUpdateView.container as RelativeLayout).visibility = View.GONE
    }

    /**
     * Passes the recommended-update banner's clicks together with a consumer that calls
     * hideRecommendedUpdate.
     */
    override fun observeAlerts(): p_2<Unit> {
        return p_2<Unit>(
            (viewBinding.recommendedUpdateView.container as RelativeLayout).clicks(),
            Consumer<Unit> { hideRecommendedUpdate() },
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        )
    }

    /**
     * Emits clicks on the install-update container.
     */
    override fun observeUserEvents(): io.reactivex.i<Unit> {
        return ViewClickObservable(viewBinding.installUpdateView.container as RelativeLayout)
    }

    /**
     * Hides all nine switchable content areas. Each tab method below calls this first and then
     * shows one area, or two in the case of showHealth.
     */
    fun hideAllContent() {
        viewBinding.mainSwipeContainer.visibility = View.GONE
        (viewBinding.mainStolenView.stolenAlertView as StolenAlertView).visibility = View.GONE
        viewBinding.mainGuardianAlertView.rootView.visibility = View.GONE
        viewBinding.mainCardDetailsContainer.visibility = View.GONE
        viewBinding.mainRemoteFunction.rootView.visibility = View.GONE
        viewBinding.mainMoreView.rootView.visibility = View.GONE
        (viewBinding.mainJourneys.journeysView as JourneysView).visibility = View.GONE
        viewBinding.mainServiceMode.visibility = View.GONE
        viewBinding.mainSendToCar.root.visibility = View.GONE
    }

    /**
     * Leaves only the send-to-car area visible.
     */
    override fun hideRange() {
        hideAllContent()

        viewBinding.mainSendToCar.root.visibility = View.VISIBLE
    }

    /**
     * Leaves only the more area visible.
     */
    override fun hideJourney() {
        hideAllContent()

        viewBinding.mainMoreView.rootView.visibility = View.VISIBLE
    }

    /**
     * Leaves only the guardian alert area visible.
     */
    override fun showMore() {
        hideAllContent()

        viewBinding.mainGuardianAlertView.rootView.visibility = View.VISIBLE
    }

    /**
     * Leaves only the remote-function area visible. onPause checks this area's visibility to
     * decide whether to return to the home content.
     */
    override fun showSettings() {
        hideAllContent()

        viewBinding.mainRemoteFunction.rootView.visibility = View.VISIBLE
    }

    /**
     * Leaves only the stolen-alert view visible.
     */
    override fun showStolenAlert() {
        hideAllContent()

        (viewBinding.mainStolenView.stolenAlertView as StolenAlertView).visibility = View.VISIBLE
    }

    /**
     * Shows the home content, which is the swipe-refresh container and the card details container
     * together. onPause falls back to this view.
     */
    override fun showHealth() {
        hideAllContent()

        viewBinding.mainSwipeContainer.visibility = View.VISIBLE
        viewBinding.mainCardDetailsContainer.visibility = View.VISIBLE
    }

    /**
     * Leaves only the journeys view visible.
     */
    override fun showJourney() {
        hideAllContent()

        (viewBinding.mainJourneys.journeysView as JourneysView).visibility = View.VISIBLE
    }

    /**
     * Starts new-feature onboarding with the IDs as a String array under EXTRA_FEATURE_IDS. An
     * empty list still starts the activity.
     */
    override fun showVehicleNames(featureIDs: List<String>) {
        val intent = Intent(this, NewFeatureOnboardingActivity::class.java)
        intent.putExtra("EXTRA_FEATURE_IDS", featureIDs.toTypedArray())
        startActivity(intent)
    }

    /**
     * Picks an icon, a text style, a colour and a description from the status. An alarming status
     * overrides everything else. Otherwise the description is chosen in order: unknown sensors
     * first, then open items by count, then the lock state.
     */
    override fun showSecurityStatus(
        status: SecurityStatus,
        vehicleAttributes: VehicleAttributes
    ) {
        val statusView: SecurityStatusView = viewBinding.mainSecurityStatus
        statusView.setTitle(R.string.security_overview_title)

        //Set securing icon
        val iconResId: Int = SecurityStatusIcon.getIcon(status)
        val vehicleItemAlerts = status.getVehicleItemAlerts(vehicleAttributes)

        val descriptionStyle: Int
        if (status.isAlarming) {
            val alarmIcon = statusView.binding.statusIcon

            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables that share the resource's state. A missing drawable leaves the icon empty.
            val d: Drawable? = ContextCompat.getDrawable(statusView.context, iconResId)
            val tint = ContextCompat.getColor(statusView.context, R.color.alarm_security_status_icon_color)

            alarmIcon.setImageDrawable(d?.mutate()?.apply { setTint(tint) })
            descriptionStyle = R.style.SecurityStatusDetailsStatusErrorText
        } else {
            statusView.setIcon(iconResId)
            // Normal styling needs all three conditions: no open items, not unlocked, and no alert
            // of unknown state. For example, a locked car with one open item gets the orange alert
            // style.
            descriptionStyle = if (vehicleItemAlerts.isEmpty() && !status.isUnlocked
                && status.getAlerts(vehicleAttributes).none { it.isUnknown() }
            ) {
                statusView.setDescriptionColor(R.color.security_status_description_color)
                R.style.SecurityStatusDetailsStatusNormalText
            } else {
                statusView.setDescriptionColor(R.color.alert_orange)
                R.style.SecurityStatusDetailsStatusAlertText
            }
        }

        statusView.setDescriptionStyle(descriptionStyle)

        var descriptionText: String
        if (!status.isAlarming) {
            //Set item information (status)
            val items = status.getVehicleItemAlerts(vehicleAttributes)

            // An unknown sensor state takes precedence over the count of open items.
            val sensorIssues = status.getAlerts(vehicleAttributes).any { it.isUnknown() }
            descriptionText = when {
                sensorIssues -> {
                    statusView.resources.getString(R.string.security_detail_item_unknown)
                }
                // For example, three or more open items give the generic multiple-open text and
                // two give a sentence naming both descriptions. One open item gives a sentence
                // naming it, and zero falls through to the lock-state fallback below.
                items.size >= 3 -> {
                    statusView.resources.getString(R.string.security_overview_multiple_open)
                }
                items.size == 2 -> {
                    statusView.resources.getString(R.string.security_overview_two_things_open, statusView.resources.getString(items[0].description), statusView.resources.getString(items[1].description))
                }
                items.size == 1 -> {
                    statusView.resources.getString(R.string.security_overview_something_open, statusView.resources.getString(items[0].description))
                }
                else -> {
                    ""
                }
            }

            // This is reached only with an empty description, which in this branch means no
            // unknown alerts and no open items.
            if (TextUtils.isEmpty(descriptionText)) {
                //Set fallback description with security status
                val securityStatusRes: Int = if (status.isUnlocked) {
                    // Unlocked is checked first, then unalarmed. A status that is neither reads as
                    // alarmed.
                    R.string.security_overview_unlocked
                } else if (status.isUnalarmed) {
                    R.string.security_overview_locked
                } else {
                    R.string.security_overview_alarmed
                }
                descriptionText = statusView.resources.getString(securityStatusRes)
            }
        } else {
            // An alarming status shows only the alarm text, with no item details.
            descriptionText = statusView.context.getString(R.string.alarm_security_status)
        }

        statusView.setDescription(descriptionText)
    }

    /**
     * Filters the alerts, then shows one of three results: the no-issues text, a multiple-issues
     * text coloured by the highest-priority alert, or the single alert's own message. If that
     * single alert has no message, the whole view is hidden.
     */
    override fun showHealthStatus(
        vehicleHealthAlerts: HashSet<VehicleHealthAlert>,
        fuelType: FuelType
    ) {
        val healthStatusView = viewBinding.mainHealthStatus
        healthStatusView.binding.statusIcon.visibility = View.VISIBLE

        //Populate the status view
        val uniqueAlerts = HashSet(vehicleHealthAlerts)
        //DEF and DPF alerts are ignored for petrol and electric vehicles, normal alerts are always ignored
        val iterator = uniqueAlerts.iterator()
        // The loop works on a copy, so the removals never change the caller's set.
        while (iterator.hasNext()) {
            val vehicleHealthAlert = iterator.next()
            // && binds tighter than ||, so normal alerts are removed for every fuel type, while
            // DEF and DPF alerts are removed only for PETROL and EV. For example, a petrol vehicle
            // with one DEF alert and one normal alert ends with an empty set and shows NO_ISSUES.
            // Any other fuel type keeps the DEF alert.
            if ((vehicleHealthAlert.isDEF || vehicleHealthAlert.isDPF) && (fuelType == FuelType.PETROL || fuelType == FuelType.EV) || vehicleHealthAlert.isNormal) {
                iterator.remove()
            }
        }

        val statusText = if (uniqueAlerts.isEmpty()) {
            HealthStatusDescription.NO_ISSUES
        } else if (uniqueAlerts.size > 1) {
            // With two or more alerts left, the colour comes from the highest-priority alert level
            // across the whole set.
            HealthStatusDescription(R.string.health_overview_multiple_issues, HealthAlertLevel.getHealthAlertMaxPriority(uniqueAlerts).color, R.style.SecurityStatusDetailsStatusAlertText)
        } else {
            // Exactly one alert remains and is read through a fresh iterator.
            // HealthAlertMessage.from may return null for it, and a null hides the view.
            val healthAlertMessage = HealthAlertMessage.from(uniqueAlerts.iterator().next())
            if (healthAlertMessage == null) {
                null
            } else {
                HealthStatusDescription(healthAlertMessage.messageId, healthAlertMessage.alertLevel.color, R.style.SecurityStatusDetailsStatusAlertText)
            }
        }

        if (statusText == null) {
            healthStatusView.visibility = View.GONE
        } else {
            healthStatusView.visibility = View.VISIBLE
            healthStatusView.setDescription(healthStatusView.resources.getString(statusText.messageRes))
            healthStatusView.setDescriptionStyle(statusText.style)
            healthStatusView.setDescriptionColor(statusText.color)
        }
    }

    /**
     * Clears the whole task, starts the landing screen as its new root, and finishes this
     * activity.
     */
    override fun showLoading() {
        val intent = Intent(this, LandingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun openHealthActivity() {
        startActivity(Intent(this, HealthActivity::class.java))
    }

    /**
     * Emits clicks on the health status card.
     */
    override fun getJourneyState(): ViewClickObservable {
        return ViewClickObservable(viewBinding.mainHealthStatus)
    }

    /**
     * Emits clicks on the security status card.
     */
    override fun getSecurityState(): ViewClickObservable {
        return ViewClickObservable(viewBinding.mainSecurityStatus)
    }

    /**
     * Passes the transport-mode close button's clicks together with a consumer that hides the
     * transport-mode view.
     */
    override fun observeVehicleEvents(): p_2<Unit> {
        return p_2<Unit>(
            viewBinding.mainTransportMode.buttonClose.clicks(),
            Consumer<Unit> { hideSettings() },
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        )
    }

    /**
     * Emits clicks on the range status card.
     */
    override fun getRangeState(): ViewClickObservable {
        return ViewClickObservable(viewBinding.mainRangeStatus)
    }

    /**
     * Hides the status section at the top of the screen; showSecurity shows it again.
     */
    override fun hideUpdate() {
        viewBinding.mainNickname.visibility = View.GONE
    }

    override fun showSecurity() {
        viewBinding.mainNickname.visibility = View.VISIBLE
    }

    override fun openSecurityStatusDetails() {
        startActivity(Intent(this, SecurityStatusDetailsActivity::class.java))
    }

    /**
     * Starts CoreDataActivity in the current task and finishes. Unlike
     * openCoreDataWithEnhancement, it adds no flags or extras.
     */
    override fun hideAlert() {
        startActivity(Intent(this, CoreDataActivity::class.java))
        finish()
    }

    override fun showError() {
        AppFeedbackDialog().show(supportFragmentManager, "")
    }

    override fun showDashboard() {
        startActivity(Intent(this, NortaTiaActivity::class.java))
    }

    /**
     * Passes the same state to all four status cards. It then shows the sleep notice when the
     * vehicle is asleep and the pull-to-refresh hint when the data is stale; each flag is applied
     * on its own.
     */
    override fun updateRelevance(relevance: HomeRelevance.RelevanceDataState) {
        viewBinding.mainSecurityStatus.setRelevance(relevance)
        viewBinding.mainHealthStatus.setRelevance(relevance)
        viewBinding.mainRangeStatus.setRelevance(relevance)
        (viewBinding.mainVehicleAddress.vehiclePositionView as VehiclePositionAndWeatherView).setRelevance(relevance)
        viewBinding.mainTextViewSleepInfo.visibility = if (relevance.isAsleep) View.VISIBLE else View.GONE

        if (relevance.isStale) {
            viewBinding.pullToRefresh.rootView.visibility = View.VISIBLE
        } else {
            viewBinding.pullToRefresh.rootView.visibility = View.GONE
        }
    }

    override fun hideTitle() {
        // Posting runs the journeys update runnable later on the UI thread, after the work already
        // queued there, instead of running it immediately.
        val journeysView = viewBinding.mainJourneys.journeysView as JourneysView
        (journeysView.binding.recyclerView as RecyclerView).post(journeysView.updateRunnable)
    }

    /**
     * Passes swipe-refresh gestures together with a consumer that turns the refreshing spinner
     * off.
     */
    override fun observePortalItems(): p_2<Unit> {
        return p_2<Unit>(
            viewBinding.mainSwipeContainer.refreshes(),
            Consumer<Unit> { viewBinding.mainSwipeContainer.isRefreshing = false },
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        )
    }

    override fun observeRemoteItems(): io.reactivex.i<BottomBarView.BottomBarItem> {
        // Uses the bottom bar's home-tab selections, as opposed to the tabSelections that
        // observeBottomBarItems uses.
        val selections = (viewBinding.mainBottomBarNavigation.bottomBar as BottomBarView).homeTabSelections
        return RxUtils.asObservable(selections, selections)
    }

    override fun observeBottomBarItems(): io.reactivex.i<BottomBarView.BottomBarItem> {
        val selections = (viewBinding.mainBottomBarNavigation.bottomBar as BottomBarView).tabSelections
        return RxUtils.asObservable(selections, selections)
    }

    override fun refreshVehicles() {
        (viewBinding.mainBottomBarNavigation.bottomBar as BottomBarView).resetSelection()
    }

    /**
     * mainPresenter is lateinit, so this throws if it is called before injectDependencies.
     */
    override fun getPresenter(): BasePresenter<MainPresenter.MainView> {
        return mainPresenter
    }

    override fun asView(): MainPresenter.MainView {
        return this
    }

    /**
     * Shows the service-mode banner with a title built from the timestamp and hides the card
     * details. The timestamp must match the pattern, numeric zone offset included. Joda throws
     * IllegalArgumentException otherwise, and the no-value title is used instead. The 12- or
     * 24-hour format follows the device setting.
     */
    override fun showToast(timestamp: String) {
        viewBinding.mainServiceMode.visibility = View.VISIBLE
        val serviceModeView = viewBinding.mainServiceModeView
        val titleView = serviceModeView.binding.secondControl as TextView
        val title = try {
            val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(timestamp)
            serviceModeView.jlrDateTimeFormatter.formatCombinedTime(R.string.home_service_mode_title, dateTime, DateFormat.is24HourFormat(serviceModeView.context))
        } catch (e: IllegalArgumentException) {
            serviceModeView.context.getString(R.string.home_service_mode_title_no_value)
        }
        titleView.text = title
        serviceModeView.visibility = View.VISIBLE
        viewBinding.mainCardDetailsContainer.visibility = View.GONE
    }

    /**
     * Makes the same layout change as showToast but leaves the title with whatever text it last
     * had.
     */
    override fun hideBack() {
        viewBinding.mainServiceMode.visibility = View.VISIBLE
        viewBinding.mainServiceModeView.visibility = View.VISIBLE
        viewBinding.mainCardDetailsContainer.visibility = View.GONE
    }

    /**
     * Reverses showToast and hideBack: service mode is hidden and the card details are shown.
     */
    override fun showNoVehicles() {
        viewBinding.mainServiceMode.visibility = View.GONE
        viewBinding.mainServiceModeView.visibility = View.GONE
        viewBinding.mainCardDetailsContainer.visibility = View.VISIBLE
    }

    /**
     * Uses the same parsing and fallback as showToast, on the transport-mode view. Unlike
     * showToast, it leaves the card details visible.
     */
    override fun showTitle(timestamp: String) {
        val transportModeView = viewBinding.mainTransportMode
        val titleView = transportModeView.binding.fourth as TextView
        val title = try {
            val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(timestamp)
            transportModeView.jlrDateTimeFormatter.formatCombinedTime(R.string.remote_transport_mode_title, dateTime, DateFormat.is24HourFormat(transportModeView.context))
        } catch (e: IllegalArgumentException) {
            transportModeView.context.getString(R.string.home_transport_mode_title_no_value)
        }
        titleView.text = title
        transportModeView.visibility = View.VISIBLE
    }

    /**
     * The close-button consumer in observeVehicleEvents also runs this.
     */
    override fun hideSettings() {
        viewBinding.mainTransportMode.visibility = View.GONE
    }

    override fun showOdometer(odometer: Odometer, odometerType: String) {
        // Any result other than Distance.KM selects the imperial value and the miles suffix.
        val isMetric = Distance.fromString(odometerType) == Distance.KM
        // Integer formatting uses the default locale's digit grouping. For example, a metric value
        // of 12345 becomes 12,345 in an English locale and 12.345 in a German one. The suffix is
        // uppercased with the same locale.
        val displayValue = NumberFormat.getIntegerInstance(Locale.getDefault()).format(if (isMetric) odometer.metricValue else odometer.imperialValue)
        val suffix = resources.getString(if (isMetric) R.string.units_km else R.string.units_mi)
        viewBinding.includeMainNickname.mainTextViewOdometer.text = String.format("%s %s", displayValue, suffix.uppercase(Locale.getDefault()))
        // Enabling comes after the text is set because enabling only restores the colour.
        setPrimaryTextEnabled(true)
    }

    /**
     * Replaces the security card's content with the moving icon and text. The next
     * showSecurityStatus call sets the icon, title, style and text again.
     */
    override fun showDriving() {
        val statusView = viewBinding.mainSecurityStatus
        statusView.setIcon(R.drawable.ic_vehicle_moving)
        statusView.setTitle(R.string.security_overview_title)
        statusView.setDescription(
            statusView.resources.getString(R.string.home_moving)
        )
        statusView.setDescriptionStyle(R.style.SecurityStatusDetailsStatusAlertText)
    }

    override fun getStatusSubject(): b_2<Unit> {
        return clickSubject
    }

    /**
     * The tag check keeps at most one failure dialog in the fragment manager at a time.
     */
    override fun hideRemote() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentByTag("RemoteFunctionFailureDialog") == null) {
            RemoteFailureDialog().show(fragmentManager, "RemoteFunctionFailureDialog")
        }
    }

    /**
     * The positive button, labelled with the sign-out string, runs the runnable. The negative
     * button, labelled with the no-vehicles action, finishes the activity.
     */
    override fun showAlert(runnable: Runnable, delayedRefresh: String) {
        showErrorDialog(
            R.style.ErrorDialogTheme,
            R.string.error_no_vehicles_title,
            getString(R.string.error_no_vehicles_body, delayedRefresh),
            R.string.error_authentication_required_sign_out,
            R.string.error_no_vehicles_action,
            runnable
        )
    }

    /**
     * Shows a dialog that cannot be cancelled, with an HTML message. If alertDialog is already
     * showing, the call is ignored and the first error stays on screen. The positive button runs
     * action when one is given. A negative button exists only when dismissRes is not null, and it
     * finishes the activity.
     */
    fun showErrorDialog(
        themeRes: Int,
        titleRes: Int,
        messageHtml: String,
        okRes: Int,
        dismissRes: Int?,
        action: Runnable?
    ) {
        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(this, themeRes)
        builder.setCancelable(false)
        builder.setTitle(getString(titleRes))
        builder.setMessage(HtmlTextUtils.fromHtmlText(messageHtml))
        builder.setPositiveButton(getString(okRes)) { dialog, which ->
            run {
                if (action != null) {
                    action.run()
                }
            }
        }
        // The dialog is created before the negative button is added, because setButton is called
        // on the built dialog, not on the builder.
        this.alertDialog = builder.create()
        if (dismissRes != null) {
            this.alertDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(dismissRes)) { dialog, which ->
                run {
                    finish()
                }
            }
        }
        // A showing vehicle-list dialog is dismissed first. This also fires the dismiss listener
        // set in showSplash and emits on clickSubject.
        if (vehicleListDialog != null && vehicleListDialog!!.isShowing) {
            vehicleListDialog?.dismiss()
        }
        this.alertDialog?.show()
        // The message view can be found only after show(), so links in the HTML become tappable
        // only because this runs after the dialog is shown.
        val textView = this.alertDialog?.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns whether device policy has revoked the permission, using
     * PackageManager.isPermissionRevokedByPolicy. This is not the activity's rationale check that
     * onRequestPermissionsResult uses.
     */
    override fun shouldShowRationale(permission: String): Boolean {
        return packageManager.isPermissionRevokedByPolicy(permission, packageName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored here.
        if (requestCode == 20) {
            activityResultSubject.onNext(true)
        }
    }

    override fun observeFirstRun(): io.reactivex.i<Boolean> {
        return activityResultSubject
    }

    /**
     * A null intent from deepLinkRouter means nothing is launched. Otherwise the screen opens with
     * no transition animation.
     */
    override fun onApplicationResumed() {
        val customTab = deepLinkRouter.createRealNameRegistrationIntent(this)
        if (customTab != null) {
            startActivity(customTab)
            overridePendingTransition(0, 0)
        }
    }

    override fun showRemote() {
        startActivity(Intent(this, VehiclePersonalisationActivity::class.java))
    }

    /**
     * With appUpdate false, it opens this package's store listing, trying the store app's URI
     * scheme first and the web page if no activity handles that. With appUpdate true, it hands
     * this activity to updateInstaller instead.
     */
    override fun rateApp(appUpdate: Boolean) {
        if (!appUpdate) {
            val appPackageName = packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        } else {
            updateInstaller.registerActivity(this)
        }
    }

    /**
     * Passes no dismiss label, so the dialog has only the button that runs the action. It shares
     * alertDialog, and its already-showing check, with showAlert.
     */
    override fun showDialog(runnable: VehicleUnavailableAction, delayedRefresh: String) {
        showErrorDialog(
            R.style.DialogTheme,
            R.string.error_vehicle_not_available_title,
            getString(R.string.error_vehicle_not_available_body, delayedRefresh),
            R.string.error_vehicle_not_available_action,
            null,
            runnable
        )
    }

    override fun showRetry(runnable: Runnable, delayedRefresh: String) {
        // The dialog is built once, with the message and runnable from the first call. Later calls
        // reshow that same dialog whenever it is not showing.
        if (vehicleUnavailableDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(R.string.error_vehicle_not_available_title)
            builder.setMessage(HtmlTextUtils.fromHtmlText(getString(R.string.error_vehicle_not_available_body, delayedRefresh)))
            builder.setPositiveButton(R.string.error_vehicle_not_available_action) { dialog, which ->
                runnable.run()
            }
            vehicleUnavailableDialog = builder.create()
        }

        if (!vehicleUnavailableDialog!!.isShowing) {
            vehicleUnavailableDialog!!.show()
        }
    }

    override fun showSplash() {
        // Built on first use; the positive button only dismisses the dialog.
        if (vehicleListDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.adts_my_vehicles_list_changed_inform_pop_up)
            builder.setPositiveButton(R.string.adts_vehicle_list_changed_cta) { dialog, which ->
                dialog.dismiss()
            }
            vehicleListDialog = builder.create()
        }

        if (!vehicleListDialog!!.isShowing) {
            vehicleListDialog!!.show()
            // The listener is set each time the dialog is shown, replacing the previous one. Every
            // dismissal, whether by its button, showStolen or showErrorDialog, emits Unit on
            // clickSubject.
            vehicleListDialog!!.setOnDismissListener { clickSubject.onNext(Unit) }
        }
    }

    /**
     * Dismisses the vehicle-list dialog if it is showing, which emits on clickSubject through its
     * dismiss listener.
     */
    override fun showStolen() {
        if (vehicleListDialog != null && vehicleListDialog!!.isShowing) {
            vehicleListDialog?.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Rationale flags are read for every permission first. Then one Permission per
                // index goes to permissionHandler, carrying the grant result, the rationale flag
                // and the name. For example, two permissions with results granted and denied give
                // Permission(true, …, first) and Permission(false, …, second).
                val rationale = BooleanArray(permissions.size)
                for (i in permissions.indices) {
                    rationale[i] = shouldShowRequestPermissionRationale(permissions[i])
                }
                permissions.indices.forEach {
                    permissionHandler.onPermissionResult(
                        Permission(
                            grantResults[it] == PackageManager.PERMISSION_GRANTED,
                            rationale[it],
                            permissions[it]
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * super is not called, so the view hierarchy state that the framework saved is not applied to
     * the views again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Saved state is intentionally not restored
    }

    override fun onPause() {
        // The real-name presenter is stopped on pause, before super.onPause, not on stop.
        lifecycleDelegate.onStop()
        super.onPause()
        //If the remote function view is visible, return to the main content
        if (viewBinding.mainRemoteFunction.rootView.visibility == View.VISIBLE) {
            // showHealth brings back the home content, and resetSelection updates the bottom bar
            // to match it.
            showHealth()
            (viewBinding.mainBottomBarNavigation.bottomBar as BottomBarView).resetSelection()
        }
    }

    override fun onDestroy() {
        // Detaching comes before super.onDestroy, so the presenter lets go of this view while the
        // view is still valid. Both dialogs are then cancelled so that no window outlives the
        // destroyed activity.
        lifecycleDelegate.detachView()
        super.onDestroy()
        alertDialog?.cancel()
        vehicleListDialog?.cancel()
        alertDialog = null
        vehicleListDialog = null
    }

    /**
     * An expired session asks for authentication here, as the launcher and onboarding screens do:
     * the launcher routes a signed-in session with cached data straight back home.
     */
    override fun showBack() {
        AuthRequiredDialog.AuthRequiredDialogLauncher.show(this, "")
    }

    /**
     * Starts CoreDataActivity as the root of a cleared task with IS_SHOW_ENHANCEMENT set to true,
     * then finishes.
     */
    fun openCoreDataWithEnhancement() {
        val enhancementRequired = Intent(this, CoreDataActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("IS_SHOW_ENHANCEMENT", true)
        startActivity(enhancementRequired)
        finish()
    }

    /**
     * Every collaborator comes from appComponent. The last lines write into viewBinding, so
     * inflateViews must have run first, or reading the lateinit throws.
     */
    override fun injectDependencies() {
        val component = appComponent
        // The base activity's presenters: shake, app version, privacy policy, alerts, forced update.
        viewPresenter = ShakePresenter(component.sensorGate(), component.vehicleStreams(), component.uiScheduler())
        val appVersionPresenter = component.appVersionPresenter()
        c_2.c(appVersionPresenter)
        appUpdatePresenter = appVersionPresenter
        dialogPresenter = PrivacyPolicyPresenter(component.screenNavigator(), component.privacyPolicyUpdater(), component.uiScheduler())
        alertHostPresenter = AlertHostPresenter(
            component.disabledSubscriptionFlag(), component.stolenStatusViewModel(), component.alarmStateStream(),
            component.screenNavigator(), component.uiScheduler(), component.backgroundScheduler()
        )
        val intentProvider = component.navigationIntentProvider()
        c_2.c(intentProvider)
        deepLinkRouter = intentProvider
        lifecyclePresenter = component.getAppVersionPresenter()
        val updateService = component.inAppUpdateService()
        c_2.c(updateService)
        sessionManager = updateService
        // mainPresenter must be set here before onCreate calls handleNotificationIntent and before the view
        // attaches.
        mainPresenter = component.mainPresenter()
        permissionHandler = PermissionManager(this)
        val installer = component.inAppUpdateService()
        c_2.c(installer)
        updateInstaller = installer
        val rnrStatusStore = component.rnrStatusStore()
        // The view model and the updater are both built on the same rnrStatusStore instance.
        lifecycleDelegate = RealNameRegistrationPresenter(
            RealNameActionsImpl(RealNameViewModel(rnrStatusStore), RealNameUpdater(rnrStatusStore)),
            component.uiScheduler()
        )
        // Each status card gets its own presenter instance.
        viewBinding.mainHealthStatus.presenter = HealthStatusPresenter()
        viewBinding.mainSecurityStatus.presenter = SecurityStatusPresenter()
        // The service-mode and transport-mode views each get the component's formatter.
        // showToast and showTitle use these formatters.
        val serviceModeView = viewBinding.mainServiceModeView
        serviceModeView.jlrDateTimeFormatter = component.dateTimeFormatter()
        val transportModeView = viewBinding.mainTransportMode
        transportModeView.jlrDateTimeFormatter = component.dateTimeFormatter()
    }

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * Request code for permissions.
         */
        private const val PERMISSION_REQUEST_CODE = 663
    }
}
