/*
 * Provides AppComponent's computation scheduler; LandingPresenterFactory takes it as the scheduler
 * LandingPresenter uses for its poll timer.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import io.reactivex.Scheduler;

public final class ScheduleProvider implements cg.a_2<Scheduler> {
    public final AppComponent component;

    public ScheduleProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final Scheduler get() {
        // Nothing is cached in this class, so each get() asks the component again.
        Scheduler scheduler = this.component.computationScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
