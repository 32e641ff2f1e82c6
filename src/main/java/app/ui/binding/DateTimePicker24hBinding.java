package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.date_time_chooser_view_24h, which DateTimePicker24h inflates into itself:
 * the day, hours and minutes pickers (sched0Picker to sched2Picker).
 */
public final class DateTimePicker24hBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final NumberPicker sched0Picker;

    public final NumberPicker sched1Picker;

    public final NumberPicker sched2Picker;

    /** The same three pickers under the names the picker's update consumer uses (day, hours, minutes). */
    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public final NumberPicker periodPicker;

    public DateTimePicker24hBinding(ConstraintLayout root, NumberPicker sched0Picker, NumberPicker sched1Picker, NumberPicker sched2Picker, int variant) {
        this.root = root;
        this.sched0Picker = sched0Picker;
        this.sched1Picker = sched1Picker;
        this.sched2Picker = sched2Picker;
        this.hourPicker = sched0Picker;
        this.minutePicker = sched1Picker;
        this.periodPicker = sched2Picker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
