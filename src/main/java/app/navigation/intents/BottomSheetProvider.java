/*
 * Creates the parked-location bottom sheet fragment from a layout id.
 */
package app.navigation.intents;

import app.map.ParkedLocationFragment;

public interface BottomSheetProvider {
    ParkedLocationFragment createBottomSheet(int layoutId);
}
