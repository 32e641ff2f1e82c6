package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the app setting link row AppSettingLinkView inflates.
 */
public final class AppSettingLinkBinding implements l1.a_2 {
    public final TextView statusView;

    public final TextView titleView;

    public final ConstraintLayout root;

    public AppSettingLinkBinding(TextView statusView, TextView titleView, ConstraintLayout root) {
        this.statusView = statusView;
        this.titleView = titleView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
