/*
 * Holds the views of two different layouts in one class. Variant 0 is a sign-in style form with
 * text input, and variant 1 is a tabbed pager screen with nested bindings. Each constructor fills
 * the same fields with different kinds of objects, which is why several fields are typed Object or
 * View. Both constructors then copy those fields into aliases named for the re-authentication
 * dialog. getRoot always returns the ConstraintLayout root through resolveLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView title;
    public final Button button;
    public final Object inputField;
    public final ViewGroup inputLayout;
    public final Object submitButton;
    public final View progressBar;
    public final Object form;
    public final TextView subtitle;
    public final View group;
    // The re-authentication dialog views under the names the dialog reads them by.
    public final Button cancelButton;
    public final Object container;
    public final Object layout;
    public final View contentGroup;
    public final Object editText;
    public final Object passwordInput;
    public final ViewGroup passwordContainer;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * In variant 0, form is a ConstraintLayout, inputField a TextInputEditText, inputLayout a
     * TextInputLayout and group a constraint Group; readers cast the Object fields back to these
     * types.
     */
    public LoginFormBinding(ConstraintLayout root, TextView title, Button button, TextInputEditText inputField, TextInputLayout inputLayout, Button submitButton, ProgressBar progressBar, ConstraintLayout form, TextView subtitle, Group group) {
        this.variant = 0;
        this.root = root;
        this.title = title;
        this.button = button;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.form = form;
        this.subtitle = subtitle;
        this.group = group;
        // Aliases are set after the primary fields and point at the same objects. editText and
        // passwordInput both name inputField, and container and layout both name form.
        this.cancelButton = this.button;
        this.container = this.form;
        this.layout = this.form;
        this.contentGroup = this.group;
        this.editText = this.inputField;
        this.passwordInput = this.inputField;
        this.passwordContainer = this.inputLayout;
        this.messageText = this.title;
        this.titleText = this.subtitle;
    }

    /**
     * Variant 1 reuses the fields for other types. form holds a DebugMenuLauncherBinding,
     * submitButton an AppInstallBinding, inputField a VersionNumberBinding, inputLayout a
     * TabLayout and group a ViewPager2. Casting form to ConstraintLayout for this variant throws
     * ClassCastException.
     */
    public LoginFormBinding(ConstraintLayout root, DebugMenuLauncherBinding form, Button button, AppInstallBinding submitButton, VersionNumberBinding inputField, TabLayout inputLayout, View progressBar, TextView title, TextView subtitle, ViewPager2 group) {
        this.variant = 1;
        this.root = root;
        this.form = form;
        this.button = button;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.title = title;
        this.subtitle = subtitle;
        this.group = group;
        // The alias block matches variant 0, so here passwordContainer names the TabLayout and
        // contentGroup the ViewPager2.
        this.cancelButton = this.button;
        this.container = this.form;
        this.layout = this.form;
        this.contentGroup = this.group;
        this.editText = this.inputField;
        this.passwordInput = this.inputField;
        this.passwordContainer = this.inputLayout;
        this.messageText = this.title;
        this.titleText = this.subtitle;
    }

    /**
     * Both branches return the same root field.
     */
    public final ConstraintLayout resolveLayout() {
        switch (this.variant) {
            case 0:
                return root;
            default:
                return this.root;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both variants go through resolveLayout, so the root is always the ConstraintLayout given
        // to either constructor.
        switch (this.variant) {
            case 0:
                return resolveLayout();
            default:
                return resolveLayout();
        }
    }
}
