/*
 * Holds the views of an app-install layout and can build them from an already inflated view. bind
 * finds the action and title children and returns a variant-1 binding rooted at a RelativeLayout.
 * If a child is missing, it throws and names the first one not found. getRoot casts the stored
 * root according to variant, so the variant must match the root's real class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class AppInstallBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup root;
    public final TextView actionText;
    // The root under the name the home screen reads it by.
    public final ViewGroup container;

    public AppInstallBinding(ViewGroup root, TextView actionText, int variant) {
        this.variant = variant;
        this.root = root;
        this.actionText = actionText;
        // container and root are the same object, so either name reaches the layout.
        this.container = this.root;
    }

    /**
     * id is set before each lookup, so the message names the view that failed: with the action
     * present but the title absent, it reports app_install_title. The title must exist but is not
     * kept.
     */
    public static AppInstallBinding bind(View view) {
        int id = R.id.app_install_action;
        TextView actionText = (TextView) ViewFinder.findChildViewById(view, R.id.app_install_action);
        if (actionText != null) {
            id = R.id.app_install_title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.app_install_title);
            if (title != null) {
                return new AppInstallBinding((RelativeLayout) view, actionText, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 expects a LinearLayout root. Any other value, including the 1 set by bind,
        // casts to RelativeLayout, so a mismatched root throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
