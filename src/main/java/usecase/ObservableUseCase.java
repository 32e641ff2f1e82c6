package usecase;

import io.reactivex.Single;

/**
 * Base of the use cases that answer once for given parameters: execute hands the parameters to
 * the subclass's buildObservable.
 */
public abstract class ObservableUseCase<T> {

    public abstract Single<T> buildObservable(Object params);

    public Single<T> execute(Object params) {
        return buildObservable(params);
    }
}
