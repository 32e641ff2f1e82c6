package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a journey item's details: the chevron, the icon, the distance and its unit,
 * the start and end times and the start and end locations.
 */
public final class FeedbackDialogBinding implements l1.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView chevronView;
    public final ImageView iconView;
    public final TextView distanceView;
    public final TextView distanceUnitView;
    public final TextView endDateView;
    public final TextView locationEndView;
    public final TextView locationStartView;
    public final TextView startDateView;

    public FeedbackDialogBinding(ConstraintLayout rootView, ImageView chevronView, ImageView iconView,
                                 TextView distanceView, TextView distanceUnitView, TextView endDateView,
                                 TextView locationEndView, TextView locationStartView, TextView startDateView) {
        this.rootView = rootView;
        this.chevronView = chevronView;
        this.iconView = iconView;
        this.distanceView = distanceView;
        this.distanceUnitView = distanceUnitView;
        this.endDateView = endDateView;
        this.locationEndView = locationEndView;
        this.locationStartView = locationStartView;
        this.startDateView = startDateView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
