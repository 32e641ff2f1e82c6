/*
 * A toggle row whose states are driven by PelteVoPresenter through the PelteVoView callbacks; the
 * presenter comes from DependencyGraph in init. The binding is created in onFinishInflate, so any
 * method touching it must run after inflation. The presenter sets the row's look through the state
 * methods and reads user input through the observe*, onResume and pinEntered streams. Several
 * methods cast context to SecurityStatusDetailsActivity to reach its pin entry, loading dialog and
 * state subject. At most one time-range dialog is held in dialogFragment; showTimeAndSettings
 * replaces it and dismissDialog clears it.
 */
package com.prireto.jaguar.feature.peltevo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.base.LifecycleConstraintLayout
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.PelteVoBinding
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import dialogs.DialogBuilders
import app.vehicle.security.DependencyGraph
import peltevo.DateTimePickerConfigurator
import peltevo.PelteVoCheckListener
import peltevo.PelteVoPresenter
import guardianpresenter.SubjectObservables
import io.reactivex.Observable
import io.reactivex.subjects.b_2
import org.joda.time.DateTime
import details.SecurityDetailsDialog
import app.ui.dispatch.TimeRangeDialog

class PelteVoToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LifecycleConstraintLayout(context, attrs), PelteVoPresenter.PelteVoView {

    lateinit var presenter: PelteVoPresenter

    /**
     * lateinit: reading it before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PelteVoBinding

    /**
     * Null when no time-range dialog is held.
     */
    private var dialogFragment: TimeRangeDialog? = null
    /**
     * Public, and this class never emits into it or into dateSubject; their values come from
     * outside code and reach the presenter through observeToggle and observeTimeSelection.
     */
    @JvmField val toggleSubject: b_2<Boolean> = b_2()
    @JvmField val dateSubject: b_2<DateTime> = b_2()
    /**
     * Emits only from showTimeAndSettings when the dialog's show returns false.
     */
    private val detailsSubject: b_2<Unit> = b_2()

    init {
        val application = JLRApplication.fromContext(context)
        val applicationComponent = application.appComponent
        presenter = DependencyGraph(applicationComponent).viewModelProvider.get()
    }

    override fun getActivityLifecycle(): app.view.rx.ViewClickObservable =
        j_2.e(binding.pelteVoMainBackground)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = PelteVoBinding.bindPelteVo(this)

