/*
 * Runs a fixed sequence on a radial time picker: sets its C flag, builds a Timepoint from E and
 * the first PM flag, adjusts it for the item currently showing, applies it through d, then passes
 * it to q1 on the picker's e.
 */
package timepicker;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.wdullaer.materialdatetimepicker.time.e_2;

public final class InitialTimeSetter implements Runnable {
    public final RadialPickerLayout picker;
    public final Boolean[] pmFlags;

    public InitialTimeSetter(RadialPickerLayout picker, Boolean[] pmFlags) {
        this.picker = picker;
        this.pmFlags = pmFlags;
    }

    @Override
    public final void run() {
        RadialPickerLayout picker = this.picker; Boolean[] pmFlags = this.pmFlags;
        picker.C = true;
        // Only pmFlags[0] is read, so an empty array throws ArrayIndexOutOfBoundsException.
        Timepoint initialTime = picker.b(picker.E, pmFlags[0], false);
        picker.c = initialTime;
        // c is replaced by the result of e before d runs, so d and q1 both receive the adjusted
        // value.
        picker.d(picker.c = picker.e(picker.getCurrentItemShowing(), picker.c), true, picker.getCurrentItemShowing());
        ((e_2) picker.e).q1(picker.c);
    }
}
