/*
 * Each get() call takes the PredicateCheck from the AppComponent given at construction, passes it
 * to c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.ui.PredicateCheck;
import com.google.gson.internal.c_2;

public final class NewsUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public NewsUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PredicateCheck useCase = component.predicateCheck();
        c_2.c(useCase);
        return useCase;
    }
}
