/*
 * A factory whose get reads a Context from the injected provider and returns a new
 * SensorGate.SensorSubscription built from it on every call.
 */
package app.ui;

import android.content.Context;

public final class TimeFormatMonitorFactory implements bg.b_2 {
    public final cg.a_2<Context> contextProvider;

    public TimeFormatMonitorFactory(cg.a_2<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The context is fetched at each get, not at construction, so the provider decides which
        // Context each instance receives.
        Context context = this.contextProvider.get();
        return new SensorGate.SensorSubscription(context);
    }
}
