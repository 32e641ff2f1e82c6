package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.charge_period_list_item (one off-peak charge period row).
 */
public final class ChargePeriodBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final View background;

    public final ProgressBar progress;

    public final ImageView chevron;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView secondaryTextUpdating;

    public ChargePeriodBinding(ConstraintLayout root, View background, ProgressBar progress, ImageView chevron, TextView primaryText, TextView secondaryText, TextView secondaryTextUpdating) {
        this.root = root;
        this.background = background;
        this.progress = progress;
        this.chevron = chevron;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.secondaryTextUpdating = secondaryTextUpdating;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
