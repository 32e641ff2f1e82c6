package y4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.prireto.core.style.views.JLRToolbarView;

/**
 * View binding of the children JLRToolbarView inflates into itself.
 */
public final class JlrToolbarBinding implements l1.a_2 {
    public final JLRToolbarView root;

    public final Toolbar jlrToolbar;

    public final AppCompatTextView jlrToolbarSubtitle;

    public final AppCompatTextView jlrToolbarTitle;

    public JlrToolbarBinding(JLRToolbarView root, Toolbar jlrToolbar, AppCompatTextView jlrToolbarSubtitle, AppCompatTextView jlrToolbarTitle) {
        this.root = root;
        this.jlrToolbar = jlrToolbar;
        this.jlrToolbarSubtitle = jlrToolbarSubtitle;
        this.jlrToolbarTitle = jlrToolbarTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
