package app.observable;

import inject.ScopedProvider;

/**
 * get() returns a new builder on every call. Only the provider instance is shared.
 */
public final class ParamObservableBuilderProvider implements ScopedProvider {

    /**
     * The holder class delays creating INSTANCE until it is first accessed.
     */
    public static final class Holder {
        public static final ParamObservableBuilderProvider INSTANCE = new ParamObservableBuilderProvider();
    }

    @Override
    public final Object get() {
        return new ParamObservableBuilder();
    }
}
