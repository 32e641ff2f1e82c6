package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.journeys_filter_view: the add-filter and active-filter rows, the share
 * buttons, the filtered date range and the remove-filter button.
 */
public final class JourneysFilterViewBinding implements l1.a_2 {
    public final FrameLayout root;

    public final ConstraintLayout activeFilter;

    public final ConstraintLayout addFilter;

    public final ImageView shareAll;

    public final ImageView shareFiltered;

    public final TextView dateRange;

    public final ImageView removeFilter;

    public JourneysFilterViewBinding(FrameLayout root, ConstraintLayout activeFilter, ConstraintLayout addFilter, ImageView shareAll, ImageView shareFiltered, TextView dateRange, ImageView removeFilter) {
        this.root = root;
        this.activeFilter = activeFilter;
        this.addFilter = addFilter;
        this.shareAll = shareAll;
        this.shareFiltered = shareFiltered;
        this.dateRange = dateRange;
        this.removeFilter = removeFilter;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
