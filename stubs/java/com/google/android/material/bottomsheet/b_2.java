// Stand-in: com.google.android.material.bottomsheet.b_2, the shrunk name of
// BottomSheetDialogFragment: a DialogFragment (members under shrunk names) whose dialog is a
// bottom sheet dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;

import androidx.fragment.app.l_2;

public class b_2 extends l_2 {

    @Override
    public Dialog f1() {
        return new a_2(requireContext(), getTheme());
    }
}
