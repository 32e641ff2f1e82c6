package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsPropertyView;

/**
 * View binding of the journey details bottom sheet (journeyDetails_bottomSheet_view in
 * R.layout.journey_details): drag handle, property views and their containers, dates and places.
 */
public final class JourneyDetailsContentBinding implements l1.a_2 {
    public final LinearLayout root;

    public final ImageView arrow;

    public final LinearLayout dragView;

    public final FrameLayout efficiencyContainer;

    public final FrameLayout energyConsumptionContainer;

    public final FrameLayout energyRegenerationContainer;

    public final FrameLayout evDistanceContainer;

    public final JourneyDetailsPropertyView distanceView;

    public final JourneyDetailsPropertyView durationView;

    public final JourneyDetailsPropertyView efficiencyView;

    public final JourneyDetailsPropertyView energyConsumptionView;

    public final JourneyDetailsPropertyView energyRegenerationView;

    public final JourneyDetailsPropertyView evDistanceView;

    public final JourneyDetailsPropertyView speedView;

    public final TextView endDateTextView;

    public final TextView locationEndTextView;

    public final TextView locationStartTextView;

    public final TextView startDateTextView;

    public JourneyDetailsContentBinding(LinearLayout root, ImageView arrow, LinearLayout dragView, FrameLayout efficiencyContainer, FrameLayout energyConsumptionContainer, FrameLayout energyRegenerationContainer, FrameLayout evDistanceContainer, JourneyDetailsPropertyView distanceView, JourneyDetailsPropertyView durationView, JourneyDetailsPropertyView efficiencyView, JourneyDetailsPropertyView energyConsumptionView, JourneyDetailsPropertyView energyRegenerationView, JourneyDetailsPropertyView evDistanceView, JourneyDetailsPropertyView speedView, TextView endDateTextView, TextView locationEndTextView, TextView locationStartTextView, TextView startDateTextView) {
        this.root = root;
        this.arrow = arrow;
        this.dragView = dragView;
        this.efficiencyContainer = efficiencyContainer;
        this.energyConsumptionContainer = energyConsumptionContainer;
        this.energyRegenerationContainer = energyRegenerationContainer;
        this.evDistanceContainer = evDistanceContainer;
        this.distanceView = distanceView;
        this.durationView = durationView;
        this.efficiencyView = efficiencyView;
        this.energyConsumptionView = energyConsumptionView;
        this.energyRegenerationView = energyRegenerationView;
        this.evDistanceView = evDistanceView;
        this.speedView = speedView;
        this.endDateTextView = endDateTextView;
        this.locationEndTextView = locationEndTextView;
        this.locationStartTextView = locationStartTextView;
        this.startDateTextView = startDateTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
