/*
 * Returns the AppComponent's androidSchedulers() value from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import app.di2.AppComponent;

public final class AndroidSchedulersFactory implements cg.a_2 {
    public final AppComponent component;

    public AndroidSchedulersFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        io.reactivex.android.schedulers.b_2 schedulers = this.component.androidSchedulers();
        com.google.gson.internal.c_2.c(schedulers);
        return schedulers;
    }
}
