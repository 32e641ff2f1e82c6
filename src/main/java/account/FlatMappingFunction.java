package account;

import app.onboarding2.SelleRelPresenter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Grouped flat-mapping Function; the case number picks the body. Case 4: a loaded feature guide is
 * paired with the active vehicle's current attributes, which the guide's title and pages are built
 * from.
 */
public final class FlatMappingFunction implements Function<Object, SingleSource<Object>> {
    public final int index;
    public final Object target;

    public FlatMappingFunction(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final SingleSource<Object> apply(final Object o) {
        switch (this.index) {
            case 4: {
                final SelleRelPresenter presenter = (SelleRelPresenter) this.target;
                final Single<Object> attributes = presenter.guideRepository.execute().firstOrError();
                return attributes.map(vehicleAttributes -> new Pair<>(o, vehicleAttributes));
            }
            default:
                throw new IllegalStateException("FlatMappingFunction case " + this.index);
        }
    }
}
