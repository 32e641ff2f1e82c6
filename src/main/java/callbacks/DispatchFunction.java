package callbacks;

import app.main2.ResolvePortalLinkWithCustomMarketUseCase;

/**
 * The feedback screen's grouped lambda, from the two cases its callers pass: as a Predicate, case
 * 10 is app.remote2.MultiCallback's (no submit while one is being sent); as a Function, case 28
 * resolves a tapped portal link to the URLs of the captured use case.
 */
public final class DispatchFunction implements io.reactivex.functions.n_2<Object>, io.reactivex.functions.Function<Object, Object> {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        return new app.remote2.MultiCallback(kind, target).test(value);
    }

    @Override
    public Object apply(Object link) {
        return ((ResolvePortalLinkWithCustomMarketUseCase) target).getMaybeWith(link);
    }
}
