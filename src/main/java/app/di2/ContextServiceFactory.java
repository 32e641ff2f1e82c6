/*
 * Builds a context-backed object on each get(), chosen by the kind fixed at construction: kind 0
 * yields a ScreenResolutionProvider and any other kind a ContextStatusSource. Nothing is cached,
 * and a fresh Context is pulled from contextProvider each time.
 */
package app.di2;

import android.content.Context;

import app.auth.ContextStatusSource;

import app.ui.ScreenResolutionProvider;

import injection.Provider;

import inject.ScopedProvider;

import runtime.Intrinsics;

public final class ContextServiceFactory implements ScopedProvider {
    public final int kind;
    public final AppModule owner;
    public final Provider contextProvider;

    public ContextServiceFactory(AppModule module, Provider ctxProvider, int kind) {
        this.kind = kind;
        this.owner = module;
        this.contextProvider = ctxProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AppModule module = owner;
                Context context = (Context) contextProvider.get();
                // The getClass() result is discarded; the call only makes a null owner throw
                // NullPointerException, after the context has already been fetched.
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new ScreenResolutionProvider(context);
            }
            default: {
                AppModule module = owner;
                Context context = (Context) contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new ContextStatusSource(context);
            }
        }
    }
}
