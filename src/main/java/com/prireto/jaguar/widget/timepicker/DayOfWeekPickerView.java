package com.prireto.jaguar.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.timepicker.DayOfWeekClickListener;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.subjects.BehaviorSubject;

/**
 * A row of the seven days, Monday first. Day n (0 for Monday) is bit n of the selected-days mask;
 * a tap on a day toggles its bit.
 */
public final class DayOfWeekPickerView extends LinearLayout {
    public static final int[] DAY_LABELS = {
            R.string.guardian_mode_schedule_monday_short,
            R.string.guardian_mode_schedule_tuesday_short,
            R.string.guardian_mode_schedule_wednesday_short,
            R.string.guardian_mode_schedule_thursday_short,
            R.string.guardian_mode_schedule_friday_short,
            R.string.guardian_mode_schedule_saturday_short,
            R.string.guardian_mode_schedule_sunday_short};

    public final BehaviorSubject<Integer> selectedDays = BehaviorSubject.createDefault(0);
    public final TextView[] dayViews = new TextView[DAY_LABELS.length];

    public DayOfWeekPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int bit = 0; bit < DAY_LABELS.length; bit++) {
            TextView label = new TextView(context);
            label.setText(DAY_LABELS[bit]);
            label.setGravity(Gravity.CENTER);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            label.setOnClickListener(new DayOfWeekClickListener(this, label, bit + 1));
            dayViews[bit] = label;
            addView(label);
        }
        showDays(0);
    }

    /**
     * Selects exactly the days of the mask, a timer's codeOfDays (Monday is bit 1); for example 10
     * selects Monday and Wednesday.
     */
    public final void setActiveDays(int days) {
        showDays(days);
        selectedDays.onNext(days);
    }

    public final int getDaysSelected() {
        return selectedDays.getValue();
    }

    private void showDays(int days) {
        for (int bit = 0; bit < dayViews.length; bit++) {
            boolean active = (days & (1 << (bit + 1))) != 0;
            dayViews[bit].setTag(active);
            dayViews[bit].setTextAppearance(active ? R.style.SetDepartureDayOfWeekActive : R.style.SetDepartureDayOfWeekInactive);
        }
    }
}
