/*
 * Turns a START or STOP request into enabling or disabling data transferring on the authentication
 * session, with the work run on the injected I/O scheduler.
 */
package com.prireto.jaguar.usecase

import app.auth.AuthSession as AuthenticationRepository
import injection.Injectable
import io.reactivex.Scheduler
import io.reactivex.Single
import usecasebase.ObservableUseCase

@Injectable
class DataTransferringUseCase(
    private val authRepository: AuthenticationRepository, private val ioScheduler: Scheduler)
    : ObservableUseCase<Unit, DataTransferringUseCase.Action>() {

    enum class Action {START, STOP}

    // Java callers read the session under this name.
    @JvmField val authSession: AuthenticationRepository = authRepository

    override fun buildObservable(params: Action): Single<Unit> {
        // Nothing runs until subscription, so building the Single alone changes no state; it emits
        // Unit once the session call returns, or errors if that call throws.
        return Single.fromCallable<Unit> {
            when (params) {
                Action.START -> {
                    authRepository.enableDataTransferring()
                }
                Action.STOP -> {
                    authRepository.disableDataTransferring()
                }
            }
        }.subscribeOn(ioScheduler)
    }
}
