/*
 * Tracks whether the app has a resumed activity; the constructor registers this object for
 * lifecycle callbacks on the Application. Each resume increments resumedCount and passes true to
 * visibleState. Each pause decrements the count and schedules a check 1000 ms later through
 * PresenterCallbacks and CallbackDispatcher. visibilityStream exposes visibleState to observers.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.provider.CallbackDispatcher;
import app.remote2.PresenterCallbacks;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

@cg.b_2
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks, monitoring.ApplicationMonitor {

    /**
     * Resume and pause both call e on this container before touching resumedCount, and pause then
     * adds its new subscription to it.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    public final i4.b_2<Boolean> visibleState = i4.b_2.b0(false);
    /**
     * Counts resumes minus pauses; switching from activity A to B runs A's pause and then B's
     * resume, so the count goes 1, 0, 1.
     */
    public int resumedCount;

    public LifecycleTracker(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        this.resumedCount = 0;
    }

    public final io.reactivex.internal.operators.observable.m_2 visibilityStream() {
        return visibleState.p();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        disposables.e();
        resumedCount++;
        visibleState.g(true);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        disposables.e();
        resumedCount--;
        // Delayed check after a pause; cleared again when an activity resumes
        disposables.c(new io.reactivex.internal.operators.observable.w_2<>(
                        io.reactivex.i.O(1000L, TimeUnit.MILLISECONDS,
                                io.reactivex.schedulers.a_2.a),
                        new PresenterCallbacks(16, this))
                .subscribe(new CallbackDispatcher(16, this)));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
