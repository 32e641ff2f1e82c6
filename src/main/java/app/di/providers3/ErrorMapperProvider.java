/*
 * Each get() call asks the AppComponent given at construction for its ErrorMapper, passes it to
 * c_2.c, and returns it typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.ErrorMapper;

public final class ErrorMapperProvider implements cg.a_2 {

    public final AppComponent component;

    public ErrorMapperProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ErrorMapper errorMapper = component.errorMapper();
        c_2.c(errorMapper);
        return errorMapper;
    }
}
