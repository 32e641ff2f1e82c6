package usecasebase

import io.reactivex.Single

/**
 * Base of the use cases that answer once for given parameters: execute hands the parameters to
 * the subclass's buildObservable.
 */
abstract class ObservableUseCase<T, P> {

    abstract fun buildObservable(params: P): Single<T>

    fun execute(params: P): Single<T> = buildObservable(params)
}
