package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding of the PHEV range block of R.layout.range_detail_activity (layout_phev_range): the fuel
 * level value (messageView) and the total range value (title) with their labels.
 */
public final class ChargeSummaryBinding implements l1.a_2 {
    public final ConstraintLayout rootLayout;

    public final Guideline totalGuideline;

    public final TextView fuelLevelLabel;

    public final TextView messageView;

    public final TextView totalRangeLabel;

    public final TextView title;

    public ChargeSummaryBinding(ConstraintLayout rootLayout, Guideline totalGuideline, TextView fuelLevelLabel, TextView fuelLevelValue, TextView totalRangeLabel, TextView totalRangeValue) {
        this.rootLayout = rootLayout;
        this.totalGuideline = totalGuideline;
        this.fuelLevelLabel = fuelLevelLabel;
        this.messageView = fuelLevelValue;
        this.totalRangeLabel = totalRangeLabel;
        this.title = totalRangeValue;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
