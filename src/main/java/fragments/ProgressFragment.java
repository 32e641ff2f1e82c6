package fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l_2;

/**
 * Blocking progress dialog shown while the app switches to the named vehicle; it cannot be
 * cancelled by the user and is dismissed by the screen that showed it.
 */
public final class ProgressFragment extends l_2 {
    public static final String TAG = "ProgressFragment";
    public static final String ARG_NAME = "name";

    public ProgressFragment() {
    }

    public ProgressFragment(String name) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_NAME, name);
        this.setArguments(arguments);
    }

    @Override
    public Dialog f1() {
        this.setCancelable(false);
        String name = this.getArguments() != null ? this.getArguments().getString(ARG_NAME) : null;
        return new AlertDialog.Builder(this.requireContext())
                .setTitle(name)
                .setView(new ProgressBar(this.requireContext()))
                .setCancelable(false)
                .create();
    }

    public final void show(FragmentActivity activity) {
        if (!this.isAdded()) {
            this.show(activity.getSupportFragmentManager(), TAG);
        }
    }
}
