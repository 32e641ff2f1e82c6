// Stand-in: RxJava 2's io.reactivex.processors.PublishProcessor under its shrunk name; a shrunk
// Flowable that hands on to a real PublishProcessor.
package io.reactivex.processors;

import io.reactivex.d_2;

public final class b_2<T> extends d_2<T> {
    public b_2() {
        super(PublishProcessor.<T>create());
    }

    private PublishProcessor<T> processor() {
        return (PublishProcessor<T>) actual;
    }

    public void onNext(T t) {
        processor().onNext(t);
    }

    public void onError(Throwable t) {
        processor().onError(t);
    }

    public void onComplete() {
        processor().onComplete();
    }
}
