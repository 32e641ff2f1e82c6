package app.loader;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Base of the use cases. Each use case overrides the one form it offers (a stream, a stream for
 * given parameters, a single result or a completable); asking a use case for a form it does not
 * offer is a programming error and throws. execute runs the stream forms.
 */
public abstract class LoaderManager<T> {

    public LoaderManager() {
    }

    public Observable<T> execute() {
        return getMaybe();
    }

    public Observable<T> execute(Object params) {
        return getMaybeWith(params);
    }

    // Presenters also read the stream form under the name observe.
    public io.reactivex.i<T> observe() {
        return io.reactivex.i.of(getMaybe());
    }

    public io.reactivex.i<T> C() { return observe(); } // shrunk name of the stream form

    // The Kotlin use cases ask for the stream form under the name createObservable.
    public Observable<T> createObservable() {
        return getMaybe();
    }

    public Observable<T> getMaybe() {
        throw notOffered("getMaybe");
    }

    // The stream-for-parameters form goes under three names; each falls through to the next.
    public Observable<T> getMaybeWith(Object params) {
        return createObservable(params);
    }

    public Observable<T> createObservable(Object params) {
        return getForParams(params);
    }

    public Observable<T> getForParams(Object params) {
        throw notOffered("getForParams");
    }

    public Single<T> getSingle() {
        throw notOffered("getSingle");
    }

    public Single<T> getObservable() {
        throw notOffered("getObservable");
    }

    public Completable getCompletable() {
        return buildCompletable();
    }

    public Completable getCompletableWith(Object params) {
        throw notOffered("getCompletableWith");
    }

    public Completable buildCompletable() {
        throw notOffered("buildCompletable");
    }

    // The single form and the completable-for-parameters form also go under a singleton name.
    public Single<T> getSingletonObservable() {
        return getObservable();
    }

    public Completable getSingletonCompletableWith(Object params) {
        return getCompletableWith(params);
    }

    // The stream-for-parameters form under its singleton name, as the shrunk stream type.
    public io.reactivex.i<T> getSingletonMaybeWith(Object params) {
        return io.reactivex.i.of(getMaybeWith(params));
    }

    private UnsupportedOperationException notOffered(String form) {
        return new UnsupportedOperationException(getClass().getName() + " does not offer " + form);
    }
}
