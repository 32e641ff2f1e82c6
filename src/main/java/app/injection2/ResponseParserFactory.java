/*
 * Scoped provider that builds a new SubscriptionPackageResponseParser on every get call, while
 * InstanceHolder keeps the single shared factory.
 */
package app.injection2;

import inject.ScopedProvider;

public final class ResponseParserFactory implements ScopedProvider {

    public static final class InstanceHolder {
        public static final ResponseParserFactory INSTANCE = new ResponseParserFactory();
    }

    @Override
    public final Object get() {
        return new SubscriptionPackageResponseParser();
    }
}
