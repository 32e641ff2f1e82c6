/*
 * Wraps a StateCallable that holds this object, whose source is the shared DismissFlag, into the
 * observable returned by getObservable.
 */
package alarm4;

import app.di5.StateCallable;
import app.loader.LoaderManager;

public final class DismissFlagEvents extends LoaderManager {
    public final DismissFlag source;

    public DismissFlagEvents(DismissFlag dismissFlag) {
        this.source = dismissFlag;
    }

    @Override
    public final io.reactivex.o<Object> getObservable() {
        return new io.reactivex.internal.operators.single.l_2<>(new StateCallable(2, this));
    }
}
