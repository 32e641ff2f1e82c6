package util

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import logging.Log

object RxDisposables {
    /** An observer for fire-and-forget streams: values are dropped, errors are logged. */
    class Subscriber<T : Any> : Observer<T> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: T) {}
        override fun onError(e: Throwable) {
            Log.error(e)
        }
        override fun onComplete() {}
    }
}
