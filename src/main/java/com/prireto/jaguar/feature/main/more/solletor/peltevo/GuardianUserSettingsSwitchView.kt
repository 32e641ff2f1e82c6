/*
 * Builds one settings row, holding a title, a switch, a progress bar and an updating overlay,
 * inflated from its own layout into this ConstraintLayout. The constructor inflates the row and
 * checks that every required child exists. It then wraps the children in binding, creates
 * checkedSubject, obtains presenter from the app component and reads the optional title attribute.
 * Once inflation finishes, switch changes go to a GuardianSwitchCheckListener built with this
 * view, while the hosting screen drives loading and checked state through binding and
 * setInteractable.
 */
package com.prireto.jaguar.feature.main.more.solletor.peltevo

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.prireto.jaguar.api.airquality.AirQualityProviderFactory
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.widget.JlrSwitchCompat
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.ToggleRowBinding
import peltevo.settings.consumers.AnalyticsProvider
import peltevo.settings.consumers.AndroidSchedulerProvider
import peltevo.settings.consumers.CarProvider
import peltevo.settings.consumers.ConnectivityProvider
import peltevo.settings.consumers.ContentProvider2
import peltevo.settings.consumers.DataTransferProvider
import peltevo.settings.consumers.PelteVoPresenterFactory
import peltevo.settings.consumers.PelteVoRepositoryProvider
import peltevo.settings.consumers.PelteVoUseCaseProvider
import peltevo.settings.consumers.GuardianSwitchCheckListener
import peltevo.settings.consumers.GuardianToggleUseCaseProvider
import peltevo.settings.consumers.UiSchedulerPresenter as GuardianUserSettingsSwitchPresenter
import peltevo.settings.consumers.NavigationProvider
import peltevo.settings.consumers.PolicyProvider
import peltevo.settings.consumers.PrivacyPolicyProvider
import peltevo.settings.consumers.RemoteConfigProvider
import peltevo.settings.consumers.UiSchedulerProvider
import peltevo.settings.consumers.VehicleRepositoryProvider
import peltevo.settings.consumers.VehicleServiceProvider
import io.reactivex.subjects.b_2
import app.ui.base.LifecycleConstraintLayout

class GuardianUserSettingsSwitchView(
    context: Context,
    attrs: AttributeSet?
) : LifecycleConstraintLayout(context, attrs, 0) {

    /**
     * Assigned once in init, and every other member reaches the children through it;
     * onFinishInflate runs after the constructor, so binding.toggle is set by then.
     */
    val binding: ToggleRowBinding

    /**
     * Exposed as a plain Java field; the activity hands it to its presenter as the push or SMS
     * switch source.
     */
    @JvmField val checkedSubject: b_2<Boolean>

    lateinit var presenter: GuardianUserSettingsSwitchPresenter

    /**
     * Filled from index 0 of the styled attributes in init, and stays null when that attribute has
     * no value. Within this class it reaches the text view only in onRetry.
     */
    var title: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the constructor has completed, so the listener is attached to the toggle that
        // init stored in binding and receives this whole view.
        binding.toggle.setOnCheckedChangeListener(GuardianSwitchCheckListener(this))
    }

    override fun dismissAlert() {
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun onRetry() {
        title?.let { binding.textView.setText(it) }
        presenter.attachView(this)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.guardian_mode_user_settings_switch_view, this, false)
        addView(view)

        // The Nothing return type lets each elvis below abort the constructor. A layout without,
        // for example, the switch id throws a NullPointerException naming that resource here,
        // rather than failing later on binding.toggle.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only checked for presence; the end guideline is not stored in the binding.
        cf.c_2.o<Guideline>(view, R.id.end_vertical_guideline)
            ?: missingView(R.id.end_vertical_guideline)
        val progressBar = cf.c_2.o<ProgressBar>(view, R.id.guardian_mode_user_settings_progress)
            ?: missingView(R.id.guardian_mode_user_settings_progress)
        val toggle = cf.c_2.o<JlrSwitchCompat>(view, R.id.guardian_mode_user_settings_switch)
            ?: missingView(R.id.guardian_mode_user_settings_switch)
        val textView = cf.c_2.o<TextView>(view, R.id.guardian_notification_title)
            ?: missingView(R.id.guardian_notification_title)
        val updatingBackground = cf.c_2.o<View>(view, R.id.guardian_user_settings_updatingBackground)
            ?: missingView(R.id.guardian_user_settings_updatingBackground)
        val startVerticalGuideline = cf.c_2.o<Guideline>(view, R.id.start_vertical_guideline)
            ?: missingView(R.id.start_vertical_guideline)
        binding = ToggleRowBinding(
            view as ConstraintLayout,
            progressBar,
            toggle,
            textView,
            updatingBackground,
            startVerticalGuideline
        )
        checkedSubject = b_2()

        // The !! throws a NullPointerException if the application has no component yet, so this
        // view cannot be built before the component exists.
        val appComponent = JLRApplication.fromContext(context).appComponent!!
        val schedulerProvider = AndroidSchedulerProvider(appComponent)
        presenter = bg.a_2.a(AirQualityProviderFactory(schedulerProvider, 2)).get()
                as GuardianUserSettingsSwitchPresenter

        // getString(0) returns null when no value is set for that index, leaving title null.
        // recycle sits in finally so the array is released even if reading it throws.
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                androidx.navigation.s_2.h,
                0,
                0
            )
        try {
            title = typedArray.getString(0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Only clickability changes: the switch stays visible and keeps its checked state. The
     * activity uses this to lock one row while the other row is loading.
     */
    fun setInteractable(interactable: Boolean) {
        binding.toggle.isClickable = interactable
    }
}
