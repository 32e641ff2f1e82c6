/*
 * Binds two toggle-row layouts into one class. bind finds the service mode row's children and
 * builds id 1; the other constructor builds id 0 from views the caller passes. Both constructors
 * copy the slots into alias fields, so each alias and its slot hold the same view. The slot types
 * differ between the ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class ServiceModeBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    /**
     * The root of either layout; getRoot returns it for every id.
     */
    public final View key;
    public final View value;
    public final View subtitle;
    public final View title;
    /**
     * Holds the subtitle TextView for id 1; progressBar and captionText hold the title and "until"
     * texts.
     */
    public final TextView until;
    public final TextView progressBar;
    public final TextView captionText;
    public final View bottomView;
    /**
     * The toggle's progress indicator, which is the last child that bind looks up.
     */
    public final ProgressBar loadingProgressBar;
    
    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return key, so id does not affect the root.
        switch (this.id) {
            case 0: {
                return this.key;
            }
            default: {
                return this.key;
            }
        }
    }
    // The toggle row views under the names the settings toggles read them by.
    public final View questionImage;
    public final View backgroundView;
    public final View serviceModeSwitch;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView untilView;
    public final View separatorView;
    
    /**
     * id 0 takes its parameters in another order, and its slots hold other types:
     * serviceModeSwitch aliases a ConstraintLayout, questionImage a TextView and separatorView a
     * ViewFlipper.
     */
    public ServiceModeBinding(@NonNull final View key, @NonNull final TextView until, @NonNull final TextView progressBar, @NonNull final TextView captionText, @NonNull final ConstraintLayout subtitle, @NonNull final ProgressBar loadingProgressBar, @NonNull final ConstraintLayout title, @NonNull final TextView value, @NonNull final ViewFlipper bottomView) {
        this.id = 0;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.bottomView = bottomView;
        this.loadingProgressBar = loadingProgressBar;
        this.questionImage = this.value;
        this.backgroundView = this.subtitle;
        this.serviceModeSwitch = this.title;
        this.subtitleView = this.until;
        this.titleView = this.progressBar;
        this.untilView = this.captionText;
        this.separatorView = this.bottomView;
    }
    
    /**
     * id 1 keeps the typed views from bind: an ImageView, a plain background view, the switch,
     * three TextViews, a separator and a ProgressBar.
     */
    public ServiceModeBinding(@NonNull final View key, @NonNull final ImageView value, @NonNull final View subtitle, @NonNull final JlrSwitchCompat title, @NonNull final TextView until, @NonNull final TextView progressBar, @NonNull final TextView captionText, @NonNull final View bottomView, @NonNull final ProgressBar loadingProgressBar) {
        this.id = 1;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.bottomView = bottomView;
        this.loadingProgressBar = loadingProgressBar;
        this.questionImage = this.value;
        this.backgroundView = this.subtitle;
        this.serviceModeSwitch = this.title;
        this.subtitleView = this.until;
        this.titleView = this.progressBar;
        this.untilView = this.captionText;
        this.separatorView = this.bottomView;
    }
    
    @NonNull
    public static ServiceModeBinding bind(@NonNull final View view) {
        // n starts at the first id because the first lookup has no else branch; a missing question
        // image reaches the throw with this value.
        int n = R.id.serviceMode_imageView_question;
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.serviceMode_imageView_question);
        if (imageView != null) {
            // The main Group only has to exist; only its background child is stored.
            final Group group = ViewBindings.findChildViewById(view, R.id.serviceMode_layout_main);
            if (group != null) {
                final View view2 = ViewBindings.findChildViewById(view, R.id.serviceMode_layout_main_background);
                if (view2 != null) {
                    final JlrSwitchCompat jlrSwitchCompat = ViewBindings.findChildViewById(view, R.id.serviceMode_switch);
                    if (jlrSwitchCompat != null) {
                        final TextView textView = ViewBindings.findChildViewById(view, R.id.serviceMode_textView_subtitle);
                        if (textView != null) {
                            final TextView textView2 = ViewBindings.findChildViewById(view, R.id.serviceMode_textView_title);
                            if (textView2 != null) {
                                final TextView textView3 = ViewBindings.findChildViewById(view, R.id.serviceMode_textView_until);
                                if (textView3 != null) {
                                    final View view3 = ViewBindings.findChildViewById(view, R.id.vehicle_settings_separator);
                                    if (view3 != null) {
                                        final ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.solleTor_toggle_progressBar);
                                        if (progressBar != null) {
                                            // Mapping: question image to value, background to
                                            // subtitle, switch to title, subtitle text to until,
                                            // title text to progressBar, until text to
                                            // captionText, separator to bottomView and the
                                            // progress bar to loadingProgressBar.
                                            return new ServiceModeBinding(view, imageView, view2, jlrSwitchCompat, textView, textView2, textView3, view3, progressBar);
                                        }
                                        n = R.id.solleTor_toggle_progressBar;
                                    }
                                    else {
                                        n = R.id.vehicle_settings_separator;
                                    }
                                }
                                else {
                                    n = R.id.serviceMode_textView_until;
                                }
                            }
                            else {
                                n = R.id.serviceMode_textView_title;
                            }
                        }
                        else {
                            n = R.id.serviceMode_textView_subtitle;
                        }
                    }
                    else {
                        n = R.id.serviceMode_switch;
                    }
                }
                else {
                    n = R.id.serviceMode_layout_main_background;
                }
            }
            else {
                n = R.id.serviceMode_layout_main;
            }
        }
        // Example: if only the separator is missing, n is vehicle_settings_separator, and the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
