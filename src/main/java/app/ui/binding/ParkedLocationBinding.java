package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;


import com.amap.api.maps2d.MapView;

/**
 * View binding of R.layout.fragment_amap_parked_location: the map with its error and loading views.
 */
public final class ParkedLocationBinding implements l1.a_2 {
    public final FrameLayout root;

    public final MapView map;

    public final JourneysBinding mapErrorsParkedLocationLayout;

    public final MapLoadingBinding mapProgress;

    public ParkedLocationBinding(FrameLayout root, MapView map, JourneysBinding mapErrorsParkedLocationLayout, MapLoadingBinding mapProgress) {
        this.root = root;
        this.map = map;
        this.mapErrorsParkedLocationLayout = mapErrorsParkedLocationLayout;
        this.mapProgress = mapProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
