/*
 * Runs the EV notification settings screen, building its views and presenter through
 * BaseActivity's hooks and showing one of four states (list, progress, load failure, no
 * connection) as the presenter asks. onCreate reads binding right after super.onCreate, so the
 * hook calling inflateViews must have run by then. A save success opens a non-cancelable dialog
 * that is built once, reused and dropped in onDestroy. Leaving by back tracks an analytics event
 * and resets the settings repository.
 */
package com.prireto.jaguar.feature.ev.notification.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseActivity
import app.ui.base.ScreenPresenters
import app.ui.binding.ActivityEvNotificationsSettingsBinding
import app.ui.binding.ToolbarBinding
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.factory2.EvDialogListener
import app.peltevo.demo.ViewClickListener
import z8.NotificationSettingsPresenter
import z8.NotificationSettingsPresenter.NotificationSettingsView

class EvNotificationsSettingsActivity : BaseActivity<NotificationSettingsView>(), NotificationSettingsView {

    /**
     * Assigned in injectDependencies; getPresenter and onBackPressed both need it set.
     */
    private lateinit var presenter: NotificationSettingsPresenter

    private lateinit var binding: ActivityEvNotificationsSettingsBinding
    /**
     * Built lazily by showSaveSuccess and reused by later calls.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Each of the four state methods sets all four containers, so the last one called alone
     * decides the screen: exactly one container is VISIBLE and the rest are GONE.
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
        // Returns early while the dialog is up, so repeated save results never stack dialogs.
        if (alertDialog?.isShowing == true) return

        // Built only on first use; setCancelable(false) stops the back key from closing it,
        // leaving the button's EvDialogListener to handle it.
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
        // super runs first, so the event and the reset follow the default back handling.
        super.onBackPressed()
        presenter.analytics.track(Event.CHARGE_PREFERENCES_CLOSE_SCREEN)
        // clearStates and setAuthenticated(false) reset shared repository state, reached through
        // the presenter, on every back press.
        presenter.syteNoSettingsRepository.clearStates()
        presenter.syteNoSettingsRepository.setAuthenticated(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs the toolbar view to be a JLRToolbar, or onCreate throws
        // ClassCastException.
        val toolbar: JLRToolbar = binding.toolbarContainer.toolbar as JLRToolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(ViewClickListener(1, this))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.ev_notifications_title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing before nulling keeps the dialog from outliving this activity's window.
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Unchecked cast returning this screen's presenter as the BasePresenter type BaseActivity
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<NotificationSettingsView> = presenter as BasePresenter<NotificationSettingsView>

    override fun asView(): NotificationSettingsView = this

    /**
     * Builds every presenter that BaseActivity expects, and this screen's presenter, from the
     * application component.
     */
    override fun injectDependencies() {
        val appComponent = (getAppComponent())
        // The presenters every base activity takes come from the application component.
        ScreenPresenters.inject(this, appComponent)
        // Built after ScreenPresenters.inject, from the same component, with separate UI and IO
        // schedulers.
        presenter = NotificationSettingsPresenter(
            appComponent.connectivityMonitor(),
            appComponent.syteNoSettingsSync(),
            appComponent.syteNoViewModel(),
            appComponent.analyticsTracker(),
            appComponent.uiScheduler(),
            appComponent.ioScheduler()
        )
    }


    override fun inflateViews() {
        // Inflated with no parent; each required child is checked here, so a layout lacking one
        // fails at once with the resource name rather than later in a state method.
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

        val toolbarContainer = view.findViewById<View>(R.id.toolbar_container)
            ?: throw missingView(view, R.id.toolbar_container)
        val toolbarBinding = ToolbarBinding.bindToolbar(toolbarContainer)

        // The root cast needs the layout's root to be a LinearLayout.
        binding = ActivityEvNotificationsSettingsBinding(
            root = view as LinearLayout,
            evNotificationsList = evNotificationsList,
            evNotificationsProgress = evNotificationsProgress,
            failedToGetDataLayout = failedToGetDataLayout,
            noConnectionLayout = noConnectionLayout,
            toolbarContainer = toolbarBinding
        )

        // Set as content only after every lookup has succeeded and the binding exists.
        setContentView(view)
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        const val NO_FLAGS = 0
    }

}
