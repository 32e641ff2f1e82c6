package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;

/**
 * View binding of the off-peak charge period editor that EcoTimerView holds (its own children):
 * apply and back buttons, the period subtitle and the start and end time views.
 */
public final class EcoChargeBinding implements l1.a_2 {
    public final EcoTimerView root;

    public final Button applyButton;

    public final ImageView backButton;

    public final LinearLayout parentLayout;

    public final TextView periodSubtitle;

    public final EcoChargeTimeView timeEnd;

    public final EcoChargeTimeView timeStart;

    public EcoChargeBinding(EcoTimerView root, Button applyButton, ImageView backButton, LinearLayout parentLayout, TextView periodSubtitle, EcoChargeTimeView timeEnd, EcoChargeTimeView timeStart) {
        this.root = root;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.parentLayout = parentLayout;
        this.periodSubtitle = periodSubtitle;
        this.timeEnd = timeEnd;
        this.timeStart = timeStart;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
