/*
 * Hands out the ActivityTracker already held by the LifecycleCallbacksHolder that
 * lifecycleProvider supplies, rather than building a new object. get() asks the supplier for the
 * holder on every call, so the tracker returned follows whatever holder that supplier gives back.
 */
package app.di2;

import app.lifecycle.ActivityTracker;
import app.lifecycle.LifecycleCallbacksHolder;

public final class ActivityLifecycleProvider implements bg.b_2 {

    public final AppModule module;
    public final cg.a_2<LifecycleCallbacksHolder> lifecycleProvider;

    public ActivityLifecycleProvider(AppModule module, cg.a_2<LifecycleCallbacksHolder> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        AppModule module = this.module;
        LifecycleCallbacksHolder lifecycleCallbacksHolder = lifecycleProvider.get();
        // The discarded getClass() call throws NullPointerException when module is null, after the
        // holder has already been fetched.
        module.getClass();
        rg.i.e(lifecycleCallbacksHolder, "lifecycleCallbacks");
        ActivityTracker activityTracker = lifecycleCallbacksHolder.getActivityTracker();
        rg.i.d(activityTracker, "lifecycleCallbacks.activityLifecycleCallbacks");
        return activityTracker;
    }
}
