/*
 * Shows and controls one toggle cell on the security status screen. The presenter comes from the
 * app's DependencyGraph when the view is built, and the views are bound once inflation finishes.
 * After that, the presenter drives the cell through showActive, showInactive, showUnknown,
 * showUpdating and hideProgress. Switch changes reach the presenter through toggleChanges. Several
 * methods cast context to SecurityStatusDetailsActivity, so the view must be hosted in that
 * activity or those calls throw ClassCastException.
 */
package com.prireto.jaguar.feature.waua

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.base.LifecycleConstraintLayout
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.WauaToggleBinding
import i4.c_2
import app.vehicle.security.DependencyGraph
import io.reactivex.Observable
import waua.WauaPresenter
import waua.WauaToggleListener

class WauaToggleView(context: Context, attrs: AttributeSet?) : LifecycleConstraintLayout(context, attrs),
                                                               WauaPresenter.View {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * toggleChanges wraps this field, so the presenter reads switch values from it. Being a JVM
     * field, Java code can reach it directly without a getter.
     */
    @JvmField val switchChanges = c_2<Boolean>()
    lateinit var presenter: WauaPresenter
    private lateinit var binding: WauaToggleBinding

    /**
     * The presenter is assigned during construction, so it already exists by the time
     * onFinishInflate installs the listener.
     */
    init {
        presenter = DependencyGraph(JLRApplication.fromContext(context).appComponent)
                .alertCoordinatorProvider.get()
    }

    /**
     * This wraps the hosting activity's stateSubject, so resets come from the activity rather than
     * from this view.
     */
    override fun resetClicks(): io.reactivex.internal.operators.observable.h0_2<Unit> {
        return io.reactivex.internal.operators.observable.h0_2((context as SecurityStatusDetailsActivity).stateSubject)
    }

    /**
     * This re-attaches the view, the counterpart of dismissAlert, which detaches it.
     */
    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding must be set here before any show or hide method runs. Until then, touching
        // the lateinit binding throws UninitializedPropertyAccessException.
        binding = WauaToggleBinding.bind(this)
        binding.wauaSwitch.setOnCheckedChangeListener(WauaToggleListener(this))
    }

    override fun showUnknown() {
        binding.wauaSwitch.visibility = View.GONE
        (binding.subtitleText as android.widget.TextView).setText(R.string.guardian_mode_cell_unknown_subtitle)
        (binding.icon as android.widget.ImageView).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.security_status_description_color)))
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun showInactive() {
        binding.wauaSwitch.visibility = View.VISIBLE
        binding.wauaSwitch.setCheckedSilently(false)
        (binding.subtitleText as android.widget.TextView).setText(R.string.waua_security_cell_subtitle)
        (binding.icon as android.widget.ImageView).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.alert_red)))
    }

    override fun showActive() {
        binding.wauaSwitch.visibility = View.VISIBLE
        binding.wauaSwitch.setCheckedSilently(true)
        (binding.subtitleText as android.widget.TextView).setText(R.string.waua_security_cell_subtitle)
        (binding.icon as android.widget.ImageView).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.security_status_description_color)))
    }

    /**
     * This hides the switch and shows the progress bar. hideProgress only undoes the bar and the
     * colours, so the switch comes back only when showActive or showInactive runs.
     */
    override fun showUpdating() {
        (binding.informationRegion as View).setBackgroundColor(ContextCompat.getColor(context, R.color.vehicle_settings_row_background))
        binding.wauaSwitch.visibility = View.GONE
        binding.wauaToggleProgressBar.visibility = View.VISIBLE
        (binding.subtitleText as android.widget.TextView).setText(R.string.guardian_mode_cell_updating_subtitle)
        (binding.subtitleText as android.widget.TextView).setTextColor(ContextCompat.getColor(context, R.color.vehicle_settings_subtitle_color))
    }

    override fun hideProgress() {
        (binding.informationRegion as View).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.wauaToggleProgressBar.visibility = View.GONE
        (binding.subtitleText as android.widget.TextView).setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
    }

    override fun showProgress() {
        (context as SecurityStatusDetailsActivity).showPinEntry()
    }

    override fun hidePinEntry() {
        (context as SecurityStatusDetailsActivity).hidePinEntry()
    }

    override fun refresh() {
    }

    /**
     * The presenter gets switch values from switchChanges, wrapped the same way as resetClicks.
     */
    override fun toggleChanges(): io.reactivex.i<Boolean> {
        return io.reactivex.internal.operators.observable.h0_2(switchChanges)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }
}
