package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.ToolbarBinding;

/**
 * View binding of R.layout.activity_real_name_registration (the real-name registration web page).
 */
public final class RealNameRegistrationBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final WebView content;

    public final Group noInternetError;

    public final Group progress;

    public final ToolbarBinding toolbar;

    public final Button tryAgain;

    public RealNameRegistrationBinding(ConstraintLayout root, WebView content, Group noInternetError, Group progress, ToolbarBinding toolbar, Button tryAgain) {
        this.root = root;
        this.content = content;
        this.noInternetError = noInternetError;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tryAgain = tryAgain;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
