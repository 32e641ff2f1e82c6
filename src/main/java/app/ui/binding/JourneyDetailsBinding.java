package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.widget.SwipeToDeleteLayout;

/**
 * View binding of R.layout.connect_accounts_list_item: a swipe-to-delete row with the account icon,
 * connected check or link icon, title, category and the deleting progress.
 */
public final class JourneyDetailsBinding implements l1.a_2 {
    public final SwipeToDeleteLayout root;

    public final AppCompatImageView enabledView;

    public final AppCompatImageView iconView;

    public final AppCompatImageView disabledView;

    public final AppCompatImageView deleteIcon;

    public final ConstraintLayout contentView;

    public final SwipeToDeleteLayout swipeLayout;

    public final LinearLayout deletingProgress;

    public final TextView subtitleView;

    public final TextView titleView;

    public JourneyDetailsBinding(SwipeToDeleteLayout root, AppCompatImageView connectedCheck, AppCompatImageView icon, AppCompatImageView link, AppCompatImageView deleteIcon, ConstraintLayout contentView, SwipeToDeleteLayout swipeLayout, LinearLayout deletingProgress, TextView categoryText, TextView titleText) {
        this.root = root;
        this.enabledView = connectedCheck;
        this.iconView = icon;
        this.disabledView = link;
        this.deleteIcon = deleteIcon;
        this.contentView = contentView;
        this.swipeLayout = swipeLayout;
        this.deletingProgress = deletingProgress;
        this.subtitleView = categoryText;
        this.titleView = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
