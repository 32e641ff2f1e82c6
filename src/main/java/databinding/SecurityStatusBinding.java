package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PinBinding;
import app.ui.binding.SecuritySettingsBinding;
import app.ui.binding.ToolbarBinding;

/**
 * View binding of R.layout.security_status (the security status details screen).
 */
public final class SecurityStatusBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ConstraintLayout securityEmptyView;

    public final NestedScrollView securityNestedScrollView;

    public final PinBinding securityPinView;

    public final SecuritySettingsBinding securitySetting;

    public final RecyclerView securityStatusRecyclerView;

    public final ToolbarBinding toolbarBinding;

    public SecurityStatusBinding(ConstraintLayout root, ConstraintLayout securityEmptyView, NestedScrollView securityNestedScrollView, PinBinding securityPinView, SecuritySettingsBinding securitySetting, RecyclerView securityStatusRecyclerView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.securityEmptyView = securityEmptyView;
        this.securityNestedScrollView = securityNestedScrollView;
        this.securityPinView = securityPinView;
        this.securitySetting = securitySetting;
        this.securityStatusRecyclerView = securityStatusRecyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
