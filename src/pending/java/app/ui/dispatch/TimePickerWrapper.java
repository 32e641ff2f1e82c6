package app.ui.dispatch;

import android.os.Bundle;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

/**
 * Wraps a MaterialTimePicker. A PickerClickListener with index 0 is registered at construction,
 * and it passes the chosen hour and minute to onTimeSelected.
 */
public final class TimePickerWrapper {
    public final Function1<LocalTime, Unit> onTimeSelected;
    public final MaterialTimePicker timePicker;

    public static final class TimePickerWrapperBuilder {
        public boolean hasSelection;
        public Function1<? super LocalTime, Unit> onTimeSelected;
        public LocalTime time;

        /**
         * Defaults to the time the builder was created and to a no-op callback.
         */
        public TimePickerWrapperBuilder() {
            LocalTime now = LocalTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            this.time = now;
            this.onTimeSelected = DefaultTimeCallback.INSTANCE;
        }
    }

    /**
     * Only the hour and minute of localTime reach the picker, so seconds and milliseconds are
     * dropped.
     */
    public TimePickerWrapper(LocalTime localTime, int i, Function1 function1) {
        this.onTimeSelected = function1;
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
        builder.b = null;
        builder.c(i);
        builder.a(localTime.getHourOfDay());
        builder.b(localTime.getMinuteOfHour());
        MaterialTimePicker materialTimePicker = new MaterialTimePicker();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", builder.a);
        bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        CharSequence titleText = builder.b;
        // The title text key is added only when non-null. After the builder's title is nulled
        // above, this check decides whether the key is added.
        if (titleText != null) {
            bundle.putString("TIME_PICKER_TITLE_TEXT", titleText.toString());
        }
        materialTimePicker.c1(bundle);
        this.timePicker = materialTimePicker;
        PickerClickListener pickerClickListener = new PickerClickListener(0, this);
        this.timePicker.q0.add(pickerClickListener);
    }
}
