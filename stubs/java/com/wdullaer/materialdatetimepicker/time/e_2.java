// Stand-in: com.wdullaer.materialdatetimepicker.time.e_2, the shrunk name of the picker's
// TimePickerDialog, for the time-set listener type the app implements (c_2; a(hour, minute) is
// onTimeSet without the unused dialog and second).
package com.wdullaer.materialdatetimepicker.time;

public final class e_2 {
    private e_2() {
    }

    public interface c_2 extends TimePickerDialog.OnTimeSetListener {
        void a(int hourOfDay, int minute);

        @Override
        default void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            a(hourOfDay, minute);
        }
    }
}
