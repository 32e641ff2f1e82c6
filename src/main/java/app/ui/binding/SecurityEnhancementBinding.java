/*
 * Binds the security enhancement view. bind checks that the button, description and title children
 * exist, in that order, and returns a binding holding the root SecurityEnhancementView and its
 * button. A missing child raises a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.signin.SecurityEnhancementView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class SecurityEnhancementBinding implements ViewBinding {
    public final SecurityEnhancementView view;
    public final Button button;

    public SecurityEnhancementBinding(SecurityEnhancementView view, Button button) {
        this.view = view;
        this.button = button;
    }

    /**
     * Only the button is kept; the description and title must exist but are not stored. A view
     * lacking only the title fails with security_enhancement_textView_title.
     */
    public static SecurityEnhancementBinding bind(View view) {
        int id = R.id.security_enhancement_button;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.security_enhancement_button);
        if (button != null) {
            id = R.id.security_enhancement_textView_description;
            TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.security_enhancement_textView_description);
            if (description != null) {
                id = R.id.security_enhancement_textView_title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.security_enhancement_textView_title);
                if (title != null) {
                    // This cast requires view to be a SecuritySettingsView-free
                    // SecurityEnhancementView, otherwise it throws ClassCastException.
                    SecurityEnhancementView sev = (SecurityEnhancementView) view;
                    return new SecurityEnhancementBinding(sev, button);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.view;
    }
}
