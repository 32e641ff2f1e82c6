package com.prireto.jaguar.usecase

import authaction.AuthActionUseCase
import injection.Injectable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import noparamusecase.ObservableNoParamsUseCase
import signin.CheckSignInUseCase

@Injectable
class CheckAuthTypeStatusUseCase(private val checkSignInUseCase: CheckSignInUseCase,
                                 private val signInActionUseCase: AuthActionUseCase) : ObservableNoParamsUseCase<CheckAuthTypeStatusUseCase.Type>() {

    enum class Type {
        ShowLanding,
        ShowMain,
        ShowMultiVehicleMain,
        ShowMainWithNoVehicles,
        ShowEnhancement,
        LoadMinData
    }

    override fun createObservable(): Observable<Type> {
        // combineLatest waits until both sources have emitted once, then re-evaluates whenever
        // either emits again.
        return Observable.combineLatest(
                checkSignInUseCase.createObservable(),
                signInActionUseCase.createObservable(),
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> t1 to t2 })
            .map { (authenticated, signInAction) ->
                when {
                    // A pending sign-in action wins over an existing session. Only LoadMinData,
                    // ShowMain and ShowLanding are produced here.
                    signInAction -> Type.LoadMinData
                    authenticated -> Type.ShowMain
                    else -> Type.ShowLanding
                }
            }
    }
}
