/*
 * Each call to f() builds a fresh EnvironmentSwitcherState bound to the context given at
 * construction, so no state is shared between calls.
 */
package app.factory2;

import android.content.Context;

public final class EnvironmentStateFactory extends rg.k_2 implements qg.a_2 {
    public final Context context;

    public EnvironmentStateFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object f() {
        return new EnvironmentSwitcherState(this.context);
    }
}
