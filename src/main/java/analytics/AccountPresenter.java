package analytics;

import io.reactivex.functions.Function;

/**
 * Mapping steps of the analytics streams, chosen by kind. Kind 1 ends the vehicle analytics stream:
 * once the properties are handed to the tracker, each one becomes a plain true.
 */
public final class AccountPresenter implements Function<Object, Object> {
    public final int kind;

    public AccountPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        rg.i.e(obj, "it");
        return Boolean.TRUE;
    }
}
