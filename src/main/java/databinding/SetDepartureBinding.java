package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;
import com.prireto.jaguar.feature.schedules.ui.TimerTypeView;
import com.prireto.jaguar.widget.timepicker.DateTimePickerView;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;

/**
 * View binding of the departure timer editor that SetDepartureView holds.
 */
public final class SetDepartureBinding implements l1.a_2 {
    public final SetDepartureView root;

    public final DayOfWeekPickerView dateTimeDayOfWeekPicker;

    public final Button setDepartureButtonApply;

    public final ImageView setDepartureButtonBack;

    public final Button setDepartureButtonDelete;

    public final Button setDepartureButtonDisable;

    public final DateTimePickerView setDepartureDateTimeChooser;

    public final TimerTypeView timedCac;

    public final TimerTypeView timedCharging;

    public final TimerTypeView timedClimate;

    public final AppCompatTextView totalTimeText;

    public final View verticalSeparator;

    public SetDepartureBinding(SetDepartureView root, DayOfWeekPickerView dateTimeDayOfWeekPicker, Button setDepartureButtonApply, ImageView setDepartureButtonBack, Button setDepartureButtonDelete, Button setDepartureButtonDisable, DateTimePickerView setDepartureDateTimeChooser, TimerTypeView timedCac, TimerTypeView timedCharging, TimerTypeView timedClimate, AppCompatTextView totalTimeText, View verticalSeparator) {
        this.root = root;
        this.dateTimeDayOfWeekPicker = dateTimeDayOfWeekPicker;
        this.setDepartureButtonApply = setDepartureButtonApply;
        this.setDepartureButtonBack = setDepartureButtonBack;
        this.setDepartureButtonDelete = setDepartureButtonDelete;
        this.setDepartureButtonDisable = setDepartureButtonDisable;
        this.setDepartureDateTimeChooser = setDepartureDateTimeChooser;
        this.timedCac = timedCac;
        this.timedCharging = timedCharging;
        this.timedClimate = timedClimate;
        this.totalTimeText = totalTimeText;
        this.verticalSeparator = verticalSeparator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
