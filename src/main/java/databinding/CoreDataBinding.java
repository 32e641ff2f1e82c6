package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


import app.ui.binding.BottomBarErrorBinding;
import app.ui.binding.SecurityEnhancementBinding;

/**
 * View binding of R.layout.core_data (the launch screen): a FrameLayout root holding the error view,
 * the progress bar and the security enhancement view.
 */
public final class CoreDataBinding implements l1.a_2 {
    public final FrameLayout root;

    public final ProgressBar coreDataProgressbar;

    public final FrameLayout layout;

    public final BottomBarErrorBinding coreDataError;

    public final SecurityEnhancementBinding securityEnhancement;

    public CoreDataBinding(int variant, FrameLayout root, ProgressBar coreDataProgressbar, FrameLayout layout, BottomBarErrorBinding coreDataError, SecurityEnhancementBinding securityEnhancement) {
        this.root = root;
        this.coreDataProgressbar = coreDataProgressbar;
        this.layout = layout;
        this.coreDataError = coreDataError;
        this.securityEnhancement = securityEnhancement;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
