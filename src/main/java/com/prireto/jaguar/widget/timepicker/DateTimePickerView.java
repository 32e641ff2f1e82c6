/*
 * Hosts a 12-hour and a 24-hour picker inflated from one layout and feeds both the same schedule
 * data. setSingleMode and setRepeatMode first store the active time, then build a range and pass
 * it to updatePickers. updatePickers derives a schedule and an occurrence from that time and
 * pushes a change event to each picker. The two modes differ in the range they build and in
 * whether sched0Picker is shown. refresh shows one picker, chosen by the device's 24-hour setting,
 * and onRetry gives both pickers the current model.
 */
package com.prireto.jaguar.widget.timepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import app.ui.base.LifecycleFrameLayout;

import bindings.ScheduleListState;

import app.compat.c_2;

import com.google.gson.internal.d_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.datechooser.Duration2;
import app.datechooser.Interval2;
import app.datechooser.Occurrence;
import app.datechooser.Schedule;
import app.datechooser.Schedule12h;
import app.datechooser.ScheduleKey;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import app.timepicker.PickerChange12h;
import app.timepicker.PickerChange24h;
import pickers.DateTimePickerModel;

public class DateTimePickerView extends LifecycleFrameLayout {
    public ScheduleListState binding;
    public DateTimePickerModel model;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.date_time_picker_view, this);
        // viewId holds the ID of the view being looked up, so the exception below names whichever
        // picker is missing.
        int viewId = R.id.date_time_chooser_picker_12h;
        final DateTimePicker12h picker12h = (DateTimePicker12h) c_2.o(this, R.id.date_time_chooser_picker_12h);
        if (picker12h != null) {
            viewId = R.id.date_time_chooser_picker_24h;
            final DateTimePicker24h picker24h = (DateTimePicker24h) c_2.o(this, R.id.date_time_chooser_picker_24h);
            if (picker24h != null){
                binding = new ScheduleListState(this, picker12h,  picker24h);
                return;
            }
        }
        // Reached when either picker is absent, so construction fails rather than leaving binding
        // null.
        String missingId = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onRetry() {
        // Both pickers get the same model reference, so model must be set before this runs or each
        // gets null.
        binding.picker12h.timePickerFormatter = model;

        binding.picker24h.timePickerFormatter = model;
    }

    public void setSingleMode(DateTime instant) {
        setActiveTime(instant);
        showSinglePicker();
    }

    public void setRepeatMode(DateTime instant) {
        setActiveTime(instant);
        showRepeatPickers();
    }


    public DateTime activeTime;

    /**
     * With no active time set, each call reads the clock anew, so two calls may return different
     * values.
     */
    public DateTime getActiveTime() {
        return activeTime != null ? activeTime : DateTime.now();
    }

    public final void showRepeatPickers() {
        DateTime startDate = getActiveTime().withTimeAtStartOfDay();
        // 1439 minutes is 23:59, the last minute of the day that starts the range.
        updatePickers(d_2.h(startDate, new Duration2(0, TimeUnit.MINUTES), new Duration2(1439, TimeUnit.MINUTES), 5));
        binding.picker12h.getBinding().sched0Picker.setVisibility(GONE);
        ((NumberPicker) binding.picker24h.binding.sched0Picker).setVisibility(GONE);
    }

    public final void showSinglePicker() {
        DateTime startDate = DateTime.now();
        // Starts from the current time rather than the active time.
        updatePickers(d_2.h(startDate, new Duration2(1, TimeUnit.MILLISECONDS), new Duration2(TimeUnit.DAYS), 5));
        binding.picker12h.getBinding().sched0Picker.setVisibility(VISIBLE);
        ((NumberPicker) binding.picker24h.binding.sched0Picker).setVisibility(VISIBLE);
    }

    public void setActiveTime(DateTime date) {
        this.activeTime = date;
    }

    public final void updatePickers(Interval2 range) {
        //update model
        Schedule scheduler = new Schedule(range);
        Occurrence occurrence = scheduler.findOccurrence(getActiveTime(), range, DateTime.now());
        binding.picker24h.getPickerChangeSubject().onNext(new PickerChange24h(scheduler, occurrence));
        Schedule12h scheduler12 = new Schedule12h(scheduler);
        // Uses the same active time and range as the 24-hour occurrence above.
        ScheduleKey occurrence12 = scheduler12.lookup(getActiveTime(), range);
        binding.picker12h.getPickerChangeSubject().onNext(new PickerChange12h(scheduler12, occurrence12));
    }


    @Override
    public final void showError() {

    }

    @Override
    public final void dismissAlert() {

    }

    @Override
    public final void refresh() {
        // Only one picker stays visible: the 24-hour one when the device uses that format, the
        // 12-hour one otherwise.
        boolean is24Hours = DateFormat.is24HourFormat(getContext());
        binding.picker12h.setVisibility(is24Hours ? GONE : VISIBLE);
        binding.picker24h.setVisibility(is24Hours ? VISIBLE : GONE);
    }
}
