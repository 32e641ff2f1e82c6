package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.departure_timer_list_item (one departure timer row): a swipe area
 * whose content slides over the delete icon.
 */
public final class IxdaTorBinding implements l1.a_2 {
    public final FrameLayout root;

    public final FrameLayout ixdaTorSwipeArea;

    public final LinearLayout ixdaTorContentArea;

    public final View contentAreaSecondaryBackground;

    public final View listItemTopDivider;

    public final LinearLayout timerToggle;

    public final ImageView listItemIcon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView ixdaTorActionText;

    public final TextView ixdaTorServiceRunningText;

    public final ImageView listItemChevronIcon;

    public final View timerIsOffView;

    public final ImageView ixdaTorDeleteIcon;

    public final ProgressBar ixdaTorIsDeletingProgress;

    public IxdaTorBinding(FrameLayout root, FrameLayout ixdaTorSwipeArea, LinearLayout ixdaTorContentArea, View contentAreaSecondaryBackground, View listItemTopDivider, LinearLayout timerToggle, ImageView listItemIcon, TextView primaryText, TextView secondaryText, TextView ixdaTorActionText, TextView ixdaTorServiceRunningText, ImageView listItemChevronIcon, View timerIsOffView, ImageView ixdaTorDeleteIcon, ProgressBar ixdaTorIsDeletingProgress) {
        this.root = root;
        this.ixdaTorSwipeArea = ixdaTorSwipeArea;
        this.ixdaTorContentArea = ixdaTorContentArea;
        this.contentAreaSecondaryBackground = contentAreaSecondaryBackground;
        this.listItemTopDivider = listItemTopDivider;
        this.timerToggle = timerToggle;
        this.listItemIcon = listItemIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.ixdaTorActionText = ixdaTorActionText;
        this.ixdaTorServiceRunningText = ixdaTorServiceRunningText;
        this.listItemChevronIcon = listItemChevronIcon;
        this.timerIsOffView = timerIsOffView;
        this.ixdaTorDeleteIcon = ixdaTorDeleteIcon;
        this.ixdaTorIsDeletingProgress = ixdaTorIsDeletingProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static IxdaTorBinding bind(View rootView) {
        FrameLayout ixdaTorSwipeArea = ViewBindings.findChildViewById(rootView, R.id.ixdaTorSwipeArea);
        if (ixdaTorSwipeArea == null) {
            throw missingView(rootView, R.id.ixdaTorSwipeArea);
        }
        LinearLayout ixdaTorContentArea = ViewBindings.findChildViewById(rootView, R.id.ixdaTorContentArea);
        if (ixdaTorContentArea == null) {
            throw missingView(rootView, R.id.ixdaTorContentArea);
        }
        View contentAreaSecondaryBackground = ViewBindings.findChildViewById(rootView, R.id.contentAreaSecondaryBackground);
        if (contentAreaSecondaryBackground == null) {
            throw missingView(rootView, R.id.contentAreaSecondaryBackground);
        }
        View listItemTopDivider = ViewBindings.findChildViewById(rootView, R.id.listItemTopDivider);
        if (listItemTopDivider == null) {
            throw missingView(rootView, R.id.listItemTopDivider);
        }
        LinearLayout timerToggle = ViewBindings.findChildViewById(rootView, R.id.timerToggle);
        if (timerToggle == null) {
            throw missingView(rootView, R.id.timerToggle);
        }
        ImageView listItemIcon = ViewBindings.findChildViewById(rootView, R.id.listItemIcon);
        if (listItemIcon == null) {
            throw missingView(rootView, R.id.listItemIcon);
        }
        TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
        if (primaryText == null) {
            throw missingView(rootView, R.id.primaryText);
        }
        TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
        if (secondaryText == null) {
            throw missingView(rootView, R.id.secondaryText);
        }
        TextView ixdaTorActionText = ViewBindings.findChildViewById(rootView, R.id.ixdaTorActionText);
        if (ixdaTorActionText == null) {
            throw missingView(rootView, R.id.ixdaTorActionText);
        }
        TextView ixdaTorServiceRunningText = ViewBindings.findChildViewById(rootView, R.id.ixdaTorServiceRunningText);
        if (ixdaTorServiceRunningText == null) {
            throw missingView(rootView, R.id.ixdaTorServiceRunningText);
        }
        ImageView listItemChevronIcon = ViewBindings.findChildViewById(rootView, R.id.listItemChevronIcon);
        if (listItemChevronIcon == null) {
            throw missingView(rootView, R.id.listItemChevronIcon);
        }
        View timerIsOffView = ViewBindings.findChildViewById(rootView, R.id.timerIsOffView);
        if (timerIsOffView == null) {
            throw missingView(rootView, R.id.timerIsOffView);
        }
        ImageView ixdaTorDeleteIcon = ViewBindings.findChildViewById(rootView, R.id.ixdaTorDeleteIcon);
        if (ixdaTorDeleteIcon == null) {
            throw missingView(rootView, R.id.ixdaTorDeleteIcon);
        }
        ProgressBar ixdaTorIsDeletingProgress = ViewBindings.findChildViewById(rootView, R.id.ixdaTorIsDeletingProgress);
        if (ixdaTorIsDeletingProgress == null) {
            throw missingView(rootView, R.id.ixdaTorIsDeletingProgress);
        }
        return new IxdaTorBinding((FrameLayout) rootView, ixdaTorSwipeArea, ixdaTorContentArea, contentAreaSecondaryBackground, listItemTopDivider, timerToggle, listItemIcon, primaryText, secondaryText, ixdaTorActionText, ixdaTorServiceRunningText, listItemChevronIcon, timerIsOffView, ixdaTorDeleteIcon, ixdaTorIsDeletingProgress);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
