package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.date_time_chooser_view_12h, which DateTimePicker12h inflates into itself:
 * the day, hours, minutes and period pickers (sched0Picker to sched3Picker).
 */
public final class DateTimePicker12hBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final NumberPicker sched0Picker;

    public final NumberPicker sched1Picker;

    public final NumberPicker sched2Picker;

    public final NumberPicker sched3Picker;

    public DateTimePicker12hBinding(ConstraintLayout root, NumberPicker sched0Picker, NumberPicker sched1Picker, NumberPicker sched2Picker, NumberPicker sched3Picker) {
        this.root = root;
        this.sched0Picker = sched0Picker;
        this.sched1Picker = sched1Picker;
        this.sched2Picker = sched2Picker;
        this.sched3Picker = sched3Picker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
