package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;


import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;

/**
 * View binding of R.layout.change_password_activity: the toolbar and a ViewSwitcher holding the form pages
 * and the success page, with a progress overlay.
 */
public final class ChangePasswordActivityBinding implements l1.a_2 {
    public final FrameLayout root;

    public final ChangePasswordCurrentBinding currentPassword;

    public final ChangePasswordNewConfirmBinding newPasswordView;

    public final ProgressBinding progressView;

    public final ChangePasswordSuccessBinding successView;

    public final ToolbarBinding toolbarEx;

    public final ToolbarBinding toolbarLayout;

    public final ViewSwitcher viewSwitcher;

    public ChangePasswordActivityBinding(FrameLayout root, ChangePasswordCurrentBinding currentPassword, ChangePasswordNewConfirmBinding newPasswordView, ProgressBinding progressView, ChangePasswordSuccessBinding successView, ToolbarBinding toolbar, ViewSwitcher viewSwitcher, int variant) {
        this.root = root;
        this.currentPassword = currentPassword;
        this.newPasswordView = newPasswordView;
        this.progressView = progressView;
        this.successView = successView;
        this.toolbarEx = toolbar;
        this.toolbarLayout = toolbar;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
