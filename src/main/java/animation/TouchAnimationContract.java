/*
 * Declares what a touch-driven animation view offers: play, scrub, run or cancel animations
 * registered by resource id, send a synthetic cancel touch, and expose touch and move events as
 * streams or consumers.
 */
package animation;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.m_2;

public interface TouchAnimationContract {

    void dispatchCancelEvent();

    void cancelAnimation();

    void playAnimation(HasResId resource, Observable<Float> endSpeedPublisher);

    void scrubAnimation(float speed);

    void runAnimation(HasResId resource);

    void requestDisallowIntercept();

    m_2<TouchEventData> getTouchEvents();

    Observable<PointPair> getMoveEvents();

    void playAnimationAtSpeed(HasResId resource, float speed);

    void setAnimations(AnimationHolder.AnimationBuilder... builders);

    void setOnMoveConsumer(Consumer<PointPair> moveConsumer);
}
