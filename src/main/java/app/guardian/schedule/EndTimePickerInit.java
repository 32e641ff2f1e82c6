/*
 * A function object that sets up a TimePickerWrapperBuilder for the end time. hasSelection follows
 * DateFormat.is24HourFormat for fragment.k0(), the time starts at the view model's endTime, and
 * choosing a time runs EndTimeSelected for the same fragment.
 */
package app.guardian.schedule;

import android.text.format.DateFormat;

import app.ui.dispatch.TimePickerWrapper;

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;

import org.joda.time.LocalTime;

public final class EndTimePickerInit extends rg.k_2 implements qg.l_2 {

    public final PelteVoCreateScheduleFragment fragment;

    public EndTimePickerInit(PelteVoCreateScheduleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object s(Object o) {
        TimePickerWrapper.TimePickerWrapperBuilder builder = (TimePickerWrapper.TimePickerWrapperBuilder) o;
        rg.i.e(builder, "$this$timePicker");
        builder.hasSelection = DateFormat.is24HourFormat(fragment.k0());
        LocalTime localTime = fragment.getViewModel().endTime;
        if (localTime != null) {
            builder.time = localTime;
            builder.onTimeSelected = new EndTimeSelected(fragment);
            return kotlin.Unit.INSTANCE;
        }
        // A null endTime goes to rg.i.l with the label initialEndTime. If that call returns, throw
        // null raises a NullPointerException, so no builder leaves this method without a time.
        rg.i.l("initialEndTime");
        throw null;
    }
}
