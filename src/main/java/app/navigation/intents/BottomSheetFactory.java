/*
 * Builds a ParkedLocationFragment and passes it the requested layout id through a one-entry
 * arguments bundle, stored under the BOTTOM_SHEET_HEIGHT key.
 */
package app.navigation.intents;

import android.os.Bundle;

import app.map.ParkedLocationFragment;

public final class BottomSheetFactory implements BottomSheetProvider {
    @Override
    public final ParkedLocationFragment createBottomSheet(int layoutId) {
        int defaultIndex = ParkedLocationFragment.DEFAULT_INDEX;
        Bundle bundle = new Bundle(1);
        bundle.putInt("BOTTOM_SHEET_HEIGHT", layoutId);
        ParkedLocationFragment parkedLocationFragment = new ParkedLocationFragment();
        parkedLocationFragment.setArguments(bundle);
        return parkedLocationFragment;
    }
}
