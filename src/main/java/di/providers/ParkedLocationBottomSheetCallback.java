/*
 * Reacts to state changes of the parked-location activity's bottom sheet by restarting or
 * refreshing the activity's map fragment; slide progress is ignored.
 */
package di.providers;

import app.lifecycle2.Lifecycle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity;

public final class ParkedLocationBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ParkedLocationActivity activity;

    public ParkedLocationBottomSheetCallback(ParkedLocationActivity parkedLocationActivity) {
        this.activity = parkedLocationActivity;
    }

    @Override
    public final void onSlide(android.view.View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(android.view.View bottomSheet, int newState) {
        // The raw values are BottomSheetBehavior states: 3 expanded, 4 collapsed, 6 half-expanded.
        // Expanded refreshes the map only when the activity has no recommendations, half-expanded
        // always refreshes, collapsed only calls onStart on a non-null map fragment, and any other
        // state does nothing.
        if (newState != 3) {
            if (newState == 4) {
                Lifecycle mapFragment = this.activity.getMapFragment();
                if (mapFragment != null) {
                    mapFragment.onStart();
                    return;
                }
                return;
            }
            if (newState != 6) {
                return;
            }
        } else if (this.activity.hasRecommendations) {
            return;
        }
        ParkedLocationActivity.refreshMapFragment(this.activity);
    }
}
