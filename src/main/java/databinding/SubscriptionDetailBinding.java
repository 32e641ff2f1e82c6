package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.ToolbarBinding;

/**
 * View binding of the subscription detail screen.
 */
public final class SubscriptionDetailBinding implements l1.a_2 {
    public final CoordinatorLayout root;

    public final ToolbarBinding layoutToolbar;

    public final View layoutAnimatedPanel;

    public final Button buttonRenew;

    public final ImageView imageViewSubscriptionPackageIcon;

    public final FrameLayout layoutContainerBtnRenew;

    public final NestedScrollView scrollViewContainer;

    public final TextView textViewDescription;

    public final TextView textViewExpiryDate;

    public final TextView textViewTitle;

    public final View viewStatusBackground;

    public SubscriptionDetailBinding(CoordinatorLayout root, ToolbarBinding layoutToolbar, View layoutAnimatedPanel, Button buttonRenew, ImageView imageViewSubscriptionPackageIcon, FrameLayout layoutContainerBtnRenew, NestedScrollView scrollViewContainer, TextView textViewDescription, TextView textViewExpiryDate, TextView textViewTitle, View viewStatusBackground) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.layoutAnimatedPanel = layoutAnimatedPanel;
        this.buttonRenew = buttonRenew;
        this.imageViewSubscriptionPackageIcon = imageViewSubscriptionPackageIcon;
        this.layoutContainerBtnRenew = layoutContainerBtnRenew;
        this.scrollViewContainer = scrollViewContainer;
        this.textViewDescription = textViewDescription;
        this.textViewExpiryDate = textViewExpiryDate;
        this.textViewTitle = textViewTitle;
        this.viewStatusBackground = viewStatusBackground;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
