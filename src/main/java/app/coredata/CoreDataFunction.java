package app.coredata;

import app.di4.LaunchPresenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns each min-data request of the launch screen (LaunchPresenter uses kind 4) into the fetch of
 * the signed-in user's min data, which emits how many vehicles the account has.
 */
public final class CoreDataFunction implements Function<Object, Single<Integer>> {
    public final int kind;
    public final LaunchPresenter presenter;

    public CoreDataFunction(int kind, LaunchPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Single<Integer> apply(Object request) {
        return presenter.fetchMinDataUseCase.getObservable();
    }
}
