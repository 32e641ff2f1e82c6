/*
 * Builds the guardian alert binding from an inflated GuardianAlertView by looking up twelve
 * children by id, in a fixed order, but storing only six of them. The other six, such as the icon,
 * title and description views, must be present for binding to succeed, yet nothing here keeps a
 * reference to them. The root is cast to GuardianAlertView and held as both guardianAlertView and
 * rootView, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.jaguar.feature.main.guardianalert.GuardianAlertView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class GuardianAlertBinding implements ViewBinding {
    public final Button clearButton;
    public final ProgressBar loadingProgressBar;
    public final TextView dateTimeView;
    public final Button trackingCentreButton;
    /**
     * Unlike the clear button, date and time, tracking centre button and hyperlink fields, this
     * one has no getter under a second name, so read it as a field.
     */
    public final TextView trackingCentreDescriptionView;
    public final TextView trackingCentreHyperlinkView;
    /**
     * Same object as rootView; both refer to the view passed to bindGuardianAlert after its cast.
     */
    public final GuardianAlertView guardianAlertView;

    // The views under the names the guardian alert view reads them by.
    public final Button getGuardianAlertTrackingCentreButton() { return trackingCentreButton; }
    public final TextView getGuardianAlertTrackingCentreHyperlinkTextView() { return trackingCentreHyperlinkView; }
    public final Button getGuardianAlertClearButton() { return clearButton; }
    public final TextView getGuardianAlertTextViewDateTime() { return dateTimeView; }

    public static GuardianAlertBinding bindGuardianAlert(View view) {
        // id is updated before every lookup, so at the throw it names the first child that was
        // absent; if the date and time text is absent, for instance, the message carries the
        // resource name of guardian_alert_textView_dateTime.
        int id = R.id.guardian_alert_clear_button;
        Button clearButton = ViewFinder.find(view, R.id.guardian_alert_clear_button);

        if (clearButton != null) {
            id = R.id.guardian_alert_clear_button_viewFlipper;
            // Only checked for presence; the flipper is not passed to the constructor.
            ConstraintLayout flipper = ViewFinder.find(view, R.id.guardian_alert_clear_button_viewFlipper);

            if (flipper != null) {
                id = R.id.guardian_alert_imageView_icon;
                ImageView iconView = ViewFinder.find(view, R.id.guardian_alert_imageView_icon);

                if (iconView != null) {
                    id = R.id.guardian_alert_layout_description;
                    LinearLayout descriptionLayout = ViewFinder.find(view, R.id.guardian_alert_layout_description);

                    if (descriptionLayout != null) {
                        id = R.id.guardian_alert_loading;
                        ProgressBar loadingView = ViewFinder.find(view, R.id.guardian_alert_loading);

                        if (loadingView != null) {
                            id = R.id.guardian_alert_textView_activityDetected;
                            TextView activityDetectedView = ViewFinder.find(view, R.id.guardian_alert_textView_activityDetected);

                            if (activityDetectedView != null) {
                                id = R.id.guardian_alert_textView_dateTime;
                                TextView dateTimeView = ViewFinder.find(view, R.id.guardian_alert_textView_dateTime);

                                if (dateTimeView != null) {
                                    id = R.id.guardian_alert_textView_description;
                                    TextView descriptionView = ViewFinder.find(view, R.id.guardian_alert_textView_description);

                                    if (descriptionView != null) {
                                        id = R.id.guardian_alert_textView_title;
                                        TextView titleView = ViewFinder.find(view, R.id.guardian_alert_textView_title);

                                        if (titleView != null) {
                                            id = R.id.guardian_alert_tracking_centre_button;
                                            Button trackingCentreButton = ViewFinder.find(view, R.id.guardian_alert_tracking_centre_button);

                                            if (trackingCentreButton != null) {
                                                id = R.id.guardian_alert_tracking_centre_description_textView;
                                                TextView trackingCentreDescriptionView = ViewFinder.find(view, R.id.guardian_alert_tracking_centre_description_textView);

                                                if (trackingCentreDescriptionView != null) {
                                                    id = R.id.guardian_alert_tracking_centre_hyperlink_textView;
                                                    TextView hyperlinkView = ViewFinder.find(view, R.id.guardian_alert_tracking_centre_hyperlink_textView);

                                                    if (hyperlinkView != null) {
                                                        // The root cast runs only after all twelve lookups
                                                        // succeed, so a root of another type throws
                                                        // ClassCastException rather than the missing-view
                                                        // exception. The loading bar becomes
                                                        // loadingProgressBar and the hyperlink view becomes
                                                        // trackingCentreHyperlinkView.
                                                        return new GuardianAlertBinding((GuardianAlertView) view, clearButton, loadingView, dateTimeView, trackingCentreButton, trackingCentreDescriptionView, hyperlinkView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception is a NullPointerException
        // carrying the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    // The root under the name the home screen reads it by.
    public final View rootView;

    /**
     * Takes the root already typed as GuardianAlertView; rootView is assigned from
     * guardianAlertView after that field is set, so both fields hold the same object.
     */
    public GuardianAlertBinding(GuardianAlertView view, Button clearButton, ProgressBar loadingProgressBar, TextView dateTimeView, Button trackingCentreButton, TextView trackingCentreDescriptionView, TextView trackingCentreHyperlinkView) {
        this.guardianAlertView = view;
        this.clearButton = clearButton;
        this.loadingProgressBar = loadingProgressBar;
        this.dateTimeView = dateTimeView;
        this.trackingCentreButton = trackingCentreButton;
        this.trackingCentreDescriptionView = trackingCentreDescriptionView;
        this.trackingCentreHyperlinkView = trackingCentreHyperlinkView;
        this.rootView = this.guardianAlertView;
    }

    @Override
    public final View getRoot() {
        // Returns guardianAlertView, which is the same object as rootView.
        return this.guardianAlertView;
    }
}
