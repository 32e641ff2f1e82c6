package authaction

import app.auth.AuthSession
import io.reactivex.Observable
import noparamusecase.ObservableNoParamsUseCase

/**
 * Emits whether a sign-in handed over from elsewhere is waiting to be completed (its min data
 * still to load), and again on each change.
 */
class AuthActionUseCase(private val authSession: AuthSession) : ObservableNoParamsUseCase<Boolean>() {

    override fun createObservable(): Observable<Boolean> = authSession.handoffPending.distinctUntilChanged()
}
