/*
 * Returns, on each get, the ToggleView that the AppComponent supplies, after handing it to c_2.c;
 * only the component is stored, so each call asks it again.
 */
package app.di.feature;

import app.di2.AppComponent;
import app.toggle.ToggleView;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public SettingsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ToggleView toggleView = this.component.toggleView();
        c_2.c(toggleView);
        return toggleView;
    }
}
