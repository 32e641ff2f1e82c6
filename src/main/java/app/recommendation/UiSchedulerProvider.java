/*
 * Same lookup as MainThreadSchedulerProvider: get() returns the component's mainThreadScheduler()
 * after c_2.c. RecommendationsDialog wraps this provider in a ServiceProvider to build its
 * RecommendationsPresenter.
 */
package app.recommendation;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import io.reactivex.android.schedulers.b_2;

public final class UiSchedulerProvider implements a_2 {
    public final AppComponent component;

    public UiSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        b_2 mainThreadScheduler = appComponent.mainThreadScheduler();
        c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
