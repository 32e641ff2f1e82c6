/*
 * Supplies presenters to the injection scope: get() builds a new GenericAccountPresenter on every
 * call, while Holder keeps one shared provider instance.
 */
package app.account.provider;

import inject.ScopedProvider;

/** Holder-class singleton provider for {@link GenericAccountPresenter}. */
public final class AccountPresenterProvider implements ScopedProvider<Object> {

    @Override
    public Object get() {
        return new GenericAccountPresenter();
    }

    public static final class Holder {
        public static final AccountPresenterProvider INSTANCE = new AccountPresenterProvider();
    }
}
