/*
 * Supplies the component's DebugWebSequenceService. The component is asked again on each get(),
 * and the result is passed to c_2.c and returned as the same reference, so this provider stores
 * nothing beyond the component.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;

public final class DebugWebSequenceServiceProvider implements a_2 {
    public final AppComponent component;

    public DebugWebSequenceServiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DebugWebSequenceService debugWebSequenceService = this.component.debugWebSequenceService();
        com.google.gson.internal.c_2.c(debugWebSequenceService);
        return debugWebSequenceService;
    }
}
