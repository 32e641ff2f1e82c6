/*
 * Supplies the component's ReferenceIdStore. Each get() fetches it from the component, passes it
 * to c_2.c and returns it, with no caching here.
 */
package app.factory2;

import app.di2.AppComponent;
import app.feedback.ReferenceIdStore;
import cg.a_2;

public final class X1Provider implements a_2 {
    public final AppComponent component;

    public X1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ReferenceIdStore referenceIdStore = this.component.referenceIdStore();
        com.google.gson.internal.c_2.c(referenceIdStore);
        return referenceIdStore;
    }
}
