package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.api.airquality.AirQualityDial;

/**
 * View binding of R.layout.item_air_quality_measurement (dial, description, title).
 */
public final class MeasurementBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final AirQualityDial dial;

    public final TextView description;

    public final TextView title;

    public MeasurementBinding(ConstraintLayout root, AirQualityDial dial, TextView description, TextView title) {
        this.root = root;
        this.dial = dial;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
