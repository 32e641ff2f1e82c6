/*
 * Provides the component's Android scheduler for the forced-update code: get fetches it from
 * AppComponent on every call, hands it to c_2.c and returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import io.reactivex.android.schedulers.b_2;

public final class ForcedUpdateAndroidSchedulerProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        b_2 androidScheduler = this.component.androidScheduler();
        c_2.c(androidScheduler);
        return androidScheduler;
    }

    public ForcedUpdateAndroidSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
