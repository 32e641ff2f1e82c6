/*
 * Keeps an Android Context and, on every provide() call, returns a new l_2 around a
 * CallableProvider given 0 and this instance.
 */
package app.di.features;

import android.content.Context;

import io.reactivex.internal.operators.single.l_2;

@cg.b_2
public final class ContextSingleProvider implements SingleProvider {
    public final Context context;

    public ContextSingleProvider(Context context) {
        this.context = context;
    }

    @Override // app.di.features.SingleProvider
    public final l_2 provide() {
        return new l_2<>(new CallableProvider(0, this));
    }
}
