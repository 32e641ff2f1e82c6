/*
 * Turns a picked date into epoch milliseconds at midnight in the default time zone and pushes them
 * to the subject. The zero-based month passes through unchanged, because both APIs count months
 * from zero.
 */
package app.journeys.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.GregorianCalendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final io.reactivex.subjects.b_2 subject;

    public DatePickerListener(io.reactivex.subjects.b_2 subject) { this.subject = subject; }

    @Override public final void onDateSet(DatePicker picker, int year, int month, int day) {
        subject.onNext(new GregorianCalendar(year, month, day).getTimeInMillis());
    }
}
