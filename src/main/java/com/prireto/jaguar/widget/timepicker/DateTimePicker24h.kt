/*
 * A ConstraintLayout that inflates the 24-hour layout and shows a schedule through three
 * NumberPickers: day, hour and minute. updatePickers takes the Schedule's day map, then the chosen
 * day's hour map, then the chosen hour's minute map. It fills one picker per level at the index
 * for the given Occurrence, then publishes the DateTime on dateTimeSubject. On every attach,
 * pickerChangeSubject is subscribed with a DispatchingConsumer bound to this view and added to
 * compositeDisposable, and compositeDisposable.e runs on detach. timePickerFormatter must be set
 * before updatePickers.
 */
package com.prireto.jaguar.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.constraintlayout.widget.ConstraintLayout

import app.datechooser.DayOfScheduleByHour
import app.datechooser.HourOfDay
import app.datechooser.Interval2
import app.datechooser.Occurrence
import app.datechooser.Schedule

import app.timepicker.PickerChange24h
import pickers.DateTimePickerModel as TimePickerFormatter

import app.auth.tokens.DispatchHandler
import app.climate3.DispatchingConsumer

import app.ui.binding.DateTimePicker24hBinding

import com.prireto.landrover.incontrolremote.ch.appstore.R

import java.util.TreeMap

import org.joda.time.DateTime

internal class DateTimePicker24h(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    internal lateinit var timePickerFormatter: TimePickerFormatter

    val compositeDisposable = io.reactivex.disposables.a_2(0)

val pickerChangeSubject: io.reactivex.subjects.a_2<PickerChange24h> = io.reactivex.subjects.a_2()

    val dateTimeSubject: io.reactivex.subjects.a_2<DateTime> = io.reactivex.subjects.a_2()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable.c(
            pickerChangeSubject.p().subscribe(

                DispatchingConsumer(
                    18,this)
            )
        )
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.e()
        super.onDetachedFromWindow()
    }

    @JvmField var binding: DateTimePicker24hBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.date_time_chooser_view_24h, this)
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
                        // Only three pickers are looked up here; the binding receives 0 as its
                        // last argument.
                        return@run DateTimePicker24hBinding(this, dayPicker, hoursPicker, minutesPicker, 0)
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun updatePickers(schedule: Schedule, scheduleKey: Occurrence) {
        // Unchecked cast. TreeMap's ascending keys set the label order, and so what each day index
        // means.
        val day:TreeMap<Int,DayOfScheduleByHour> = schedule.days as TreeMap<Int, DayOfScheduleByHour>
        binding.apply {
            (sched0Picker as NumberPicker).apply {
                // Labels are cleared before min and max change and set again afterwards with
                // day.size entries, so old labels never face the new range.
                displayedValues = null
                minValue =0
                maxValue = day.size - 1

                // Here schedule.source must itself be an Interval2, one level less nesting than
                // the 12-hour picker expects.
                val schedInverval:Interval2=schedule.source as Interval2




                // Keys are day offsets from the interval start. For example, keys 0 and 2 give
                // maxValue 1 and labels for the start date and two days later.
                displayedValues = day.keys.map { dayKey->

                    timePickerFormatter.dateFormatter.format(schedInverval.startTime.plusDays(dayKey))
                }.toTypedArray()
                value = schedule.indexOfDay(scheduleKey)
            }
            // A missing day or hour leaves these null, so the ?.run and ?.apply blocks below are
            // skipped and those pickers keep their previous state.
            val dayOfScheduleByHour: DayOfScheduleByHour? = day[scheduleKey.day]
            val hourSchedule: TreeMap<Int, HourOfDay>? = dayOfScheduleByHour?.hoursOfDay
            (sched1Picker as NumberPicker).apply {
                        hourSchedule?.run {
                            displayedValues = null
                            minValue = 0
                            maxValue = hourSchedule.size - 1
                            displayedValues = timePickerFormatter.formatHours(hourSchedule)
                            value = Schedule.indexOfHour(hourSchedule, scheduleKey)
                        }
            }
            val hourOfDay=hourSchedule?.get(scheduleKey.hour)
            val minuteSchedule=hourOfDay?.minutesOfHour
            (sched2Picker as NumberPicker).apply {

                // The minute map has no displayedValues, minValue or value, so inside apply those
                // names resolve to the enclosing NumberPicker.
                minuteSchedule?.apply {
                    displayedValues = null
                    minValue = 0
                    maxValue = minuteSchedule.size - 1
                    displayedValues = timePickerFormatter.formatMinutes(
                        minuteSchedule)
                    value = Schedule.indexOfMinute(
                        minuteSchedule, scheduleKey)
                }
            }


            // Emitted once per update, after all three pickers are set, using the interval start
            // as the base date.
            dateTimeSubject.onNext(schedule.toDateTime(scheduleKey,
                (schedule.source as Interval2).startTime))

        }
    }
    companion object {

        @JvmField
        public val ZERO = 0
    }
}
