package signin

import app.auth.AuthSession
import io.reactivex.Observable
import noparamusecase.ObservableNoParamsUseCase

/**
 * Emits whether a user is signed in, and again on each change.
 */
class CheckSignInUseCase(private val authSession: AuthSession) : ObservableNoParamsUseCase<Boolean>() {

    @Suppress("UNCHECKED_CAST")
    override fun createObservable(): Observable<Boolean> =
        authSession.getSignedInObservable() as Observable<Boolean>
}
