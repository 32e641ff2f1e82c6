package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.date_time_chooser, the 24-hour date and time chooser dialog: header,
 * subtitle and the day, hours and minutes pickers.
 */
public final class DateChooserBinding implements l1.a_2 {
    public final LinearLayout root;

    public final TextView header;

    public final TextView subtitle;

    public final NumberPicker dayNumberPicker;

    public final NumberPicker hoursNumberPicker;

    public final NumberPicker minutesNumberPicker;

    public DateChooserBinding(LinearLayout root, TextView header, TextView subtitle,
            NumberPicker dayNumberPicker, NumberPicker hoursNumberPicker, NumberPicker minutesNumberPicker) {
        this.root = root;
        this.header = header;
        this.subtitle = subtitle;
        this.dayNumberPicker = dayNumberPicker;
        this.hoursNumberPicker = hoursNumberPicker;
        this.minutesNumberPicker = minutesNumberPicker;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DateChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DateChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_time_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static DateChooserBinding bind(View rootView) {
        int id = R.id.dateChooser_textView_header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.number_pickers_title;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.day_number_picker;
                NumberPicker day = ViewBindings.findChildViewById(rootView, id);
                if (day != null) {
                    id = R.id.hours_number_picker;
                    NumberPicker hours = ViewBindings.findChildViewById(rootView, id);
                    if (hours != null) {
                        id = R.id.minutes_number_picker;
                        NumberPicker minutes = ViewBindings.findChildViewById(rootView, id);
                        if (minutes != null) {
                            return new DateChooserBinding((LinearLayout) rootView, header, subtitle, day, hours, minutes);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
