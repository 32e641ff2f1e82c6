package bindings;

import android.view.View;

import com.prireto.jaguar.widget.timepicker.DateTimePicker12h;
import com.prireto.jaguar.widget.timepicker.DateTimePicker24h;
import com.prireto.jaguar.widget.timepicker.DateTimePickerView;

/**
 * View binding of R.layout.date_time_picker_view, which DateTimePickerView inflates into itself:
 * the 12-hour and the 24-hour picker.
 */
public final class ScheduleListState implements l1.a_2 {
    public final DateTimePickerView root;

    public final DateTimePicker12h picker12h;

    public final DateTimePicker24h picker24h;

    public ScheduleListState(DateTimePickerView root, DateTimePicker12h picker12h, DateTimePicker24h picker24h) {
        this.root = root;
        this.picker12h = picker12h;
        this.picker24h = picker24h;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
