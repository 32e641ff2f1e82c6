/*
 * Shows the app settings screen, which has rows for location, notifications, battery optimisation
 * and storage, each with a status text, plus a toolbar with an up button. injectDependencies
 * builds the presenter, and inflateViews builds the binding that onCreate and every other method
 * reads, so inflation must come first. The presenter pushes statuses into the show methods and
 * listens to each row's click stream. The activity opens whichever system settings screen the
 * presenter asks for. As a PermissionActivity it keeps pending requests keyed by permission name
 * and forwards each runtime permission result to the presenter's permission manager.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import androidx.activity.j_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.more.analytics.AnalyticsView
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter.AppSettingView
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter.LocationPermissionStatus
import com.prireto.jaguar.feature.more.fingerprint.FingerprintView
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder.findChildViewById
import databinding.AppSettingBinding
import app.ui.binding.ToolbarBinding
import io.reactivex.subjects.b_2
import permission.Permission
import permission.PermissionActivity
import permission.PermissionGateway
import app.view.rx.ViewClickObservable as ViewClicks
import app.ui.base.BaseActivity
import app.account.ui.AppComponent
import device.DeviceConfig
import permission.PermissionManager

class AppSettingActivity : BaseActivity<AppSettingView>(), AppSettingView, PermissionActivity {

    /**
     * Built in injectDependencies. onRequestPermissionsResult also reads it to reach its
     * permission manager.
     */
    lateinit var presenter: AppSettingPresenter

    /**
     * Assigned only in inflateViews. Every show method and click stream reads it, so none of them
     * may be called before inflation.
     */
    private lateinit var binding: AppSettingBinding
    /**
     * Maps a permission name to the value passed to requestPermission. That value may be null, and
     * getPendingResult removes the entry as it returns it.
     */
    private val pendingRequests = hashMapOf<String, b_2<Permission>?>()

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Builds the object graph by hand: the base activity's presenters first, then this screen's
     * presenter with the permission gateway built on this activity.
     */
    override fun injectDependencies() {
        val component = appComponent
        // The permission manager below is given this gateway's permissionActivity, so it is built
        // from this activity.
        val permissionGateway = PermissionGateway(this)
        // The base activity's presenters come from the same graph the account screen uses.
        val baseGraph = AppComponent(androidx.navigation.s_2(), component)
        viewPresenter = baseGraph.viewPresenterProvider.get()
        appUpdatePresenter = component.appUpdatePresenter()
        dialogPresenter = baseGraph.dialogPresenterProvider.get()
        alertHostPresenter = baseGraph.alertHostPresenterProvider.get()
        deepLinkRouter = component.navigationIntentProvider()
        lifecyclePresenter = baseGraph.lifecyclePresenterProvider.get()
        sessionManager = component.inAppUpdateService()
        // Arguments in order are the navigator, the remote service controller, a permission
        // manager over this activity, a fresh DeviceConfig, the provider the presenter reads
        // battery status from, and the UI scheduler. The order must match AppSettingPresenter's
        // constructor.
        presenter = AppSettingPresenter(
            component.screenNavigator(),
            component.remoteServiceController(),
            PermissionManager(permissionGateway.permissionActivity),
            DeviceConfig(),
            component.singleProvider(),
            component.uiScheduler()
        )
    }

    override fun inflateViews() {
        // Inflated without a parent; the root is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.app_setting_activity, null, false)
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        var id = R.id.app_setting_account_card
        // The account card, analytics view, fingerprint view and scroll bar are only checked for
        // presence and are not kept in the binding.
        if (findChildViewById(view, R.id.app_setting_account_card) as LinearLayout? != null) {
            id = R.id.app_setting_analyticsView
            if (findChildViewById(view, R.id.app_setting_analyticsView) as AnalyticsView? != null) {
                id = R.id.app_setting_batteryOptimisationView
                val batteryOptimisationView =
                    findChildViewById(view, R.id.app_setting_batteryOptimisationView) as AppSettingLinkView?
                if (batteryOptimisationView != null) {
                    id = R.id.app_setting_fingerprintView
                    if (findChildViewById(view, R.id.app_setting_fingerprintView) as FingerprintView? != null) {
                        id = R.id.app_setting_locationHintView
                        val locationHintView =
                            findChildViewById(view, R.id.app_setting_locationHintView) as TextView?
                        if (locationHintView != null) {
                            id = R.id.app_setting_locationView
                            val locationView =
                                findChildViewById(view, R.id.app_setting_locationView) as AppSettingLinkView?
                            if (locationView != null) {
                                id = R.id.app_setting_notificationView
                                val notificationView =
                                    findChildViewById(view, R.id.app_setting_notificationView) as AppSettingLinkView?
                                if (notificationView != null) {
                                    id = R.id.app_setting_scrollbar
                                    if (findChildViewById(view, R.id.app_setting_scrollbar) as ScrollView? != null) {
                                        id = R.id.app_setting_storageView
                                        val storageView =
                                            findChildViewById(view, R.id.app_setting_storageView) as AppSettingLinkView?
                                        if (storageView != null) {
                                            id = R.id.toolbar_container
                                            val toolbarContainer =
                                                findChildViewById(view, R.id.toolbar_container) as View?
                                            if (toolbarContainer != null) {
                                                // The toolbar container gets its own nested binding,
                                                // which onCreate reads to set up the action bar.
                                                val toolbarBinding = ToolbarBinding.bindToolbar(toolbarContainer)
                                                // This cast throws ClassCastException if the layout
                                                // root is not a LinearLayout.
                                                val root = view as LinearLayout
                                                binding = AppSettingBinding(
                                                    root,
                                                    batteryOptimisationView,
                                                    locationHintView,
                                                    locationView,
                                                    notificationView,
                                                    storageView,
                                                    toolbarBinding
                                                )
                                                // The content is set only after every lookup has
                                                // passed, so a missing view throws before anything
                                                // is shown.
                                                setContentView(root)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the failing ID, so a missing
        // location row reports the resource name of app_setting_locationView.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lateinit read throws if inflateViews has not yet assigned binding. The cast fails if
        // the toolbar view is not a JLRToolbar.
        setSupportActionBar(binding.toolbarBinding.toolbar as JLRToolbar)

        // supportActionBar may be null, hence the safe calls. The up button enabled here is
        // handled in onOptionsItemSelected.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setTitle(R.string.app_settings_title)
        }

        binding.locationView.apply {
            // Inside apply, binding resolves to the location row's own binding, not this
            // activity's. This hides that row's status text until showLocationStatus makes it
            // visible; INVISIBLE keeps its space, so the row does not shift.
            binding.statusView.visibility = View.INVISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button just closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun asView(): AppSettingView {
        return this
    }

    override fun getPresenter(): BasePresenter<AppSettingView> {
        return presenter
    }

    /**
     * Returns whether the system currently grants the permission, not whether a request was made.
     */
    override fun isPermissionRequested(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    override fun getPermissionSubject(permission: String): b_2<Permission>? =
        pendingRequests[permission]

    /**
     * True while an entry for this permission sits in pendingRequests, whatever the system has
     * granted.
     */
    override fun isPermissionGranted(permission: String) = pendingRequests.containsKey(permission)

    /**
     * Answers whether the permission is revoked by policy for this package.
     */
    override fun shouldShowRationale(permission: String) =
        packageManager.isPermissionRevokedByPolicy(permission, packageName)

    /**
     * Removes the entry as it reads it, so a second call for the same permission returns null.
     */
    override fun getPendingResult(permission: String): b_2<Permission>? =
        pendingRequests.remove(permission)

    override fun requestPermission(
        permission: String,
        subject: b_2<Permission>?
    ) {
        // Only records the value, replacing any earlier one for the same permission; it does not
        // ask the system.
        pendingRequests[permission] = subject
    }

    override fun requestPermissions(permissions: Array<out String>) {
        // The system's answer arrives in onRequestPermissionsResult under this same request code,
        // 824.
        ActivityCompat.requestPermissions(this, permissions, 824)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with any other request code go only to super. An empty permissions array, as
        // when the request is cancelled, forwards nothing. grantResults is indexed in step with
        // permissions.
        if (requestCode == 824) permissions.indices.forEach {
            // Each Permission carries, in order, whether it was granted, whether a rationale
            // should now be shown, and the permission name.
            presenter.permissionProvider.onPermissionResult(
                Permission(
                    grantResults[it] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[it]),
                    permissions[it]
                )
            )
        }
    }

    override fun showLocationStatus(status: LocationPermissionStatus) {
        binding.locationView.apply {
            // Undoes the INVISIBLE set in onCreate; binding here is again the location row's own.
            binding.statusView.visibility = View.VISIBLE
            binding.statusView.setText(
                when (status) {
                    LocationPermissionStatus.ALWAYS -> R.string.app_settings_location_status_always
                    LocationPermissionStatus.FOREGROUND_ONLY -> R.string.app_settings_location_status_while_using
                    LocationPermissionStatus.DENY -> R.string.app_settings_location_status_never
                    LocationPermissionStatus.UNKNOWN -> R.string.app_settings_location_status_not_determined
                }
            )
        }
    }

    override fun setLocationHintVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden hint takes no space.
        binding.locationHintView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openAppSettings() {
        // Opens the system details screen for this package. The presenter calls it for taps on the
        // notification, location and storage rows.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
        )
    }

    override fun showNotificationStatus(enabled: Boolean) {
        binding.notificationView.apply {
            // binding is the notification row's own. Unlike location, this status text is not
            // hidden in onCreate, so the layout's text shows until a status arrives.
            binding.statusView.setText(
                if (enabled) R.string.app_settings_notifications_status_enabled
                else R.string.app_settings_notifications_status_not_enabled
            )
        }
    }

    override fun showBatteryStatus(enabled: Boolean) {
        binding.batteryOptimisationView.apply {
            binding.statusView.setText(
                if (enabled) R.string.app_settings_battery_status_enabled
                else R.string.app_settings_battery_status_notenabled
            )
        }
    }

    override fun showStorageStatus(enabled: Boolean) {
        binding.storageView.apply {
            binding.statusView.setText(
                if (enabled) R.string.app_settings_storage_status_enabled
                else R.string.app_settings_storage_status_notenabled
            )
        }
    }

    override fun storageView(): ViewClicks {
        // The presenter merges this stream with the location and notification streams and
        // debounces them together.
        return j_2.e(binding.storageView)
    }

    override fun locationView(): ViewClicks {
        return j_2.e(binding.locationView)
    }

    override fun notificationView(): ViewClicks {
        return j_2.e(binding.notificationView)
    }

    override fun batteryOptimisationView(): ViewClicks {
        // The presenter subscribes to this stream separately, so these taps open the battery
        // screen, not the app details screen.
        return j_2.e(binding.batteryOptimisationView)
    }

    override fun openBatteryOptimisationSettings() {
        // Opens the system screen listing battery optimisation settings for apps.
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        startActivity(intent)
    }
}
