/*
 * Drives an animated climate button by turning view state and user input into animations and
 * RemoteButtonInteraction events. attachView binds the view and wires its touch and move streams
 * to the state streams, registering both subscriptions together; onViewAttached cancels the
 * running animation and subscribes the view to state changes. The climate command methods ignore
 * their arguments, and each passes one fixed ViewState to viewStateSubject, so state flows from
 * commands to the view through these subjects. Listeners created in getAnimations and the stream
 * stages hold this presenter, so callbacks come back into it.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton

import android.graphics.Point

import app.remote2.RxDispatcher
import app.remote2.ConnectivityErrorHandler as FinallyConsumerImpl
import app.remote2.ActionConsumer as FinalizeConsumer
import app.remote2.MultiFunctionAdapter as ToggleCallbacksEx
import app.remote2.RxFunctionAdapter as UserAuthUpdaterEx
import app.remote2.ParkedLocationObserver

import app.compat.ServiceUtils
import app.compat.ViewFinder

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.landrover.incontrolremote.ch.appstore.R

import app.callback.CombinedResultFunction as SwitchHelperEx
import app.callback.MultiDispatcher as HeaderScrollEventHandler

import app.remote.RxDispatcher as DisintHelperTest

import animation.AnimationHolder.AnimationBuilder
import animation.AnimationPresenter
import animation.TouchAnimationContract
import animation.HasResId

import app.ui.CompositeCallback

import app.mapping.SwitchedConsumer
import app.mapping.SwitchingFunction as UserAuthUpdater
import app.mapping.PairFactory as ApplyConsumer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.a_2 as Functions
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.w_2

import app.cac2.DispatchConsumer

import app.auth.DensityConverter as ViewUtils

import app.callbacks.RemoteStreamFunctions

import app.peltevo.demo.CallbackAdapter

import app.onboarding4.SwitchMapper

import app.remote.RxDispatcher as ErrorHandler

import app.auth.tokens.ResultMapper as TokenDeleter

import app.climate.button.ClimateActions as ClimateButtonActions
import app.climate.button.ClimateButtonGate

import javax.inject.Inject

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Created by injection; ClimateButton gets it from RemoteFunctionModule and passes itself in
 * through attachView or onViewAttached.
 */
