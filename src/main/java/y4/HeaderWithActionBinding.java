package y4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.core.style.views.HeaderWithActionView;

/**
 * View binding of the children HeaderWithActionView inflates into itself.
 */
public final class HeaderWithActionBinding implements l1.a_2 {
    public final HeaderWithActionView root;

    public final TextView action;

    public final AppCompatTextView title;

    public HeaderWithActionBinding(HeaderWithActionView root, TextView action, AppCompatTextView title) {
        this.root = root;
        this.action = action;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
