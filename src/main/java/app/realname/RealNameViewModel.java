/*
 * Builds the RealNameState Single by zipping two SingleFromCallable sources, an IndexedCallable
 * and a SwitchCallable, each given this view model. The pair is then mapped through
 * RegistrationStatusMapper.
 */
package app.realname;

import analytics.SwitchCallable;

import app.loader.LoaderManager;

import storage.RnrStatusStore;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import lambdas.IndexedCallable;

public final class RealNameViewModel extends LoaderManager {
    public final RnrStatusStore realNameRepository;

    public RealNameViewModel(RnrStatusStore realNameRegistrationRepository) {
        super();
        this.realNameRepository = realNameRegistrationRepository;
    }

    @Override
    public final Single<RealNameState> getObservable() {
        IndexedCallable completedCallable = new IndexedCallable(3, this);
        SingleFromCallable completedSource = new SingleFromCallable<>(completedCallable);
        SwitchCallable timestampCallable = new SwitchCallable(5, this);
        // zip emits only after both sources succeed, and fails if either fails. The mapper casts
        // the first value to Boolean and the second to String, so the sources must produce those
        // types in this order.
        return Single.zip(completedSource, new SingleFromCallable<>(timestampCallable), new RegistrationStatusMapper(this));
    }
}
