/*
 * Hosts the set-departure screen: it inflates a layout, checks that every required child view
 * exists, and takes a presenter and a picker subcomponent factory from the application's
 * dependency graph. The presenter drives the screen through the IxdaTorPresenter.View callbacks,
 * which switch buttons, pickers, check boxes, snackbars and one shared dialog. User input goes
 * back as Rx streams built from button clicks, check-box changes, picker times and day selections.
 * Shared state sits in two behavior subjects and in the stored action that the back button emits.
 * The constructor must finish before onFinishInflate, and setDepartureAction must run before the
 * first back click or getIxdaTorAction call.
 */
package com.prireto.jaguar.feature.schedules.ui

import app.factory2.DialogDismissListener as DialogButtonListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.LifecycleConstraintLayout
import app.dranovo.IxdaTorPresenter
import h4.a_2 as CheckedChangesObservable
import com.google.android.material.snackbar.Snackbar
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.widget.timepicker.DateTimePickerView
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.SetDepartureBinding
import departure.ActionSource
import departure.IxdaTorAction
import departure.IxdaTorCachedViewState
import departure.IxdaTorCheckedStates
import departure.IxdaTorDialogState
import app.di.NetworkModule
import app.di.SubComponentBuilder
import app.di.ViewModelComponent
import app.factory2.DialogDismissListener
import app.ui.DateTimeFormatter2
import functions.IndexedMapper
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.BehaviorSubject
import app.remote2.MultiFunctionAdapter
import app.remote2.RxDispatcher
import org.joda.time.DateTime
import pickers.DateTimePickerModel
import provider.InstanceProvider
import schedule.AvailableDepartureTypes
import views.ViewLookup

/**
 * Serves as ActionSource through getIxdaTorAction and timerActionSubject, and as a click listener
 * only for the back button.
 */
