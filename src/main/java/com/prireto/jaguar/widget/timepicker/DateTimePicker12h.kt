/*
 * A ConstraintLayout that inflates the 12-hour layout and shows a schedule through four
 * NumberPickers: day, period, hour and minute. updatePickers walks the nested maps of a
 * Schedule12h along the path named by a ScheduleKey and fills one picker per level. It then
 * publishes the resulting DateTime on dateTimeSubject. Each time the view is attached,
 * pickerChangeSubject is subscribed with an IndexedConsumer bound to this view, and that
 * subscription is handed to compositeDisposable. On detach, compositeDisposable.e runs.
 */
package com.prireto.jaguar.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.constraintlayout.widget.ConstraintLayout

import app.datechooser.DayOfSchedule2
import app.datechooser.HourOfDay
import app.datechooser.Interval2
import app.datechooser.PeriodSchedule
import app.datechooser.Schedule12h
import app.datechooser.ScheduleKey

import app.timepicker.PickerChange12h
import pickers.DateTimePickerModel as TimePickerFormatter

import app.auth.tokens.DispatchHandler

import app.ui.binding.DateTimePicker12hBinding

import com.prireto.core.style.views.datetimepicker.Period
import com.prireto.landrover.incontrolremote.ch.appstore.R

import app.remote2.IndexedConsumer

import org.joda.time.DateTime

internal class DateTimePicker12h(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Must be assigned before updatePickers, which reads it for the day, hour and minute labels;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var timePickerFormatter: TimePickerFormatter

val compositeDisposable: io.reactivex.disposables.a_2 = io.reactivex.disposables.a_2(0)

val pickerChangeSubject: io.reactivex.subjects.a_2<PickerChange12h> = io.reactivex.subjects.a_2()

    /**
     * Receives one DateTime at the end of each updatePickers call.
     */
    val dateTimeSubject: io.reactivex.subjects.a_2<DateTime> = io.reactivex.subjects.a_2()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is added on every attach, into the same compositeDisposable instance
        // that lives as long as the view.
        compositeDisposable.c(
            pickerChangeSubject.p().subscribe(IndexedConsumer(20, this))
        )
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.e()
        super.onDetachedFromWindow()
    }

    var binding: DateTimePicker12hBinding

    init {

        LayoutInflater.from(context).inflate(R.layout.date_time_chooser_view_12h, this)
        // Bind the pickers of the inflated layout; the first missing one is named in the error
        binding = run {
            var missingId = R.id.day_number_picker
            val dayPicker = DispatchHandler.findChildViewById(this, R.id.day_number_picker) as NumberPicker?
            if (dayPicker != null) {
                missingId = R.id.hours_number_picker
                val hoursPicker = DispatchHandler.findChildViewById(this, R.id.hours_number_picker) as NumberPicker?
                if (hoursPicker != null) {
                    missingId = R.id.minutes_number_picker
                    val minutesPicker = DispatchHandler.findChildViewById(this, R.id.minutes_number_picker) as NumberPicker?
                    if (minutesPicker != null) {
                        missingId = R.id.period_number_picker
                        val periodPicker = DispatchHandler.findChildViewById(this, R.id.period_number_picker) as NumberPicker?
                        if (periodPicker != null) {
                            return@run DateTimePicker12hBinding(this, dayPicker, hoursPicker, minutesPicker, periodPicker)
                        }
                    }
                }
            }
            // getResourceName turns the id into its full package:type/entry name for the error
            // message.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun updatePickers(schedule: Schedule12h, scheduleKey: ScheduleKey) {


        // Unchecked cast: days must be a TreeMap. Its ascending key order fixes the order of the
        // day labels, and so what each picker index means.
        val schedule12h = schedule.days as java.util.TreeMap<Int, DayOfSchedule2>
        binding.apply {
            sched0Picker.apply {
                // Labels are cleared before the range changes and set again afterwards with
                // exactly size entries, so the picker never holds a label array of the old length
                // against the new range.
                displayedValues = null
                minValue = 0
                maxValue = schedule12h.size - 1

                // Both casts require schedule.source to be a Schedule whose own source is an
                // Interval2; anything else throws ClassCastException.
                val tempSchedule=(schedule.source as app.datechooser.Schedule).source as Interval2




                // Each day key is an offset in days from the interval start. For example, keys 0,
                // 1 and 3 give maxValue 2 and three labels: the start date, one day later and
                // three days later.
                displayedValues = schedule12h.keys.map { dayKey->

                    timePickerFormatter.dateFormatter.format(tempSchedule.startTime.plusDays(dayKey))
                }.toTypedArray()
                value = schedule.indexOfDay(scheduleKey)
            }
            // If the key's day or period is absent, these are null. The ?.run blocks below are
            // then skipped, leaving the period, hour and minute pickers as they were.
            val dayOfSchedule: DayOfSchedule2? = schedule12h[scheduleKey.dayKey]
            val periodSchedule: PeriodSchedule? = dayOfSchedule?.periodsOfDay?.get(scheduleKey.periodKey)
            val periodMap = dayOfSchedule?.periodsOfDay
            sched1Picker.apply {
                periodMap?.run {
                    displayedValues = null
                    minValue = 0
                    maxValue = periodMap.size - 1
                    // Each period key is matched to the Period whose index equals it; a key with
                    // no matching Period gives a null label.
                    displayedValues = periodMap.keys.map { key ->
                        Period.values().firstOrNull { it.index == key }?.text
                    }.toTypedArray()
                    value = Schedule12h.indexOfPeriod(periodMap, scheduleKey)
                }
            }
            sched2Picker.apply {
                // Inside run, size is the hour map's size, while displayedValues, minValue and
                // value still resolve to the enclosing NumberPicker.
                periodSchedule?.hoursOfDay?.run {
                    displayedValues = null
                    minValue = 0
                    maxValue = size - 1
                    displayedValues = timePickerFormatter.formatHours(this)
                    value = Schedule12h.indexOfHour(this, scheduleKey)
                }
            }
            val hourOfDay: HourOfDay? = periodSchedule?.hoursOfDay?.get(scheduleKey.hourKey)
            sched3Picker.apply {
                hourOfDay?.minutesOfHour?.run{
                    displayedValues = null
                    minValue = 0
                    maxValue = size - 1
                    displayedValues = timePickerFormatter.formatMinutes(this)
                    value = Schedule12h.indexOfMinute(this, scheduleKey)
                }
            }


            // Emitted only after all pickers are set. toDateTime uses the interval start as its
            // base.
            dateTimeSubject.onNext(
                schedule.toDateTime(
                    scheduleKey, ((schedule.source as app.datechooser.Schedule).source as Interval2).startTime
                )
            )

        }
    }
    companion object {

        @JvmField
        public val ZERO = 0
    }


}
