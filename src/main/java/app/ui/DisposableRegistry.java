/*
 * Tracks live subscriptions in one process-wide list. LoggingObserver adds each Disposable when it
 * subscribes, ignores all items, prints the stack trace of any error, and removes the Disposable
 * on completion or error.
 */
package app.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DisposableRegistry {
    /**
     * A synchronized list. LoggingObserver adds every disposable on subscribe and removes it
     * when the stream completes or fails.
     */
    public static final List<Disposable> disposables = Collections.synchronizedList(new ArrayList<>());

    public static final class LoggingObserver<T> implements Observer<T> {

        /**
         * Saved in onSubscribe so the terminal callbacks remove the same object they added.
         */
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
            DisposableRegistry.disposables.add(disposable);
        }

        @Override
        public void onNext(T item) {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            DisposableRegistry.disposables.remove(disposable);
        }

        @Override
        public void onComplete() {
            DisposableRegistry.disposables.remove(disposable);
        }
    }
}
