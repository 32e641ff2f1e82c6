/*
 * Each call to f() creates a new MapProviderSwitcherState for the context captured at
 * construction, so every caller gets its own state.
 */
package app.factory2;

import android.content.Context;

public final class MapProviderStateFactory extends rg.k_2 implements qg.a_2 {
    public final Context context;

    public MapProviderStateFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object f() {
        return new MapProviderSwitcherState(this.context);
    }
}
