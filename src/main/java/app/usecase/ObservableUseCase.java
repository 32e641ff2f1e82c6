package app.usecase;

/**
 * A use case whose result is one value: each execute builds a fresh Single for the given
 * parameters.
 */
public abstract class ObservableUseCase<T> {
    public abstract io.reactivex.Single<T> buildObservable(Object params);

    public final io.reactivex.Single<T> execute(Object params) {
        return buildObservable(params);
    }
}
