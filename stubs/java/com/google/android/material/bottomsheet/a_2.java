// Stand-in: com.google.android.material.bottomsheet.a_2, the shrunk name of BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class a_2 extends BottomSheetDialog {

    public a_2(Context context, int theme) {
        super(context, theme);
    }
}
