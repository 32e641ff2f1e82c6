package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Information dialog of a vehicle-settings toggle: the toggle's title and one paragraph per
 * string resource id in contents. With a confirm callback, OK hands the callback an Object;
 * without one, OK only closes the dialog.
 */
public final class ToggleOptionsDialog extends androidx.fragment.app.l_2 {

    public static final String TAG = "ToggleOptionsDialog";

    public final int titleResId;
    public final int[] contents;
    public final io.reactivex.functions.f_2<Object> onConfirm;

    public ToggleOptionsDialog(int titleResId, int[] contents, io.reactivex.functions.f_2<Object> onConfirm) {
        this.titleResId = titleResId;
        this.contents = contents;
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder();
        for (int resId : contents) {
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(getString(resId));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleResId)
                .setMessage(message.toString())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        try {
                            onConfirm.g(new Object());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                })
                .create();
    }

    public void show(FragmentActivity activity) {
        i1(activity.getSupportFragmentManager(), TAG);
    }
}
