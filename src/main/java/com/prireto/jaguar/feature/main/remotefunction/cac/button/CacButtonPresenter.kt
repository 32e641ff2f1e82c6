/*
 * Runs the CAC button's animations from a small state machine. The setters store a ViewState in
 * viewStateSubject, and onViewAttached turns each state into an Animations entry for the view to
 * play. attachView turns raw touches into hold or idle animations, but only while the state is
 * IDLE. Listeners built in getAnimations feed back into the state and push RemoteButtonInteraction
 * values to interactionSubject, which outside code reads through interactions.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.button

import androidx.annotation.StringRes
import animation.AnimationHolder
import animation.AnimationPresenter
import animation.HasResId
import animation.TouchAnimationContract
import com.prireto.jaguar.animation.TouchEvent
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.landrover.incontrolremote.ch.appstore.R
import i4.b_2
import i4.c_2
import io.reactivex.internal.operators.observable.h0_2
import io.reactivex.internal.operators.observable.q0_2
import animation.TouchEventData
import io.reactivex.internal.operators.observable.w_2
import remotebutton.ViewModelContract
import timber.log.Timber

class CacButtonPresenter : AnimationPresenter<CacButtonPresenter.CacButtonView>(), ViewModelContract {


    /**
     * Created from ViewState.IDLE. Every setter below passes one ViewState to it, and both
     * attachView and onViewAttached read from it.
     */
    val viewStateSubject = b_2.b0(ViewState.IDLE);
    @JvmField val interactionSubject = c_2<RemoteButtonInteraction>();


    override val interactions
        get() = h0_2(interactionSubject)

    override fun setIdle() {
        viewStateSubject.g(ViewState.IDLE);
    }

    override fun setStopSuccess() {
        viewStateSubject.g(ViewState.STOP_SUCCESS);
    }

    override fun setStopFailed() {
        viewStateSubject.g(ViewState.STOP_FAILED);
    }

    override fun setActive() {
        viewStateSubject.g(ViewState.ACTIVE);
    }

    override fun setStartFailed() {
        viewStateSubject.g(ViewState.START_FAILED);
    }

    override fun setStartSuccess() {
        viewStateSubject.g(ViewState.START_SUCCESS);
    }

    override fun setRequesting() {
        viewStateSubject.g(ViewState.REQUESTING);
    }

    /**
     * Lists one builder per Animations entry. Holding START_HOLD leads to PREPARING and a STARTED
     * interaction, and a click during START_PREPARING reports START_PREPARED. START_FAILED returns
     * to IDLE and STOP_FAILED goes back to ACTIVE. START_SUCCESS and STOP_SUCCESS carry no
     * listeners.
     */
    override fun getAnimations(): List<AnimationHolder.AnimationBuilder> {
        return listOf(
            AnimationHolder.AnimationBuilder.fromProvider(Animations.IDLE).apply {
                completionListener = AnimationHolder.CompletionListener { setIdle() }
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.START_HOLD).apply {
                // Completing the hold animation and clicking it both move to PREPARING, but only
                // the click also sends STARTED.
                completionListener = AnimationHolder.CompletionListener { viewStateSubject.g(ViewState.PREPARING) }
                clickListener = AnimationHolder.ClickListener {
                    interactionSubject.g(RemoteButtonInteraction.STARTED)
                    viewStateSubject.g(ViewState.PREPARING)
                }
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.START_PREPARING).apply {
                clickListener = AnimationHolder.ClickListener { interactionSubject.g(RemoteButtonInteraction.START_PREPARED) }
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.REQUESTING).apply {
                enabled = true
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.START_SUCCESS),
            AnimationHolder.AnimationBuilder.fromProvider(Animations.START_FAILED).apply {
                clickListener = AnimationHolder.ClickListener { setIdle() }
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.ACTIVE).apply {
                enabled = true
            },
            AnimationHolder.AnimationBuilder.fromProvider(Animations.STOP_SUCCESS),
            AnimationHolder.AnimationBuilder.fromProvider(Animations.STOP_FAILED).apply {
                clickListener = AnimationHolder.ClickListener { setActive() }
            }
        );
    }

    override fun attachView(view: CacButtonView) {
        // Binding comes first so the view is in place before the touch subscription below can run
        // an animation on it.
        bindView(view);
        // Pair each touch with the current state; touches only count while idle
        val touchActions = w_2(
            q0_2(view.touchEvents) { data: TouchEventData -> data.event }
                .S(viewStateSubject) { event: TouchEvent, state: ViewState -> event to state }
        ) { (_, state) -> state == ViewState.IDLE }
        viewDisposables.c(
            touchActions.subscribe({ (event, _) ->
                when (event) {
                    TouchEvent.PRESSED -> view.runAnimation(Animations.START_HOLD)
                    TouchEvent.RELEASED -> view.runAnimation(Animations.IDLE)
                    else -> Unit
                }
            }, Timber::e)
        );
    }

    override fun onViewAttached(view: CacButtonView) {
        // Cancelling first keeps an animation from an earlier attachment from playing on top of
        // the one for the current state.
        view.cancelAnimation()
        detachDisposables.c(
            q0_2(viewStateSubject.p()) { state: ViewState ->
                    when (state) {
                        ViewState.PREPARING -> Animations.START_PREPARING
                        ViewState.IDLE -> Animations.IDLE
                        ViewState.REQUESTING -> Animations.REQUESTING
                        ViewState.START_SUCCESS -> Animations.START_SUCCESS
                        ViewState.START_FAILED -> Animations.START_FAILED
                        ViewState.ACTIVE -> Animations.ACTIVE
                        ViewState.STOP_SUCCESS -> Animations.STOP_SUCCESS
                        ViewState.STOP_FAILED -> Animations.STOP_FAILED
                    }
                }
                .subscribe({ view.runAnimation(it) }, Timber::e)
        );
    }

    enum class ViewState {
        IDLE, PREPARING, REQUESTING, START_SUCCESS, START_FAILED, ACTIVE, STOP_SUCCESS, STOP_FAILED
    }



    /**
     * Each entry carries a string resource ID returned through getResId. There are nine entries
     * against eight ViewState values because START_HOLD has no matching state.
     */
    enum class Animations(@StringRes val id: Int) : HasResId {
        IDLE(R.string.cac_idle),
        START_HOLD(R.string.cac_start_hold),
        START_PREPARING(R.string.cac_start_preparing),
        REQUESTING(R.string.cac_requesting),
        START_SUCCESS(R.string.cac_start_success),
        START_FAILED(R.string.cac_start_failed),
        ACTIVE(R.string.cac_active),
        STOP_SUCCESS(R.string.cac_stop_success),
        STOP_FAILED(R.string.cac_stop_failed);

        override fun getResId(): Int
            = id
    }

    /**
     * Adds nothing to TouchAnimationContract; it names the view type that the presenter binds to.
     */
    interface CacButtonView : TouchAnimationContract
}
