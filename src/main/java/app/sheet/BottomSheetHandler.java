/*
 * Bottom sheet state-change listener that keeps the JourneyDetailsActivity passed to its
 * constructor.
 */
package app.sheet;

import com.prireto.jaguar.utils.maps.MapBottomSheetBehavior;

public final class BottomSheetHandler extends MapBottomSheetBehavior.StateChangeListener {

    public final JourneyDetailsActivity listener;

    public BottomSheetHandler(JourneyDetailsActivity listener) {
        this.listener = listener;
    }

}
