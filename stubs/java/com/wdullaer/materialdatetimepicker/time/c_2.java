// Stand-in: com.wdullaer.materialdatetimepicker.time.c_2, the shrunk name of the picker's
// RadialTextsView, for the selection validator type the app implements (b_2; c = isValidSelection).
package com.wdullaer.materialdatetimepicker.time;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        boolean c(int selection);
    }
}
