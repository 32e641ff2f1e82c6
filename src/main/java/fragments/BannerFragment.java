package fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Banner telling the user that switching vehicle did not finish in time, so the user can pick the
 * vehicle again; dismissed with its button.
 */
public final class BannerFragment extends l_2 {
    public static final String TAG = "BannerFragment";

    @Override
    public Dialog f1() {
        return new AlertDialog.Builder(this.requireContext())
                .setTitle(R.string.vehicle_switcher_error_title)
                .setMessage(R.string.vehicle_switcher_error_text_timeout)
                .setPositiveButton(R.string.sign_in_failure_try_again, null)
                .create();
    }

    public final void show(FragmentActivity activity) {
        if (!this.isAdded()) {
            this.show(activity.getSupportFragmentManager(), TAG);
        }
    }
}
