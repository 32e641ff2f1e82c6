package ui.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Chooses a switch branch in onClick. Every value ends in dismiss, so kind changes no
     * behaviour.
     */
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    // Kind 0 serves the vehicle nickname dialog, any other kind the departure dialog; both just close it.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
