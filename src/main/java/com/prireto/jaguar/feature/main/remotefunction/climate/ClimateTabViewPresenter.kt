/*
 * Turns climate use-case streams and the view's visibility into ArrowState values for a
 * ClimateTabViewPresenter.View. attachView registers three chains through addViewDisposable:
 * visible climates paired with the selected-climate repository's running subject, the
 * running-climate use case, and the view's visibility subject. Each chain ends in a consumer built
 * with this presenter. onViewAttached feeds four sources into ArrowStateCombiner and hands each
 * resulting state to the view, registering that chain through addDetachDisposable.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import app.auth.tokens.ChainedFunction
import app.climate.usecase.InProgressUseCase
import app.climate.usecase.VisibleClimatesUseCase
import app.callback.ReactiveCallback
import app.journey.map.ActionConsumer
import app.mapping.SwitchedConsumer
import app.mapping.SwitchedFunctions
import app.remote2.ActionHandler
import app.remote2.MultiFunction
import app.remote2.RxDispatcher
import app.remote2.SelectedClimateManager
import animation.LambdaDispatcher
import animation.MultiActionConsumer
import animation.SwitchFunction
import com.prireto.jaguar.api.journey.RemoteResultMapper
import com.prireto.jaguar.base.BasePresenter
import jalvano.ErrorReporter
import jalvano.FailureConsumer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function4
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.w_2
import io.reactivex.subjects.b_2
import jl.a_2

class ClimateTabViewPresenter(
    @JvmField val visibleClimatesUseCase: VisibleClimatesUseCase,
    @JvmField val selectClimateRepository: SelectedClimateManager,
    @JvmField val runningClimateUseCase: InProgressUseCase,
    @JvmField val uiScheduler: Scheduler
) : BasePresenter<ClimateTabViewPresenter.View>() {
    /**
     * ClimateTabView.setArrowState renders each value; HIDDEN is the only one that hides the icon.
     */
    enum class ArrowState {
        UP,
        DOWN_SELECTED,
        DOWN_UNSELECTED,
        BLOCKED,
        HIDDEN
    }

    /**
     * The view supplies the visibility subject the presenter reads and receives the computed arrow
     * state.
     */
    interface View {
        fun setArrowState(arrowState: ArrowState)

        val visibilitySubject: b_2<Boolean>

        val selectionSubject: b_2<Unit>
    }

    public override fun attachView(view: View) {
        super.attachView(view)
        // The view is passed into ChainedFunction, so this chain's inner streams depend on the
        // attached view. Each result is then joined with runningClimateSubject through
        // MultiFunction(8).
        addViewDisposable(
            q0_2(visibleClimatesUseCase.C(), RemoteResultMapper(19)).p()
                .K(ChainedFunction(29, view) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .S(
                    selectClimateRepository.runningClimateSubject.p(),
                    MultiFunction(8)
                )
                .C(uiScheduler)
                .subscribe(ActionConsumer(12, this), LambdaDispatcher(18))
        )
        // Running-climate updates are observed on uiScheduler and handed to MultiActionConsumer
        // together with this presenter; failures go to FailureConsumer.
        addViewDisposable(
            runningClimateUseCase.C().observeOn(uiScheduler)
                .subscribe(
                    MultiActionConsumer(28, this),
                    FailureConsumer(
                        a_2.a,
                        7
                    )
                )
        )
        // Visibility values from the view are mapped by SwitchedFunctions(11) before reaching
        // SwitchedConsumer together with this presenter.
        addViewDisposable(
            w_2(view.visibilitySubject, SwitchedFunctions(11))
                .C(uiScheduler)
                .subscribe(
                    SwitchedConsumer(25, this),
                    ErrorReporter(
                        a_2.a,
                        7
                    )
                )
        )
    }

    override fun onViewAttached(view: View) {
        // Four sources are handed to io.reactivex.i.c along with ArrowStateCombiner, which needs
        // every value it reaches to be a Boolean. The first source is the visible-climate stream
        // passed through RxDispatcher(12) and SwitchFunction(16).
        addDetachDisposable(
            io.reactivex.i.c(
                q0_2(q0_2(visibleClimatesUseCase.C(), RxDispatcher(12)), SwitchFunction(16)).p(),
                selectClimateRepository.runningClimateSubject.p(),
                view.visibilitySubject,
                runningClimateUseCase.C(),
                ArrowStateCombiner<Any?, Any?, Any?, Any?, Any?>()
            )
                .C(uiScheduler)
                .subscribe(ReactiveCallback(28, view), ActionHandler(14))
        )
    }

    // Hidden when not visible, blocked while t4 holds, otherwise up or down depending on t2 and t3
    class ArrowStateCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
        @Throws(Exception::class)
        override fun apply(
            t1: T1 & Any,
            t2: T2 & Any,
            t3: T3 & Any,
            t4: T4 & Any
        ): R & Any {
            // The checks run in order. If t1 is false, the result is HIDDEN whatever the rest are.
            // Otherwise t4 true gives BLOCKED, then t2 true gives UP, then t3 true gives
            // DOWN_SELECTED, and anything else gives DOWN_UNSELECTED. Example: t1=true, t4=false,
            // t2=false and t3=true give DOWN_SELECTED. A non-Boolean argument throws
            // ClassCastException when its check is reached.
            return (if (t1 as Boolean) (if (t4 as Boolean) ArrowState.BLOCKED
            else (if (t2 as Boolean) ArrowState.UP
            else (if ((t3 as Boolean) && !(t2 as Boolean)) ArrowState.DOWN_SELECTED
            else ArrowState.DOWN_UNSELECTED)))
            else ArrowState.HIDDEN) as (R & Any)
        }
    }
}
