/*
 * Builds a settings row binding from an inflated view by looking up seven required children by id,
 * in a fixed order, and throwing at the first one that is absent. Six of them are stored; the time
 * text view must exist but is not kept. The switch and subtitle are also exposed under second
 * field names that hold the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Binding for a vehicle settings row. rootView is the view passed to bindSolleTor, while
 * root is a separate ConstraintLayout child looked up by id.
 */
public final class SolleTorBinding2 implements ViewBinding {
    public final Button informationButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final JlrSwitchCompat switchView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View rootView;

    public static SolleTorBinding2 bindSolleTor(View view) {
        String str;
        // id records the lookup in progress, so the thrown message names the absent child; if the
        // switch is absent, for instance, id is solleTor_switch at the throw, while the button,
        // progress bar and inner root were already found.
        int id = R.id.solleTor_informationButton;
        Button button = ViewFinder.find(view, R.id.solleTor_informationButton);

        if (button != null) {
            id = R.id.vehicle_settings_progressBar;
            // The only lookup here whose id lacks the solleTor prefix; the bar found is stored as
            // progressBar.
            ProgressBar progressBar = ViewFinder.find(view, R.id.vehicle_settings_progressBar);

            if (progressBar != null) {
                id = R.id.solleTor_root;
                ConstraintLayout root = ViewFinder.find(view, R.id.solleTor_root);

                if (root != null) {
                    id = R.id.solleTor_switch;
                    JlrSwitchCompat switchView = ViewFinder.find(view, R.id.solleTor_switch);

                    if (switchView != null) {
                        id = R.id.solleTor_textView_subtitle;
                        TextView subtitleView = ViewFinder.find(view, R.id.solleTor_textView_subtitle);

                        if (subtitleView != null) {
                            id = R.id.solleTor_textView_time;
                            // Checked for presence only; the time view is not passed to the
                            // constructor.
                            TextView timeView = ViewFinder.find(view, R.id.solleTor_textView_time);

                            if (timeView != null) {
                                id = R.id.solleTor_textView_title;
                                TextView titleView = ViewFinder.find(view, R.id.solleTor_textView_title);

                                if (titleView != null) {
                                    // The view is passed without a cast, so any view type is
                                    // accepted as rootView.
                                    return new SolleTorBinding2(view, button, progressBar, root, switchView, subtitleView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // Reached only when a lookup returned null; str holds the fixed message prefix, which is
        // joined with the resource name of id.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }
    // The switch and subtitle under the names the journey logging toggle reads them by.
    public final JlrSwitchCompat toggleSwitch;
    public final TextView subtitleText;

    public SolleTorBinding2(View view, Button button, ProgressBar progressBar, ConstraintLayout constraintLayout, JlrSwitchCompat jlrSwitchCompat, TextView textView, TextView textView2) {
        this.rootView = view;
        this.informationButton = button;
        this.progressBar = progressBar;
        this.root = constraintLayout;
        this.switchView = jlrSwitchCompat;
        this.subtitleView = textView;
        this.titleView = textView2;
        this.toggleSwitch = this.switchView;
        this.subtitleText = this.subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
