/*
 * Hosts one journey-logging settings row and serves as the view that TelbeRioPresenter drives. The
 * init block builds the presenter from the application component, inflates the layout and reads
 * one boolean styled attribute. onFinishInflate then finds the row and sets binding, so nothing
 * that reads binding may run before inflation finishes. The presenter pushes row states (loading,
 * started, tracking active) into the view and pulls user input back as Rx streams: toggle changes,
 * information-button clicks and popup dismissals fed into toggleChangesSubject. The error dialog
 * and the information dialog fragment are held in fields and reused across calls.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.s_2
import app.ui.binding.ContainerBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.more.solletor.SolleTorItemView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import io.reactivex.Observable
import journeyinfo.JourneyInformationDialog
import telberio.TelbeRioPresenter
import solletor.wiring.SolleTorComponent
import app.ui.base.LifecycleConstraintLayout
import h4.a_2 as CheckedChangesObservable
import app.compat.ViewFinder

class JourneyLoggingToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LifecycleConstraintLayout(context, attrs), TelbeRioPresenter.TelbeRioView {

    /**
     * Set once in init, before any view method can be called.
     */
    lateinit var presenter: TelbeRioPresenter

    /**
     * Assigned only in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerBinding

    /**
     * Created lazily by setTrackingActive and reused on later calls; showError dismisses it and
     * nulls it, so the next error builds a fresh dialog.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Read from the first styled attribute in init (false when absent), returned to the presenter
     * and passed to the row in onFinishInflate.
     */
    private var informationAvailable: Boolean = false
    /**
     * Created on the first showInformationPopup and kept until releaseView clears it.
     */
    @JvmField var confirmDialogFragment: JourneyInformationDialog? = null

    /**
     * Receives Unit each time the information popup's dialog is dismissed; the presenter gets it
     * through onInformationPopupDismissed.
     */
    @JvmField val toggleChangesSubject = io.reactivex.subjects.b_2<Unit>()

    // Emits when the settings screen closes the PIN header.
    @JvmField val back2SettingsEventSubject = io.reactivex.subjects.b_2<Any>()

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        val solleTorComponent = SolleTorComponent(appComponent)

        val pinRepository = solleTorComponent.appComponent.pinRepository()
        com.google.gson.internal.c_2.c(pinRepository)
        val provisioningRemoteService = solleTorComponent.appComponent.provisioningRemoteService()
        com.google.gson.internal.c_2.c(provisioningRemoteService)
        val screenNavigator = solleTorComponent.appComponent.screenNavigator()
        com.google.gson.internal.c_2.c(screenNavigator)
        val analyticsTracker = solleTorComponent.appComponent.analyticsTracker()
        com.google.gson.internal.c_2.c(analyticsTracker)
        val eventsRepository = solleTorComponent.appComponent.telbeRioEvents()
        com.google.gson.internal.c_2.c(eventsRepository)
        val provisioningStatusStream = solleTorComponent.appComponent.journeyPrivacyInProgressStream()
        com.google.gson.internal.c_2.c(provisioningStatusStream)
        val provisioningNotInProgressStream = solleTorComponent.appComponent.provisioningNotInProgressStream()
        com.google.gson.internal.c_2.c(provisioningNotInProgressStream)
        val vehicleStatusStream = solleTorComponent.appComponent.vehicleStatusStream()
        com.google.gson.internal.c_2.c(vehicleStatusStream)
        val computationScheduler = solleTorComponent.appComponent.computationScheduler()
        com.google.gson.internal.c_2.c(computationScheduler)
        val ioScheduler = solleTorComponent.appComponent.ioScheduler()
        com.google.gson.internal.c_2.c(ioScheduler)
        val mainThreadScheduler = solleTorComponent.appComponent.mainThreadScheduler()
        com.google.gson.internal.c_2.c(mainThreadScheduler)

        // Every dependency comes from the same component; only the computation scheduler needs a
        // cast to match the constructor.
        presenter = TelbeRioPresenter(
            pinRepository,
            provisioningRemoteService,
            screenNavigator, analyticsTracker,
            eventsRepository,
            provisioningStatusStream,
            provisioningNotInProgressStream,
            vehicleStatusStream,
            computationScheduler as io.reactivex.n_2,
            ioScheduler,
            mainThreadScheduler
        )

        // attachToRoot is true, so the inflated children become children of this layout; the row
        // lookup waits for onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.view_journey_toggle, this, true)

        // Index 0 of the returned array is the boolean read below; recycle sits in finally so the
        // array is released even if getBoolean throws.
        val styledAttributes = context.getTheme().obtainStyledAttributes(attrs, s_2.j, 0, 0)

        try {
            informationAvailable = styledAttributes.getBoolean(0, false)
        } finally {
            styledAttributes.recycle()
        }
    }

    override fun getInformationAvailable(): Boolean {
        return informationAvailable
    }

    override fun onInformationPopupDismissed(): io.reactivex.subjects.b_2<Unit> {
        return toggleChangesSubject
    }

    override fun onInformationButtonClicked(): f4.a_2 {
        // The cast throws ClassCastException if content is not a SolleTorItemView. The same
        // holds for every binding.content cast below.
        return j_2.e((binding.content as SolleTorItemView).itemBinding.informationButton)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showJourneyStarted() {
        // Restores the idle look: white background, spinner GONE (8), switch VISIBLE (0) and the
        // row's own subtitle in black.
        val item = binding.content as SolleTorItemView
        item.setBackgroundColor(item.getContext().getColor(R.color.white))
        item.itemBinding.progressBar.setVisibility(8)
        item.itemBinding.toggleSwitch.setVisibility(0)
        item.itemBinding.subtitleText.setText(item.subtitle)
        item.itemBinding.subtitleText.setTextColor(item.getContext().getColor(R.color.black))
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun releaseView() {
        // The field is cleared so the next showInformationPopup creates a new fragment.
        confirmDialogFragment?.e1(false, false)
        confirmDialogFragment = null
    }

    override fun onTelbeRioToggled(): io.reactivex.i<Boolean> {
        val toggle = (binding.content as SolleTorItemView).getToggle()
        // take(1) completes the stream after the first checked change (the state the switch
        // already holds is skipped), so each subscription delivers at most one toggle. With no
        // toggle, never() stays open and emits nothing instead of completing.
        return io.reactivex.i.of(toggle?.let { CheckedChangesObservable(it).skip(1L).take(1L) } ?: Observable.never())
    }

    override fun onPositionChanged(textRes: Int) {
        (binding.content as SolleTorItemView).setSubtitleText(textRes)
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun setTrackingActive(isEnabled: Boolean) {
        // Same idle styling as showJourneyStarted, followed by the switch update and the error
        // dialog.
        val item = binding.content as SolleTorItemView
        item.setBackgroundColor(item.getContext().getColor(R.color.white))
        item.itemBinding.subtitleText.setTextColor(item.getContext().getColor(R.color.black))
        item.itemBinding.progressBar.setVisibility(8)
        item.itemBinding.toggleSwitch.setVisibility(0)
        item.itemBinding.subtitleText.setText(item.subtitle)
        // The switch takes the opposite of isEnabled, so true leaves it unchecked and false leaves
        // it checked.
        item.itemBinding.toggleSwitch.setCheckedSilently(!isEnabled)

        // The dialog is built once; if it is still showing, it is dismissed before its message and
        // button are replaced and it is shown again.
        if (this.errorDialog == null) {
            this.errorDialog = AlertDialog.Builder(getContext()).create()
        }

        this.errorDialog?.let { dialog ->
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            // isEnabled true selects the enabled-error text, false selects the disabled-error
            // text.
            dialog.setMessage(
                if (isEnabled) dialog.getContext().getString(R.string.record_journeys_enabled_error) else dialog.getContext().getString(R.string.record_journeys_disabled_error)
            )
            // -1 is DialogInterface.BUTTON_POSITIVE; tapping it only dismisses the dialog.
            dialog.setButton(
                -1,
                dialog.getContext().getString(R.string.ok),
                DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
            )
            dialog.show()
        }
    }

    override fun showError() {
        presenter.onStop()
        errorDialog?.dismiss()
        errorDialog = null
    }

    override fun showInformationPopup() {
        if (confirmDialogFragment == null) {
            confirmDialogFragment = JourneyInformationDialog()
        }
        val context = getContext()
        // The fragment is shown only when the context is a FragmentActivity; with any other
        // context it is created but not shown.
        val activity = if (context is FragmentActivity) context else null
        if (activity != null) {
            confirmDialogFragment?.showIn(activity)
        }
        confirmDialogFragment?.let { dialogFragment ->
            if (dialogFragment.dialog != null) {
                dialogFragment.dialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    toggleChangesSubject.onNext(Unit)
                })
            }
        }
    }

    override fun showLoading() {
        // Loading look: tinted background, spinner VISIBLE, switch GONE and the "updating"
        // subtitle in the settings subtitle colour.
        val item = binding.content as SolleTorItemView
        val context = item.getContext()
        item.setBackgroundColor(context.getColor(R.color.vehicle_settings_row_background))
        item.itemBinding.progressBar.setVisibility(0)
        item.itemBinding.toggleSwitch.setVisibility(8)
        item.itemBinding.subtitleText.setText(R.string.vehicle_settings_subtitle_updating)
        item.itemBinding.subtitleText.setTextColor(context.getColor(R.color.vehicle_settings_subtitle_color))
    }

    fun updateToggle(isEnabled: Boolean) {
        val toggle = (binding.content as SolleTorItemView).getToggle()
        // This uses the same inversion as setTrackingActive; when the row has no toggle the call
        // does nothing.
        toggle?.setCheckedSilently(!isEnabled)
    }

    // The presenter's name for updateToggle: the switch follows the journey privacy.
    override fun setInformationAvailable(available: Boolean) = updateToggle(available)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the row is missing, this throws with the resource name of the expected id instead of
        // leaving binding unset.
        val item: SolleTorItemView? = ViewFinder.findChildViewById(this, R.id.journeyToggle_item) as SolleTorItemView?
        if (item == null) {
            val resourceName = getResources().getResourceName(R.id.journeyToggle_item)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The row becomes binding.content, which every SolleTorItemView cast in this class reads.
        binding = ContainerBinding(1, this, item)
        // The attribute value from init reaches the row here, because the row does not exist
        // before inflation finishes.
        item.setInformationAvailable(informationAvailable)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }


    // The row's information button leads to the details; the settings screen enables it.
    fun setToggleDetailsEnabled(enabled: Boolean) {
        (binding.content as SolleTorItemView).itemBinding.informationButton.setEnabled(enabled)
    }
}