public class SetDepartureView : LifecycleConstraintLayout,
    IxdaTorPresenter.View, ActionSource, View.OnClickListener {

    /**
     * Assigned only on the constructor's success path; every other path throws, so all methods may
     * read it without checks.
     */
    private val binding: SetDepartureBinding
    lateinit var presenter: IxdaTorPresenter
    lateinit var datePickerComponent: InstanceProvider<SubComponentBuilder>
    /**
     * Emits the stored action on each back click and every action handed to onIxdaTorAction.
     */
    @JvmField val timerActionSubject = io.reactivex.subjects.b_2<IxdaTorAction>()
    /**
     * Starts at false; this class only exposes it through getDepartureModeSubject and never pushes
     * a value itself.
     */
    private val departureModeSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Starts at DEFAULT; showError is the only method here that pushes a new state.
     */
    private val totalTimeSubject: BehaviorSubject<IxdaTorCachedViewState> =
        BehaviorSubject.createDefault(IxdaTorCachedViewState.DEFAULT)
    /**
     * Must be set through setDepartureAction before a back click or a getIxdaTorAction
     * call, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var setIxdaTorAction: IxdaTorAction
    /**
     * Shared by showErrorMessage and showDialog, so at most one dialog from this view is up at a
     * time; dismissAlert resets it to null.
     */
    private var conflictDialog: AlertDialog? = null

    constructor(context: Context, attrSet: AttributeSet?) : super(context, attrSet) {
        LayoutInflater.from(context).inflate(R.layout.set_departure, this)
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = R.id.date_time_day_of_week_picker
        val dateTimeDayOfWeekPicker =
            ViewLookup.findChild(this, R.id.date_time_day_of_week_picker) as DayOfWeekPickerView?
        if (dateTimeDayOfWeekPicker != null) {
            id = R.id.horizontal_separator
            if (ViewLookup.findChild(this, R.id.horizontal_separator) != null) {
                id = R.id.set_departure_button_apply
                val setDepartureButtonApply =
                    ViewLookup.findChild(this, R.id.set_departure_button_apply) as Button?
                if (setDepartureButtonApply != null) {
                    id = R.id.set_departure_button_back
                    val setDepartureButtonBack =
                        ViewLookup.findChild(this, R.id.set_departure_button_back) as ImageView?
                    if (setDepartureButtonBack != null) {
                        id = R.id.set_departure_button_delete
                        val setDepartureButtonDelete =
                            ViewLookup.findChild(this, R.id.set_departure_button_delete) as Button?
                        if (setDepartureButtonDelete != null) {
                            id = R.id.set_departure_button_disable
                            val setDepartureButtonDisable =
                                ViewLookup.findChild(this, R.id.set_departure_button_disable) as Button?
                            if (setDepartureButtonDisable != null) {
                                id = R.id.set_departure_date_time_chooser
                                val setDepartureDateTimeChooser =
                                    ViewLookup.findChild(this, R.id.set_departure_date_time_chooser) as DateTimePickerView?
                                if (setDepartureDateTimeChooser != null) {
                                    id = R.id.set_departure_header_background
                                    if (ViewLookup.findChild(this, R.id.set_departure_header_background) != null) {
                                        id = R.id.set_departure_header_view
                                        if (ViewLookup.findChild(this, R.id.set_departure_header_view) as ConstraintLayout? != null) {
                                            id = R.id.timed_cac
                                            val timedCac =
                                                ViewLookup.findChild(this, R.id.timed_cac) as TimerTypeView?
                                            if (timedCac != null) {
                                                id = R.id.timed_charging
                                                val timedCharging =
                                                    ViewLookup.findChild(this, R.id.timed_charging) as TimerTypeView?
                                                if (timedCharging != null) {
                                                    id = R.id.timed_climate
                                                    val timedClimate =
                                                        ViewLookup.findChild(this, R.id.timed_climate) as TimerTypeView?
                                                    if (timedClimate != null) {
                                                        id = R.id.total_time_text
                                                        val totalTimeText =
                                                            ViewLookup.findChild(this, R.id.total_time_text) as AppCompatTextView?
                                                        if (totalTimeText != null) {
                                                            id = R.id.vertical_separator
                                                            val verticalSeparator =
                                                                ViewLookup.findChild(this, R.id.vertical_separator)
                                                            if (verticalSeparator != null) {
                                                                // The horizontal separator, header background and
                                                                // header view are only checked for presence and are
                                                                // not kept in the binding.
                                                                this.binding = SetDepartureBinding(this, dateTimeDayOfWeekPicker, setDepartureButtonApply, setDepartureButtonBack, setDepartureButtonDelete, setDepartureButtonDisable, setDepartureDateTimeChooser, timedCac, timedCharging, timedClimate, totalTimeText, verticalSeparator)
                                                                (this as View).setBackgroundColor(
                                                                    this.getResources()
                                                                        .getColor(R.color.white, null)
                                                                )
                                                                val appComponent =
                                                                    JLRApplication.fromContext(context).appComponent
                                                                // The module gets this view, so the presenter built
                                                                // from the component below is wired to this
                                                                // instance.
                                                                val networkModule = NetworkModule(this)
                                                                val viewModelComponent =
                                                                    ViewModelComponent(
                                                                        networkModule,
                                                                        appComponent
                                                                    )
                                                                // Both lateinit fields are set here, before
                                                                // onFinishInflate reads datePickerComponent.
                                                                this.presenter =
                                                                    viewModelComponent.featureComponentProvider.get()
                                                                this.datePickerComponent =
                                                                    viewModelComponent.subComponentFactory
                                                                // Returning here skips the throw below, which only
                                                                // the failure paths reach.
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
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's id.
        val resourceName = this.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Builds a new subcomponent on each call; its parent chain supplies the providers used
        // below.
        val subComponent = datePickerComponent.get().build()
        val dateTimeContainer = this.binding.setDepartureDateTimeChooser
        val viewModelComponent = subComponent.parent
        val resourceProvider = viewModelComponent.parent.resourceProvider()
        com.google.gson.internal.c_2.c(resourceProvider)
        val localeProvider = viewModelComponent.parent.localeProvider()
        com.google.gson.internal.c_2.c(localeProvider)
        val second =
            DateTimeFormatter2(resourceProvider, localeProvider)
        val resourceProvider2 = subComponent.parent.parent.resourceProvider()
        com.google.gson.internal.c_2.c(resourceProvider2)
        // The formatter and a resource provider feed the model that the date-time chooser uses to
        // display times.
        val dateTimePickerModel = DateTimePickerModel(
            second,
            resourceProvider2,
        )
        dateTimeContainer.model = dateTimePickerModel
        // Only the back button is routed to onClick; the other buttons are read as click streams.
        this.binding.setDepartureButtonBack.setOnClickListener(this)
    }

    override fun onRetry() {
        this.presenter.attachView(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        if (v != null && R.id.set_departure_button_back == v.id) {
            // Reads the lateinit action, so this throws if setDepartureAction has not been called.
            this.timerActionSubject.onNext(this.setIxdaTorAction)
        }
    }

    override fun setActiveTime(activeTime: DateTime) {
        this.binding.setDepartureDateTimeChooser.setActiveTime(activeTime)
    }

    override fun getTotalTimeSubject(): BehaviorSubject<IxdaTorCachedViewState> {
        return totalTimeSubject
    }

    override fun setEnabledMode(z: Boolean) {
        this.binding.setDepartureButtonApply.setText(R.string.set_departure_cta_title)
        val button = this.binding.setDepartureButtonDisable
        // 0 is View.VISIBLE and 8 is View.GONE; for example z = false makes the delete button
        // gone.
        val i = if (z) 0 else 8
        // The disable button and the separator are gone whatever z is; only the delete button
        // follows z.
        button.setVisibility(8)
        this.binding.setDepartureButtonDelete.setVisibility(i)
        this.binding.verticalSeparator.setVisibility(8)
    }

    override fun setSingleMode(activeTime: DateTime) {
        this.binding.setDepartureDateTimeChooser.setSingleMode(activeTime)
        // Single mode passes 0 to the day picker, while showSingleModeTime passes the caller's
        // repeatDays.
        this.binding.dateTimeDayOfWeekPicker.setActiveDays(0)
    }

    /**
     * Climate, charging, CAC is the same order in which showError builds its IxdaTorCheckedStates.
     */
    override fun setTimerActions(checkedStates: IxdaTorCheckedStates) {
        val binding = this.binding
        binding.timedClimate.setChecked(checkedStates.climate)
        binding.timedCharging.setChecked(checkedStates.charging)
        binding.timedCac.setChecked(checkedStates.cac)
    }

    /**
     * The number is passed as the format argument of the string resource.
     */
    override fun setTotalTime(totalTime: Int) {
        this.binding.totalTimeText.setText(
            this.getResources().getString(R.string.set_depart_total_time_required, totalTime)
        )
    }

    override fun showErrorMessage(conflictDateTimeString: String) {
        // The dialog is created once and reused; a showing one is dismissed first so the new title
        // and message replace it.
        if (conflictDialog == null) {
            conflictDialog = AlertDialog.Builder(context).create()
        } else if (conflictDialog!!.isShowing) {
            conflictDialog!!.dismiss()
        }
        conflictDialog?.apply {
            setTitle(R.string.set_depart_popup_conflict_title)
            setMessage(conflictDateTimeString)
            // -1 is DialogInterface.BUTTON_POSITIVE.
            setButton(-1, context.getString(R.string.ok), DialogDismissListener(2))
            show()
        }
    }

    override fun showError() {
        // The presenter is stopped before the snapshot is pushed to totalTimeSubject.
        this.presenter.onStop()
        // The snapshot records what each of the three check boxes shows.
        val model = IxdaTorCheckedStates(
            this.binding.timedClimate.binding.timerTypeCheckBox.isChecked(),
            this.binding.timedCharging.binding.timerTypeCheckBox.isChecked(),
            this.binding.timedCac.binding.timerTypeCheckBox.isChecked()
        )
        // Subscribers to totalTimeSubject get the current check states, selected days and active
        // time in one value.
        totalTimeSubject.onNext(
            IxdaTorCachedViewState(
                model,
                this.binding.dateTimeDayOfWeekPicker.getDaysSelected(),
                this.binding.setDepartureDateTimeChooser.getActiveTime()
            )
        )
    }

    override fun dismissAlert() {
        // Clearing the reference after dismissing makes the next showDialog or showErrorMessage
        // build a new dialog.
        this.presenter.detachView()
        this.conflictDialog?.dismiss()
        this.conflictDialog = null
    }

    override fun dismissTimePicker() {
        // Shows a long snackbar anchored to this view; no picker state changes here.
        Snackbar.make(
            this as View,
            getResources().getText(R.string.set_depart_popup_past_description), Snackbar.LENGTH_LONG
        ).show()
    }

    override fun hideTimerActions() {
        // Routed through showDialog, so any dialog already shown is replaced.
        showDialog(R.string.set_depart_popup_dpopcp_title, R.string.set_depart_popup_dpopcp_description)
    }

    override fun showCacDisabledDialog() {
        this.binding.setDepartureDateTimeChooser.showRepeatPickers()
    }

    override fun showPickerDialog() {
        this.binding.setDepartureDateTimeChooser.showSinglePicker()
    }

    override fun showSingleModeTime(activeTime: DateTime, repeatDays: Int) {
        this.binding.setDepartureDateTimeChooser.setRepeatMode(activeTime)
        this.binding.dateTimeDayOfWeekPicker.setActiveDays(repeatDays)
    }

    override fun clearSelection() {
        // Enable state: apply reads the enable label, delete is visible, and disable and separator
        // are gone.
        this.binding.setDepartureButtonApply.setText(R.string.set_depart_button_enable)
        this.binding.setDepartureButtonDelete.setVisibility(0)
        this.binding.setDepartureButtonDisable.setVisibility(8)
        this.binding.verticalSeparator.setVisibility(8)
    }

    override fun close() {
        // Same shared dialog as hideTimerActions, with different title and message.
        showDialog(R.string.set_depart_popup_dpop_title, R.string.set_depart_popup_no_actions_new)
    }

    override fun getIxdaTorAction(): IxdaTorAction {
        // Throws if setDepartureAction has not been called.
        return setIxdaTorAction
    }

    override fun onIxdaTorAction(setIxdaTorAction: IxdaTorAction) {
        // Any action the presenter passes is emitted as it is; the stored setIxdaTorAction
        // is not updated.
        timerActionSubject.onNext(setIxdaTorAction)
    }

    fun setDepartureAction(ixdaTorAction: IxdaTorAction) {
        // Must run before a back click or a getIxdaTorAction call.
        setIxdaTorAction = ixdaTorAction
    }

    override fun hideTimerDialog() {
        Snackbar.make(
            this as View,
            getResources().getText(R.string.set_depart_popup_nochange_description), Snackbar.LENGTH_LONG
        ).show()
    }

    override fun observeCacEnabled(): Observable<Boolean> {
        // Returns the climate check box's changes.
        return timedClimateSubject
    }

    override fun observeCacSwitch(): Observable<Boolean> {
        // Returns the CAC check box's changes.
        return timedCacSubject
    }

    override fun observeChargeEnabled(): Observable<Boolean> {
        // Returns the charging check box's changes.
        return timedChargingSubject
    }

    override fun observeTimerActions(): Observable<IxdaTorDialogState> {
        val setDepartureButtonApply = binding.setDepartureButtonApply
        // Maps each apply-button click through RxDispatcher(22) and casts the result to a
        // dialog-state stream; the cast is unchecked.
        return ObservableMap(androidx.activity.j_2.e(setDepartureButtonApply), RxDispatcher(22)) as Observable<IxdaTorDialogState>
    }

    override fun getDepartureModeSubject(): BehaviorSubject<Boolean> {
        return departureModeSubject
    }

    override fun getDoneClicks(): ObservableMap<*, *> {
        val setDepartureButtonDisable = binding.setDepartureButtonDisable
        // Disable-button clicks, mapped through IndexedMapper(23).
        return ObservableMap(androidx.activity.j_2.e(setDepartureButtonDisable), IndexedMapper(23))
    }

    override fun getTimerToggleSubject(): BehaviorSubject<Int> {
        // Hands out the picker's own subject, so callers share its latest day selection.
        return binding.dateTimeDayOfWeekPicker.selectedDays
    }

    override fun getCancelClicks(): ObservableMap<*, *> {
        val setDepartureButtonDelete = binding.setDepartureButtonDelete
        // Delete-button clicks, mapped through MultiFunctionAdapter(19).
        return ObservableMap(androidx.activity.j_2.e(setDepartureButtonDelete), MultiFunctionAdapter(19))
    }

    override fun observeTotalTime(): Observable<DateTime> {
        val setDepartureDateTimeChooser = this.binding.setDepartureDateTimeChooser
        val binding = setDepartureDateTimeChooser.binding
        // Draws on the date-time changes of both the 12-hour and the 24-hour picker.
        return io.reactivex.i.y(
            binding.picker12h.dateTimeSubject.p(),
            binding.picker24h.dateTimeSubject.p()
        )
    }

    override fun refresh() {
        // Binds the presenter here, while onRetry attaches it and dismissAlert detaches it.
        this.presenter.bindView(this)
    }

    override fun setTimerTime(todayLength: Int, climatePurify: Boolean) {
        val charging = getResources().getString(R.string.set_depart_cac)
        // For example, todayLength = 45 and climatePurify = true sets the climate row to the
        // purify label with 30 and the CAC row to the CAC label with 45.
        val climate = if (climatePurify) getResources().getString(R.string.set_depart_climate_purify) else getResources().getString(
            R.string.set_depart_climate
        )
        val binding = this.binding
        // The climate duration is always 30; the charging row's text is left unchanged.
        binding.timedClimate.setText(
            getResources().getString(R.string.set_depart_action_duration, climate, 30)
        )
        binding.timedCac.setText(
            getResources().getString(R.string.set_depart_action_duration, charging, todayLength)
        )
    }

    override fun setTimerActionsVisibility(availableTypes: AvailableDepartureTypes) {
        val binding = this.binding
        // Each row is VISIBLE (0) when its type is available, otherwise GONE (8).
        val i = if (availableTypes.isClimateAvailable) 0 else 8
        binding.timedClimate.setVisibility(i)
        binding.timedCharging.setVisibility(if (availableTypes.isChargingAvailable) 0 else 8)
        binding.timedCac.setVisibility(if (!availableTypes.isCacAvailable) 8 else 0)
    }

    override fun setTotalTimeVisible(totalTimedepart: Boolean) {
        // The text is GONE (8) when the flag is false.
        this.binding.totalTimeText.setVisibility(if (totalTimedepart) 0 else 8)
    }

    /**
     * Shares conflictDialog with showErrorMessage; both messages are read from resources through
     * the context.
     */
    fun showDialog(titleResId: Int, resId: Int) {
        if (conflictDialog == null) {
            conflictDialog = AlertDialog.Builder(context).create()
        } else if (conflictDialog != null && conflictDialog!!.isShowing()) {
            conflictDialog!!.dismiss()
        }
        conflictDialog?.apply {
            setTitle(titleResId)
            setMessage(getContext().getString(resId))
            setButton(-1, getContext().getString(R.string.ok), DialogButtonListener(1))
            show()
        }
    }

    // Checked-state changes of each timer type's check box, created on first use.
    private val timedClimateSubject: Observable<Boolean> by lazy {
        // Lazy, so the stream is built on first call, after the constructor has set binding.
        com.google.gson.internal.j_2.t(CheckedChangesObservable(binding.timedClimate.binding.timerTypeCheckBox))
    }
    private val timedCacSubject: Observable<Boolean> by lazy {
        com.google.gson.internal.j_2.t(CheckedChangesObservable(binding.timedCac.binding.timerTypeCheckBox))
    }
    private val timedChargingSubject: Observable<Boolean> by lazy {
        com.google.gson.internal.j_2.t(CheckedChangesObservable(binding.timedCharging.binding.timerTypeCheckBox))
    }

}
