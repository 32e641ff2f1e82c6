package com.prireto.jaguar.usecase

import account.requests.FunctionMapper
import app.main2.AuthFeatureToggleUseCase
import app.remote.ConnectivityGatedSource
import injection.Injectable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import noparamusecase.ObservableNoParamsUseCase

@Injectable
class CheckAuthTypeStatusUseCase(private val checkSignInUseCase: ConnectivityGatedSource,
                                 private val signInActionUseCase: AuthFeatureToggleUseCase) : ObservableNoParamsUseCase<CheckAuthTypeStatusUseCase.Type>() {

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
                BiFunction<Any, Any, Pair<Any, Any>> { state, walkthrough -> state to walkthrough })
            // The cached min data state and the requested walkthrough decide the route; a state
            // without min data asks for it to be loaded.
            .map(FunctionMapper(28)) as Observable<Type>
    }
}
