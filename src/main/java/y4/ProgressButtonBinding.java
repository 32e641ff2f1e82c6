package y4;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prireto.core.style.views.ProgressButton;

/**
 * View binding of R.layout.progress_button, which ProgressButton inflates into itself.
 */
public final class ProgressButtonBinding implements l1.a_2 {
    public final ProgressButton root;

    public final MaterialButton button;

    public final CircularProgressIndicator buttonProgress;

    public ProgressButtonBinding(ProgressButton root, MaterialButton button, CircularProgressIndicator buttonProgress) {
        this.root = root;
        this.button = button;
        this.buttonProgress = buttonProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