class ClimateButtonPresenter @Inject constructor(
    @JvmField val viewUtils: ViewUtils) :
    AnimationPresenter<ClimateButtonPresenter.ClimateButtonView>(), ClimateButtonActions {

    // region State management
    val viewStateSubject: i4.b_2<ViewState> = i4.b_2.b0(ViewState.IDLE)
    /**
     * Second state source, merged with viewStateSubject in both attachView subscriptions and
     * passed alongside it in onViewAttached, so its values reach the same consumers.
     */
    val stateEventSubject = i4.c_2<ViewState>()
    @JvmField val interactionSubject = i4.c_2<BaseRemotePresenter.UserInteraction>()

    companion object {
        // Fixed centre used by isWithinButton, shared by all instances through the companion
        // object.
        @JvmField val buttonCenter: Point = Point(112, 102)
    }

    /**
     * Starts from interactionSubject joined with viewStateSubject through S and an RxDispatcher,
     * then passes through p_2, w_2 and q0_2 stages in that order before the cast to the
     * interaction type.
     */
    override fun getInteractions(): Observable<RemoteButtonInteraction> {
        return q0_2(
            w_2(
                p_2(
                    interactionSubject.S(viewStateSubject, RxDispatcher(8)),
                    FinallyConsumerImpl(20),
                    Functions.d,
                    Functions.c
                ),
                RemoteStreamFunctions(10)
            ),
            RemoteStreamFunctions(14)
        ) as Observable<RemoteButtonInteraction>
    }

    /**
     * One builder per Animations entry, in enum order: IDLE and START_HOLD get completion
     * listeners, START_HOLD and START_PREPARING get click listeners, and REQUESTING and ACTIVE are
     * marked enabled.
     */
    override fun getAnimations(): List<AnimationBuilder> {
        return listOf(
            AnimationBuilder.fromProvider(Animations.IDLE).also { it.completionListener = CompositeCallback(5, this) },
            AnimationBuilder.fromProvider(Animations.START_HOLD).also {
                it.completionListener = CallbackAdapter(12, this)
                it.clickListener = ParkedLocationObserver(6, this)
            },
            AnimationBuilder.fromProvider(Animations.START_PREPARING)
                .also { it.clickListener = ClimateButtonGate(this) },
            AnimationBuilder.fromProvider(Animations.REQUESTING)
                .also { it.enabled = true },
            AnimationBuilder.fromProvider(Animations.START_SUCCESS),
            AnimationBuilder.fromProvider(Animations.START_FAILED),
            AnimationBuilder.fromProvider(Animations.ACTIVE)
                .also { it.enabled = true },
            AnimationBuilder.fromProvider(Animations.STOP_SUCCESS),
            AnimationBuilder.fromProvider(Animations.STOP_FAILED)
        )
    }

    /**
     * Sets PROGRESS whatever the flag values, the same state startClimate sets.
     */
    override fun applyClimateFlags(
        climateType: ClimateType,
        recirculation: Boolean,
        defrost: Boolean,
        steeringWheel: Boolean,
        vehicleType: VehicleType?
    ) {
        viewStateSubject.g(ViewState.PROGRESS)
    }

    override fun startClimate(climateType: ClimateType, vehicleType: VehicleType?) {
        viewStateSubject.g(ViewState.PROGRESS)
    }

    override fun stopClimate(climateType: ClimateType, vehicleType: VehicleType?) {
        viewStateSubject.g(ViewState.ACTIVE)
    }

    override fun setClimateTemperature(
        climateType: ClimateType,
        vehicleType: VehicleType?,
        level: Int
    ) {
        viewStateSubject.g(ViewState.START_FAILED)
    }

    override fun setClimateZone(climateType: ClimateType, vehicleType: VehicleType?) {
        viewStateSubject.g(ViewState.STOP_SUCCESS)
    }

    override fun setClimateMode(climateType: ClimateType, vehicleType: VehicleType?) {
        viewStateSubject.g(ViewState.START_SUCCESS)
    }

    // True if the point lies within 60 px of the button centre
    fun isWithinButton(event: Point): Boolean{
        // Euclidean distance from buttonCenter; for example a touch at (160, 138) gives sqrt(48² +
        // 36²) = 60, which still counts as inside because the test below is <=.
        val radius: Double = sqrt((buttonCenter.x - event.x).toDouble().pow(2.0) + (buttonCenter.y - event.y).toDouble().pow(2.0))
        val maxRad = 60.0
        return radius <= maxRad
    }

    override fun setClimateLevel(climateType: ClimateType, vehicleType: VehicleType?, level: Int) {
        viewStateSubject.g(ViewState.STOP_FAILED)
    }

    /**
     * Returns the state to IDLE without looking at any flag.
     */
    override fun queueClimateFlags(
        climateType: ClimateType,
        recirculation: Boolean,
        defrost: Boolean,
        steeringWheel: Boolean,
        vehicleType: VehicleType?
    ) {
        viewStateSubject.g(ViewState.IDLE)
    }


    /**
     * Binds the view first, then builds two subscriptions whose consumers hold both the view and
     * this presenter.
     */
    override fun attachView(view: ClimateButtonView) {
        bindView(view)

        // Touch path: touch events are joined through S with the merged state streams, then go
        // through w_2 and two q0_2 stages, the last holding this presenter; results reach
        // FinalizeConsumer and errors DisintHelperTest.
        val detachV = q0_2(
            q0_2(
                w_2(
                    view.touchEvents
                        .S(Observable.merge(viewStateSubject, stateEventSubject), SwitchHelperEx(1)),
                    ToggleCallbacksEx(11)
                ),
                TokenDeleter(19)
            ),
            UserAuthUpdater(21, this)
        ).subscribe(
            FinalizeConsumer(10, this, view),
            DisintHelperTest(19)
        )

        // Move path: move events first pass a HeaderScrollEventHandler bound to this presenter,
        // are joined with the same merged state streams, then pass two w_2 stages ending in
        // ClimateButtonGate before reaching DispatchConsumer with the view.
        val detachV2 = w_2(
            w_2(
                q0_2(view.moveEvents, HeaderScrollEventHandler(2, this))
                    .S(Observable.merge(viewStateSubject, stateEventSubject), ApplyConsumer(3)),
                UserAuthUpdaterEx(14)
            ),
            ClimateButtonGate(this)
        ).subscribe(DispatchConsumer(1, view), ToggleCallbacksEx(18))

        // Registers both subscriptions with ViewFinder against this presenter so they are released
        // together.
        ViewFinder.addDisposables(this, *arrayOf<Disposable?>(detachV, detachV2))
    }

    /**
     * Reached from ClimateButton.refresh; clearing the current animation first keeps a stale
     * animation from playing over the state that the new subscription delivers.
     */
    override fun onViewAttached(view: ClimateButtonView) {
        view.cancelAnimation()
        // State from both subjects is mapped through SwitchMapper with a DispatchConsumer bound to
        // this presenter, and the subscription is kept in detachDisposables.
        detachDisposables.c(
                io.reactivex.i.y(viewStateSubject, stateEventSubject)
                    .p().K(SwitchMapper(20, DispatchConsumer(2, this)) as io.reactivex.functions.Function<ViewState, io.reactivex.ObservableSource<Any>>).subscribe(
                    SwitchedConsumer(26, view),
                    ErrorHandler(21)
                )
        )
    }

    /**
     * Each entry carries a string resource ID returned through HasResId; getAnimations creates its
     * builders in this order.
     */
    enum class Animations(val animationId: Int) : HasResId {
        IDLE(R.string.climate_idle), START_HOLD(R.string.climate_start_hold), START_PREPARING(
            R.string.climate_start_preparing
        ),
        REQUESTING(R.string.climate_requesting), START_SUCCESS(R.string.climate_start_success), START_FAILED(
            R.string.climate_start_failed
        ),
        ACTIVE(R.string.climate_active), STOP_SUCCESS(R.string.climate_stop_success), STOP_FAILED(
            R.string.climate_stop_failed
        );

        override fun getResId(): Int {
            return animationId
        }
    }


    interface ClimateButtonView : TouchAnimationContract {
    }

    /**
     * Names do not match Animations one to one: ViewState has PREPARING and PROGRESS where
     * Animations has START_HOLD, START_PREPARING and REQUESTING.
     */
    enum class ViewState {
        IDLE, PREPARING, PROGRESS, START_SUCCESS, START_FAILED, ACTIVE, STOP_SUCCESS, STOP_FAILED;

        fun isIdle(): Boolean {
            return this == IDLE
        }
    }

}
