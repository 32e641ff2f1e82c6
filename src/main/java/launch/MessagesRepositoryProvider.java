package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.toggleView() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class MessagesRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public MessagesRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.toggle.ToggleView value = component.toggleView();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
