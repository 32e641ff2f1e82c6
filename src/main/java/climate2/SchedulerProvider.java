/*
 * Provider that asks the AppComponent for its handler scheduler (a b_2) on each get call;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package climate2;

import app.di2.AppComponent;

import com.google.gson.internal.$Gson$Preconditions;

import inject.Provider;

import io.reactivex.android.schedulers.b_2;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent source;

    public SchedulerProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        b_2 result = this.source.handlerScheduler();
        $Gson$Preconditions.checkNotNull(result);
        return result;
    }
}
