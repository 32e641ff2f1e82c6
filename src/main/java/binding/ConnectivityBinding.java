package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * View binding of the ICE range block of R.layout.range_detail_activity (layout_ice_range): the fuel
 * level title and the value text (separator) that shows the range.
 */
public final class ConnectivityBinding implements l1.a_2 {
    public final LinearLayout rootLayout;

    public final TextView fuelLevelTitle;

    public final TextView separator;

    public ConnectivityBinding(int variant, TextView fuelLevelTitle, LinearLayout rootLayout, TextView fuelLevelValue) {
        this.fuelLevelTitle = fuelLevelTitle;
        this.rootLayout = rootLayout;
        this.separator = fuelLevelValue;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
