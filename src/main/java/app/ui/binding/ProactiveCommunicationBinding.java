/*
 * One binding class serves three layouts, chosen by id: a FrameLayout root (0), an onboarding
 * debug view (1) and a proactive communication info view (2), which bind builds. Most slots are
 * typed Object, so the typed getters cast them and fit only the id 2 layout. root, rootView and
 * infoView all refer to the key view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.feature.onboarding.debug.OnboardingDebugView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class ProactiveCommunicationBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    /**
     * The root; getRoot casts it to the type that matches id.
     */
    @NonNull
    public final ViewGroup key;
    @NonNull
    public final Object value;
    @NonNull
    public final Object subtitle;
    @NonNull
    public final Object title;
    @NonNull
    public final Object until;
    @NonNull
    public final Object progressBar;
    /**
     * bind stores the title TextView here, and getProactiveInfoView returns it.
     */
    @NonNull
    public final View trailingView;
    
    @NonNull
    @Override
    public final View getRoot() {
        // Each case casts key to the root type of its layout; a key of another type throws
        // ClassCastException.
        switch (this.id) {
            case 0: {
                return (FrameLayout)this.key;
            }
            case 1: {
                return (OnboardingDebugView)this.key;
            }
            default: {
                return (ProactiveCommunicationInfoView)this.key;
            }
        }
    }
    // The views of the proactive communication layout (id 2) under the names its view reads them by.
    public final Button getDismissButton() {
        return (Button) this.subtitle;
    }

    /**
     * Casts the title slot, which bind fills with the icon ImageView.
     */
    public final ImageView getIconView() {
        return (ImageView) this.title;
    }

    /**
     * Returns trailingView, which bind fills with the proactiveCommunication_textView_title view.
     */
    public final TextView getProactiveInfoView() {
        return (TextView) this.trailingView;
    }

    /**
     * Returns the progressBar slot, which bind fills with the
     * proactiveCommunication_textView_description view.
     */
    public final TextView getTitleView() {
        return (TextView) this.progressBar;
    }

    // The root under the names the remote tabs read it by.
    public final View root;
    public final View rootView;
    public final View infoView;
    
    /**
     * Public, so callers can build the id 0 and id 1 layouts with any id; all three root aliases
     * point at key.
     */
    public ProactiveCommunicationBinding(@NonNull final ViewGroup key, @NonNull final Object value, @NonNull final Object subtitle, @NonNull final Object title, @NonNull final Object until, @NonNull final Object progressBar, @NonNull final View trailingView, final int id) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.trailingView = trailingView;
        this.root = this.key;
        this.rootView = this.key;
        this.infoView = this.key;
    }
    
    @NonNull
    public static ProactiveCommunicationBinding bind(@NonNull final View view) {
        int n;
        // n is assigned only in the else branches, each of which names the lookup that failed;
        // success returns before the throw.
        final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.alert_container);
        if (linearLayout != null) {
            final Button button = ViewBindings.findChildViewById(view, R.id.proactiveCommunication_button_dismiss);
            if (button != null) {
                final ImageView imageView = ViewBindings.findChildViewById(view, R.id.proactiveCommunication_imageview_icon);
                if (imageView != null) {
                    // The cast comes after the first three lookups and before the two text
                    // lookups, so a root of the wrong type throws ClassCastException instead of
                    // the missing-view exception.
                    final ProactiveCommunicationInfoView proactiveCommunicationInfoView = (ProactiveCommunicationInfoView)view;
                    final TextView textView = ViewBindings.findChildViewById(view, R.id.proactiveCommunication_textView_description);
                    if (textView != null) {
                        final TextView textView2 = ViewBindings.findChildViewById(view, R.id.proactiveCommunication_textView_title);
                        if (textView2 != null) {
                            // The info view goes in both key and until; the container goes to
                            // value, the button to subtitle, the icon to title, the description to
                            // progressBar, the title to trailingView, and id is 2.
                            return new ProactiveCommunicationBinding(proactiveCommunicationInfoView, linearLayout, button, imageView, proactiveCommunicationInfoView, textView, textView2, 2);
                        }
                        n = R.id.proactiveCommunication_textView_title;
                    }
                    else {
                        n = R.id.proactiveCommunication_textView_description;
                    }
                }
                else {
                    n = R.id.proactiveCommunication_imageview_icon;
                }
            }
            else {
                n = R.id.proactiveCommunication_button_dismiss;
            }
        }
        else {
            n = R.id.alert_container;
        }
        // Example: if only the description is missing, n is
        // proactiveCommunication_textView_description, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