        // The listener is attached only after binding exists.
        binding.pelteVoSwitch.setOnCheckedChangeListener(PelteVoCheckListener(this))
    }

    override fun showLoading() {
        // The host context must be a SecurityStatusDetailsActivity, or this cast throws.
        // showLoadingScreen, hideDialogs and observeRefresh rely on the same cast.
        val activity = context as SecurityStatusDetailsActivity
        activity.hidePinEntry()
    }

    /**
     * The dialog is created once and stored on the activity, so repeated calls reuse the same
     * instance.
     */
    override fun showLoadingScreen() {
        val activity = context as SecurityStatusDetailsActivity
        if (activity.disposable == null) {
            activity.disposable = SecurityDetailsDialog()
        }
        activity.disposable?.show(activity)
    }

    /**
     * showUpdateFailure first resets the shared row state; the lines after it override what this
     * state needs.
     */
    override fun hideLoading() {
        showUpdateFailure()
        binding.shieldView.setImageResource(R.drawable.ic_guardian_mode_active)
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
        binding.pelteVoSwitch.visibility = View.VISIBLE
        binding.pelteVoTextViewSubtitle.visibility = View.VISIBLE
        binding.pelteVoTextViewStatusUnknown.visibility = View.GONE
        setToggleChecked(true)
    }

    /**
     * Expands the details area, marks the switch checked and shows the given text.
     */
    override fun showStatusText(untilDate: String) {
        showDisableError()
        binding.pelteVoSwitch.setCheckedSilently(true)
        binding.pelteVoTextViewUntil.text = untilDate
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    /**
     * Shows the progress bar and updating text, hides the switch and disables pelteVoDetails;
     * showUpdateFailure reverses each of these settings.
     */
    override fun hideProgress() {
        binding.pelteVoMainBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.vehicle_settings_row_background))
        binding.pelteVoToggleProgressBar.visibility = View.VISIBLE
        binding.pelteVoSwitch.visibility = View.GONE
        binding.pelteVoTextViewSubtitle.visibility = View.GONE
        binding.pelteVoTextViewStatusUnknown.visibility = View.GONE
        binding.pelteVoTextViewUpdating.visibility = View.VISIBLE
        binding.pelteVoDetails.isEnabled = false
        binding.pelteVoSeparator.visibility = View.VISIBLE
    }

    override fun showUpdateFailure() {
        binding.pelteVoMainBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
        binding.pelteVoToggleProgressBar.visibility = View.GONE
        binding.pelteVoSwitch.visibility = View.VISIBLE
        binding.pelteVoTextViewSubtitle.visibility = View.VISIBLE
        binding.pelteVoTextViewStatusUnknown.visibility = View.GONE
        binding.pelteVoTextViewUpdating.visibility = View.GONE
        binding.pelteVoDetails.isEnabled = true
        binding.pelteVoSeparator.visibility = View.INVISIBLE
    }

    /**
     * The separator is set VISIBLE after showUpdateFailure made it INVISIBLE, and showContent then
     * collapses the details area.
     */
    override fun showDisabled() {
        showUpdateFailure()
        binding.shieldView.setImageResource(R.drawable.ic_guardian_mode_inactive)
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
        binding.pelteVoSwitch.visibility = View.VISIBLE
        binding.pelteVoTextViewSubtitle.visibility = View.VISIBLE
        binding.pelteVoSeparator.visibility = View.VISIBLE
        binding.pelteVoTextViewStatusUnknown.visibility = View.GONE
        showContent()
        setToggleChecked(false)
    }

    /**
     * Pairs with showContent: this shows pelteVoDetails and gives the separator the updating
     * colour; showContent hides it and restores the divider colour.
     */
    override fun showDisableError() {
        setSeparatorExpandedState(true)
        binding.pelteVoDetails.visibility = View.VISIBLE
    }

    override fun showContent() {
        setSeparatorExpandedState(false)
        binding.pelteVoDetails.visibility = View.GONE
    }

    private fun setSeparatorExpandedState(expanded: Boolean) {
        binding.pelteVoSeparator.setBackgroundResource(
            if (expanded) R.color.itemsSeparatorUpdating else R.color.securityListItemDivider
        )
    }

    /**
     * Does the same as showPinEntry.
     */
    override fun hideDialogs() {
        val activity = context as SecurityStatusDetailsActivity
        activity.showPinEntry()
    }

    override fun showPinEntry() {
        (context as SecurityStatusDetailsActivity).showPinEntry()
    }

    /**
     * Works only if the activity's binding already holds the pin view.
     */
    override fun pinEntered(): Observable<String> =
        (context as SecurityStatusDetailsActivity).binding.securityPinView.pinView.pinEntries

    /**
     * The progress bar and background are left untouched, so a progress state set by hideProgress
     * stays visible.
     */
    override fun showUnknownStatus() {
        binding.shieldView.setImageResource(R.drawable.ic_guardian_mode_unknown)
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.pelteVoUnknown))
        binding.pelteVoSwitch.visibility = View.GONE
        binding.pelteVoTextViewSubtitle.visibility = View.GONE
        binding.pelteVoTextViewUpdating.visibility = View.GONE
        binding.pelteVoTextViewStatusUnknown.visibility = View.VISIBLE
    }

    override fun onRetry() = presenter.attachView(this)

    override fun showTimeAndSettings(
        dateTime: DateTime?,
        pelteVoSystemSettings: PelteVoSystemSettings,
        dateTimeFormatter: DateTimeFormatter
    ) {
        // Closes and drops any earlier dialog before a new one replaces it.
        dismissDialog()
        dialogFragment = DialogBuilders.timeRangeDialog(DateTimePickerConfigurator(pelteVoSystemSettings, this))
        dialogFragment?.setDateTime(dateTime)
        val dialogResult = dialogFragment?.show(context as FragmentActivity)
        // When show returns false, the dialog is dropped and detailsSubject emits. The presenter
        // receives that emission through onResume.
        if (dialogResult == false) {
            dismissDialog()
            detailsSubject.onNext(Unit)
        }
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun observeToggle(): Observable<Boolean> = SubjectObservables.subjectObservable(toggleSubject, toggleSubject)

    override fun observeTimeSelection(): Observable<DateTime> = SubjectObservables.subjectObservable(dateSubject, dateSubject)

    /**
     * Stops the presenter and closes any open time-range dialog.
     */
    override fun showError() {
        presenter.onStop()
        dismissDialog()
    }

    /**
     * Merges the observables j_2.e builds for three views, so an emission from any of them reaches
     * the subscriber.
     */
    override fun observeSettingsChanges(): Observable<Unit> =
        Observable.merge(
            j_2.e(binding.pelteVoImageViewChevron),
            j_2.e(binding.pelteVoTextViewUntil),
            j_2.e(binding.pelteVoDetailsBackground)
        )

    override fun setToggleChecked(isChecked: Boolean) {
        binding.pelteVoSwitch.setCheckedSilently(isChecked)
    }

    private fun dismissDialog() {
        // A null at any step of the chain counts as not showing; the reference is cleared either
        // way.
        val isActive = dialogFragment?.dialogFragment?.dialog?.isShowing ?: false
        if (isActive) {
            dialogFragment?.dialogFragment?.dialog?.dismiss()
        }
        dialogFragment = null
    }

    /**
     * Carries only the emissions that showTimeAndSettings pushes into detailsSubject.
     */
    override fun onResume(): Observable<Unit> =
        SubjectObservables.subjectObservable(detailsSubject, detailsSubject)

    /**
     * Uses the activity's stateSubject, so it depends on the same cast as the pin-entry methods.
     */
    override fun observeRefresh(): Observable<Unit> {
        val activity = context as SecurityStatusDetailsActivity
        val subject = activity.stateSubject
        return SubjectObservables.subjectObservable(subject, subject)
    }
}
