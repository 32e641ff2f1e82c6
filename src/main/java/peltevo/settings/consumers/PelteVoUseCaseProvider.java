/*
 * get() returns component.alertStateSource() after c_2.c and asks again on each call;
 * PelteVoPresenterFactory passes the result to the presenter's AlertStateSource parameter.
 */
package peltevo.settings.consumers;

import app.alarm.ui.AlertStateSource;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class PelteVoUseCaseProvider implements a_2 {
    public final AppComponent component;

    public PelteVoUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlertStateSource alertStateSource = component.alertStateSource();
        c_2.c(alertStateSource);
        return alertStateSource;
    }
}
