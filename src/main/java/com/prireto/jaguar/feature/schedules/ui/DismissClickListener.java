/*
 * Dialog button listener that closes its dialog, whichever button was pressed.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
