package com.prireto.jaguar.feature.peltevo

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import app.ui.base.LifecycleLinearLayout
import app.ui.binding.SecuritySettingsBinding
import com.prireto.feature.peltevo.ui.PelteVoActivity
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.securitystatus.SecuritySettingsToggleView
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import details.SecurityDetailsDialog
import peltevo.PelteVoPresenter2
import peltevo.PelteVoPresenter2.PelteVoView
import app.di.modules.GuardianModuleLoader
import app.alarm.ui.GuardianStatus
import app.view.rx.ViewClickObservable
import app.vehicle.security.DependencyGraph

/**
 * Implements PelteVoView on a LinearLayout; the presenter comes from the app component in
 * init, so the context must resolve to a JLRApplication.
 */
class SecuritySettingsView(
    context: Context, attrs: AttributeSet?
) : LifecycleLinearLayout(context, attrs), PelteVoView {

    /*
     * The presenter is set in the constructor
     */
    lateinit var presenter: PelteVoPresenter2

    /**
     * Assigned only in onFinishInflate; any callback that touches binding before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SecuritySettingsBinding

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = DependencyGraph(appComponent).statusViewProvider.get()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The XML children exist only once inflation has finished, so binding cannot happen in
        // init.
        binding = SecuritySettingsBinding.bind(this)
    }

    override fun refresh() = presenter.onViewAttached(this)

    override fun showWauaView() {
        binding.wauaUserToggle.root.visibility = View.VISIBLE
    }

    override fun hideWauaView() {
        binding.wauaUserToggle.root.visibility = View.GONE
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun dismissAlert() = presenter.detachView()

    override fun onRetry() = presenter.attachView(this)

    override fun setPelteVo(state: GuardianStatus) {
        // Only OnUntil shows the toggle as On; Resumes and Unknown both show Off.
        binding.pelteVoScheduleView.toggleState = (
            if (state is GuardianStatus.OnUntil) SecuritySettingsToggleView.ToggleState.On
            else SecuritySettingsToggleView.ToggleState.Off
        )
        binding.pelteVoScheduleView.status = (
            when (state) {
                is GuardianStatus.OnUntil -> state.status
                is GuardianStatus.Resumes -> state.status
                // Any other status, Unknown included, clears the status with null.
                else -> null
            }
        )
    }

    override fun setPelteVoSettings(pelteVo: GuardianModuleLoader) {
        // Always starts PelteVoActivity with DebugMode false.
        Intent(context, PelteVoActivity::class.java)
            .putExtra("DebugMode", false)
            .run(context::startActivity)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // The two headers are always set to opposite visibilities, so exactly one shows.
        binding.pelteVoEnabledNotificationsHeader.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.pelteVoDisabledNotificationsHeader.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showPelteVoInfoDialog() {
        // The context must be a SecurityStatusDetailsActivity or this cast throws; the dialog is
        // created once and reused through the activity's field.
        val activity = (context as SecurityStatusDetailsActivity)
        if(activity.disposable == null) activity.disposable = SecurityDetailsDialog()
        activity.disposable?.show(activity)
    }

    override fun showSchedule() {
        binding.pelteVoUserToggle.root.visibility = View.GONE
        binding.pelteVoScheduleView.visibility = View.GONE
    }

    override fun hideSchedule() {
        val activity = (context as SecurityStatusDetailsActivity)
        val intent = Intent(ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }

    override fun showScheduleError() {
        // The schedule view and the user toggle are swapped so only one is visible.
        binding.pelteVoScheduleView.visibility = View.GONE
        binding.pelteVoUserToggle.root.visibility = View.VISIBLE
    }

    override fun hideScheduleError() {
        binding.pelteVoUserToggle.root.visibility = View.GONE
        binding.pelteVoScheduleView.visibility = View.VISIBLE
    }

    override fun observeNotificationsHeaderClicked(): ViewClickObservable {
        return j_2.e(binding.pelteVoDisabledNotificationsHeader)
    }

    override fun observePelteVoScheduleClicked(): ViewClickObservable {
        return j_2.e(binding.pelteVoScheduleView)
    }
}
