/*
 * Backs the eco charge-period screen as the View2 side of EcoDranoVoPresenter. The init block
 * inflates the layout and takes the presenter and formatter from a ServiceGraph; onFinishInflate
 * then builds the binding, so any method touching binding before that throws
 * UninitializedPropertyAccessException. Times chosen in the picker go into the start and end
 * BehaviorSubjects, which the presenter reads through the change and click methods.
 * saveChargePeriod then joins both ends, with defaults, into the time-range subject. Lifecycle
 * calls such as onRetry, refresh and dismissAlert pass straight to the presenter.
 */
package com.prireto.jaguar.feature.schedules.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.LifecycleConstraintLayout
import app.compat.c_2
import garletia.ChargePeriodTimeRange
import app.dranovo.EcoDranoVoPresenter
import com.google.android.material.snackbar.Snackbar
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.utils.TimeUtils
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import databinding.EcoChargeBinding
import app.di.ServiceGraph
import app.ui.DateTimeFormatter2
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.b_2
import org.joda.time.DateTime
import schedule.HourMinute
import android.icu.util.Measure
import android.icu.util.MeasureUnit

class EcoTimerView(
    context: Context,
    attr: AttributeSet?
) : LifecycleConstraintLayout(context, attr), EcoDranoVoPresenter.View2 {

    lateinit var presenter: EcoDranoVoPresenter

    lateinit var dateTimeFormatter: DateTimeFormatter2

    lateinit var binding: EcoChargeBinding

    /**
     * Both start empty, so click mapping, the picker's disabled time and saveChargePeriod fall
     * back to the presenter's default start and end times until the user picks one.
     */
    private val startTimeSubject = BehaviorSubject.create<HourMinute>()
    private val endTimeSubject = BehaviorSubject.create<HourMinute>()
    /**
     * dismiss and showSaved push a new Any here, telling subscribers the screen should close.
     */
    @JvmField val applyClickSubject = b_2<Any>()
    /**
     * Starts false; chargeTypeSubject hands it to the presenter, and nothing in this class pushes
     * to it.
     */
    @JvmField val enabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Seeded with the default start and end so subscribers get a range at once; saveChargePeriod
     * replaces it.
     */
    private val timeRangeSubject: BehaviorSubject<ChargePeriodTimeRange> = BehaviorSubject.createDefault(ChargePeriodTimeRange(EcoDranoVoPresenter.DEFAULT_START_TIME, EcoDranoVoPresenter.DEFAULT_END_TIME))

    init {
        // The two-argument inflate attaches the layout's views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.set_eco_charge, this)
        val appComponent = JLRApplication.fromContext(context).appComponent
        val applicationComponent = ServiceGraph(appComponent)
        presenter = applicationComponent.featureProvider.get()
        dateTimeFormatter = applicationComponent.session
    }

    override fun observeChargePeriod(): Observable<Unit> {
        return j_2.e(binding.applyButton)
    }

    /**
     * The subject is updated before the view, so later clicks and the END picker's disabled time
     * see the new value.
     */
    override fun setUpStartTime(hourMinute: HourMinute) {
        startTimeSubject.onNext(hourMinute)
        binding.timeStart.setTime(hourMinute)
    }

    override fun setUpEndTime(hourMinute: HourMinute) {
        endTimeSubject.onNext(hourMinute)
        binding.timeEnd.setTime(hourMinute)
    }

    /**
     * The listener sends the picked time to the start or end setter; any other type drops the
     * pick. The final true puts the dialog in 24-hour mode.
     */
    override fun showChargePeriod(type: EcoDranoVoType, initialTime: HourMinute) {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            when (type) {
                EcoDranoVoType.START -> setUpStartTime(HourMinute(hourOfDay, minute))
                EcoDranoVoType.END -> setUpEndTime(HourMinute(hourOfDay, minute))
                else -> { }
            }
        }

        val timePickerDialog = TimePickerDialog.newInstance(
                timeSetListener,
                initialTime.hour, initialTime.minute,
                true)
        timePickerDialog.vibrate(false)

        // The time already chosen on the other end of the period
        val timepoints = arrayOfNulls<Timepoint>(1)
        when (type) {
            EcoDranoVoType.START -> {
                val time = endTimeSubject.value
                if (time != null) {
                    timepoints[0] = Timepoint(time.hour, time.minute, 0)
                }
            }
            EcoDranoVoType.END -> {
                val time = startTimeSubject.value
                if (time != null) {
                    timepoints[0] = Timepoint(time.hour, time.minute, 0)
                }
            }
            else -> { }
        }
        // setDisabledTimes is called only when the other end is known, so the array never holds
        // null. For example, with the end stored as 07:30, the START picker blocks 07:30:00, so
        // both ends can't share one minute.
        if (timepoints[0] != null) {
            timePickerDialog.setDisabledTimes(timepoints)
        }

        // The context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        timePickerDialog.show((context as AppCompatActivity).supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Formats the hour and minute of the DateTime as a short duration for the subtitle. For 02:15
     * it adds the 2-hour measure, a space and the 15-minute measure; for 00:45 only minutes; for
     * 03:00 hours plus a trailing space; for 00:00 an empty string.
     */
    override fun showDatePicker(dateInterval: DateTime) {
        val builder = StringBuilder()
        val measureFormat = TimeUtils.getFormatter(TimeUtils.TimeFormat.SHORT)
        val hourOfDay = dateInterval.hourOfDay
        val minuteOfHour = dateInterval.minuteOfHour
        if (hourOfDay != 0) {
            builder.append(measureFormat.format(Measure(hourOfDay, MeasureUnit.HOUR)))
            builder.append(" ")
        }
        if (minuteOfHour != 0) {
            builder.append(measureFormat.format(Measure(minuteOfHour, MeasureUnit.MINUTE)))
        }
        binding.periodSubtitle.text = resources.getString(R.string.charge_period_note_subtitle, builder.toString())
    }

    /**
     * Re-attaches this view so the presenter can start over after a failure.
     */
    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * Calls presenter.onStop; this view shows nothing on its own for the error.
     */
    override fun showError() {
        presenter.onStop()
    }

    override fun dismiss() {
        applyClickSubject.onNext(Any())
    }

    /** A sent period goes back to the schedules list, as the back button does. */
    override fun showSaved() = dismiss()

    /**
     * Calls onViewAttached, where onRetry calls attachView.
     */
    override fun refresh() {
        presenter.onViewAttached(this)
    }

    /**
     * The snackbar is anchored on parentLayout, so that view must already be bound.
     */
    override fun showRequiredError() {
        Snackbar.make(binding.parentLayout, binding.parentLayout.resources
                .getText(R.string.charge_period_summary_toast), Snackbar.LENGTH_LONG)
                .show()
    }

    override fun chargeTypeSubject(): BehaviorSubject<Boolean> {
        return enabledSubject
    }

    override fun timeRangeChanges(): BehaviorSubject<ChargePeriodTimeRange> {
        return timeRangeSubject
    }

    /**
     * Each click emits the current start time, or the default if none has been picked, which the
     * presenter can pass to showChargePeriod as the picker's initial time.
     */
    override fun startTimeClicks(): Observable<HourMinute> {
        return j_2.e(binding.timeStart)
                .map { startTimeSubject.value ?: EcoDranoVoPresenter.DEFAULT_START_TIME }
    }

    override fun endTimeClicks(): Observable<HourMinute> {
        return j_2.e(binding.timeEnd)
                .map { endTimeSubject.value ?: EcoDranoVoPresenter.DEFAULT_END_TIME }
    }

    override fun startTimeChanges(): BehaviorSubject<HourMinute> {
        return startTimeSubject
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun endTimeChanges(): BehaviorSubject<HourMinute> {
        return endTimeSubject
    }

    /**
     * presenter.onSave runs first, so observers of the range subject get the new range only after
     * it returns. For example, with start 01:00 picked and end never picked, the range becomes
     * 01:00 to DEFAULT_END_TIME.
     */
    override fun saveChargePeriod() {
        presenter.onSave()
        val timeStart = if (startTimeSubject.value != null) startTimeSubject.value else EcoDranoVoPresenter.DEFAULT_START_TIME
        val timeEnd = if (endTimeSubject.value != null) endTimeSubject.value else EcoDranoVoPresenter.DEFAULT_END_TIME
        timeRangeSubject.onNext(ChargePeriodTimeRange(timeStart, timeEnd))
    }

    /**
     * Looks up each required child in turn and moves id forward before each lookup, so the
     * exception names the first missing view. For example, if the back button is absent, id is
     * eco_charge_button_back when the chain ends. The header background, time-remaining and
     * departure-header views are required but not stored in the binding.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Id of the view checked last, reported if it is missing
        var id = R.id.eco_charge_button_apply
        val applyButton = c_2.o(this, R.id.eco_charge_button_apply) as Button?
        if (applyButton != null) {
            id = R.id.eco_charge_button_back
            val backButton = c_2.o(this, R.id.eco_charge_button_back) as ImageView?
            if (backButton != null) {
                id = R.id.eco_charge_header_background
                if (c_2.o<android.view.View>(this, R.id.eco_charge_header_background) != null) {
                    id = R.id.eco_charge_parent_layout
                    val parentLayout = c_2.o(this, R.id.eco_charge_parent_layout) as LinearLayout?
                    if (parentLayout != null) {
                        id = R.id.eco_charge_period_subtitle
                        val periodSubtitle = c_2.o(this, R.id.eco_charge_period_subtitle) as TextView?
                        if (periodSubtitle != null) {
                            id = R.id.eco_charge_set_time_end
                            val timeEnd = c_2.o(this, R.id.eco_charge_set_time_end) as EcoChargeTimeView?
                            if (timeEnd != null) {
                                id = R.id.eco_charge_set_time_start
                                val timeStart = c_2.o(this, R.id.eco_charge_set_time_start) as EcoChargeTimeView?
                                if (timeStart != null) {
                                    id = R.id.eco_charge_time_remaining
                                    if ((c_2.o(this, R.id.eco_charge_time_remaining) as LinearLayout?) != null) {
                                        id = R.id.set_departure_header_view
                                        if ((c_2.o(this, R.id.set_departure_header_view) as ConstraintLayout?) != null) {
                                            // Sets the titles and wires the back button to
                                            // presenter.onBackPress, then returns, which skips the
                                            // throw below.
                                            this.binding = EcoChargeBinding(this, applyButton, backButton, parentLayout, periodSubtitle, timeEnd, timeStart)
                                            binding.timeStart.setTitle(R.string.charge_period_date_start)
                                            binding.timeEnd.setTitle(R.string.charge_period_date_end)
                                            binding.backButton.setOnClickListener { presenter.onBackPress() }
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
        // getResourceName gives the full package:type/entry name of the missing view's id.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
