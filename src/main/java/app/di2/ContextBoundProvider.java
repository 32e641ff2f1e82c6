/*
 * Builds a new SystemLocaleProvider or LifecycleTracker around the Context that contextProvider
 * supplies, fetching it anew on each get() call. kind, passed in by the caller, picks the type: 0
 * gives SystemLocaleProvider, and any other value, such as 1 or 7, gives LifecycleTracker.
 */
package app.di2;

import android.content.Context;

import app.ui.LifecycleTracker;
import app.ui.SystemLocaleProvider;

public final class ContextBoundProvider implements bg.b_2 {

    public final int kind;
    public final AppModule module;
    public final cg.a_2 contextProvider;

    public ContextBoundProvider(AppModule module, cg.a_2 contextProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppModule module = this.module;
                Context context = (Context) contextProvider.get();
                // Throws NullPointerException for a null module, but only after the context has
                // been fetched.
                module.getClass();
                rg.i.e(context, "context");
                return new SystemLocaleProvider(context);
            default:
                AppModule module2 = this.module;
                Context context2 = (Context) contextProvider.get();
                module2.getClass();
                rg.i.e(context2, "context");
                return new LifecycleTracker(context2);
        }
    }
}
