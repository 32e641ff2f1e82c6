package noparamusecase

import io.reactivex.Observable

/**
 * Base of the use cases that take no parameters and answer with a stream.
 */
abstract class ObservableNoParamsUseCase<T> {

    abstract fun createObservable(): Observable<T>

    fun execute(): Observable<T> = createObservable()
}
