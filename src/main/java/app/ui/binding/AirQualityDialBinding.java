package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.api.airquality.AirQualityDialCustomView;

/**
 * View binding of the children AirQualityDial inflates into itself: the dial, unit and value.
 */
public final class AirQualityDialBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final AirQualityDialCustomView dial;

    public final TextView unitTextView;

    public final TextView valueTextView;

    public AirQualityDialBinding(ConstraintLayout root, AirQualityDialCustomView dial, TextView unitTextView, TextView valueTextView) {
        this.root = root;
        this.dial = dial;
        this.unitTextView = unitTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
