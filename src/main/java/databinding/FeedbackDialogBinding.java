package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.date_time_chooser_12h, the 12-hour date and time chooser dialog: header
 * (title), pickers title (subtitle) and the day, period, hours and minutes pickers.
 */
public final class FeedbackDialogBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final TextView title;

    public final NumberPicker dayNumberPicker;

    public final NumberPicker hoursNumberPicker;

    public final NumberPicker minutesNumberPicker;

    public final ConstraintLayout numberPickersLayout;

    public final TextView subtitle;

    public final NumberPicker periodNumberPicker;

    public final LinearLayout titlesLayout;

    public FeedbackDialogBinding(ConstraintLayout root, TextView title, NumberPicker dayNumberPicker,
            NumberPicker hoursNumberPicker, NumberPicker minutesNumberPicker,
            ConstraintLayout numberPickersLayout, TextView subtitle, NumberPicker periodNumberPicker,
            LinearLayout titlesLayout) {
        this.root = root;
        this.title = title;
        this.dayNumberPicker = dayNumberPicker;
        this.hoursNumberPicker = hoursNumberPicker;
        this.minutesNumberPicker = minutesNumberPicker;
        this.numberPickersLayout = numberPickersLayout;
        this.subtitle = subtitle;
        this.periodNumberPicker = periodNumberPicker;
        this.titlesLayout = titlesLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
