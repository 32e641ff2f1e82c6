/*
 * Builds a MaterialTimePicker set to a given time and time format. It wires the positive button
 * through PickerClickListener index 0, so confirming passes the picked time to onTimeSelected.
 */
package app.ui.dispatch;

import android.os.Bundle;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

public final class TimePickerWrapper {
    public final Function1<LocalTime, Unit> onTimeSelected;
    public final MaterialTimePicker timePicker;

    public static final class TimePickerWrapperBuilder {
        public boolean hasSelection;
        public Function1<? super LocalTime, Unit> onTimeSelected;
        public LocalTime time;

        /**
         * Starts with the current time and the no-op DefaultTimeCallback, so neither field is null
         * at first.
         */
        public TimePickerWrapperBuilder() {
            LocalTime now = LocalTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            this.time = now;
            this.onTimeSelected = DefaultTimeCallback.INSTANCE;
        }
    }

    public TimePickerWrapper(LocalTime localTime, int i, Function1 function1) {
        this.onTimeSelected = function1;
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
        builder.setTitleText((CharSequence) null);
        // The value of i goes straight to setTimeFormat, so it has to be one of the library's time
        // format constants.
        builder.setTimeFormat(i);
        builder.setHour(localTime.getHourOfDay());
        builder.setMinute(localTime.getMinuteOfHour());
        // The picker opens on the clock face with the builder's time and no title.
        MaterialTimePicker materialTimePicker = builder.build();
        this.timePicker = materialTimePicker;
        // The listener reads this wrapper's fields only when clicked, which is after the
        // constructor has set both of them.
        PickerClickListener pickerClickListener = new PickerClickListener(0, this);
        this.timePicker.addOnPositiveButtonClickListener(pickerClickListener);
    }
}
