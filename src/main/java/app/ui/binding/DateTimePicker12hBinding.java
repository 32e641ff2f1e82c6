package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.date_time_chooser_view_12h, which DateTimePicker12h inflates into itself:
 * the day, period, hours and minutes pickers (sched0Picker to sched3Picker).
 */
public final class DateTimePicker12hBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final NumberPicker sched0Picker;

    public final NumberPicker sched1Picker;

    public final NumberPicker sched2Picker;

    public final NumberPicker sched3Picker;

    /**
     * Takes the pickers in layout order; DateTimePicker12h fills sched1Picker with the periods
     * (am, pm), sched2Picker with the hours and sched3Picker with the minutes.
     */
    public DateTimePicker12hBinding(ConstraintLayout root, NumberPicker dayPicker, NumberPicker hoursPicker, NumberPicker minutesPicker, NumberPicker periodPicker) {
        this.root = root;
        this.sched0Picker = dayPicker;
        this.sched1Picker = periodPicker;
        this.sched2Picker = hoursPicker;
        this.sched3Picker = minutesPicker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
