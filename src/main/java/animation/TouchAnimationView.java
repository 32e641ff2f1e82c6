/*
 * Hosts a full-size Lottie animation view and turns this view's own touches into event streams:
 * presses and releases go to touchSubject, and moves go to moveSubject as pairs that start at the
 * press point. setAnimations registers holders keyed by resource id. playAnimation, runAnimation
 * and playAnimationAtSpeed each look up a holder, replace every animator listener with one end
 * listener for it, set the repeat mode from holder.enabled and subscribe to the holder's
 * composition stream, keeping that subscription in subscriptions. Optional listeners can block a
 * touch or mark it out of bounds before onTouch handles its action. Detaching from the window
 * removes the Lottie listeners and handles both subscription sets.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.prireto.jaguar.animation.TouchEvent;

import app.ui.LifecycleOwnerHelper;
import app.ui.base.ScreenLifecycleHost;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;

import logging.AppLogger;

import static android.os.SystemClock.uptimeMillis;
import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static android.view.MotionEvent.obtain;
import static java.lang.Math.min;
import static java.lang.Math.round;

public abstract class TouchAnimationView extends FrameLayout
    implements View.OnTouchListener, HitTester, TouchBlockedListener, ScreenLifecycleHost, TouchAnimationContract {

  /**
   * Passed as both the style attribute and the style resource in the constructor, and as the meta
   * state of the synthetic cancel event.
   */
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Receives attach, detach and shown-state changes from the lifecycle overrides below.
   */
  public final LifecycleOwnerHelper visibilityTracker = new LifecycleOwnerHelper(this);
  /**
   * Holds the subscription of the current playback, set by each play or run method.
   */
  public final io.reactivex.disposables.a_2 subscriptions = new io.reactivex.disposables.a_2(0);
  /**
   * Holds the consumer subscriptions from setOnMoveConsumer and setOnTouchConsumer, so both kinds
   * share one lifetime.
   */
  public final io.reactivex.disposables.a_2 moveSubscriptions = new io.reactivex.disposables.a_2(0);
  /**
   * Receives PRESSED and RELEASED events from onTouch.
   */
  public final io.reactivex.subjects.b_2<TouchEventData> touchSubject = new io.reactivex.subjects.b_2<>();
  public final io.reactivex.subjects.b_2<PointPair> moveSubject = new io.reactivex.subjects.b_2<>();
  /**
   * Keyed by the builder's resId; the play methods look up resource.getResId() here, so
   * setAnimations must have registered that id first or the holder is null.
   */
  public final SparseArray<AnimationHolder> animations = new SparseArray<>();
  public final LottieAnimationView animationView;

  public HitTester outOfBoundsListener;
  public TouchBlockedListener touchBlockedListener;
  /**
   * Starts at (0, 0) and changes only on ACTION_DOWN, so it is both the start of every move pair
   * and the spot where dispatchCancelEvent places its cancel.
   */
  public Point lastTouchPoint;

  public TouchAnimationView(Context context, AttributeSet attr) {
    super(context, attr, DEFAULT_FLAGS, DEFAULT_FLAGS);
    animationView = new LottieAnimationView(context);
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    addView(animationView, params);
    lastTouchPoint = new Point(0, 0);
    // The view listens to its own touches, so every touch goes through onTouch.
    setOnTouchListener(this);
  }

  @Override
  public final void dispatchCancelEvent() {
    long downTime = uptimeMillis();
    // Down time and event time are both "now", and the position is the last press point, so the
    // cancel looks like it ends the current gesture.
    MotionEvent event = obtain(downTime, uptimeMillis(), ACTION_CANCEL, lastTouchPoint.x, lastTouchPoint.y, DEFAULT_FLAGS);
    // Goes through the normal dispatch path, so onTouch emits RELEASED for it unless the touch is
    // blocked or out of bounds.
    dispatchTouchEvent(event);
    event.recycle();
  }

  @Override
  public final void cancelAnimation() {
    animationView.cancelAnimation();
  }

  @Override
  public final boolean hitTest(float x, float y, int width, int height) {
    // With no listener set, no touch counts as out of bounds.
    return outOfBoundsListener == null ? false : outOfBoundsListener.hitTest(x, y, width, height);
  }

  @Override
  public final void playAnimation(HasResId resource, Observable<Float> endSpeedPublisher) {
    AnimationHolder holder = animations.get(resource.getResId());
    animationView.removeAllAnimatorListeners();
    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Only a run that ends at negative speed, i.e. in reverse, reports, and only through
        // completionListener; a forward end is ignored here, unlike in runAnimation.
        if (animationView.getSpeed() < 0) {
          AnimationHolder.CompletionListener reverseEndListener = holder.completionListener;
          if (reverseEndListener != null) {
            reverseEndListener.onCompletion();
          }
        }
      }
    });
    // An enabled holder loops forever; otherwise the animation plays once.
    animationView.setRepeatCount(holder.enabled ? LottieDrawable.INFINITE : 0);
    // Apply the first composition, then drive the playback speed from the publisher
    io.reactivex.internal.operators.observable.t firstComposition =
        (io.reactivex.internal.operators.observable.t) holder.compositionSubject.r();
    io.reactivex.internal.operators.single.h_2 applyComposition = new io.reactivex.internal.operators.single.h_2<>(
        firstComposition, comp -> animationView.setComposition((LottieComposition) comp));
    io.reactivex.internal.operators.mixed.e_2 speeds =
        new io.reactivex.internal.operators.mixed.e_2<>(applyComposition, comp -> endSpeedPublisher);
    q0_2 inputSpeeds = new q0_2<>(speeds, new InputSpeedOperator(0));
    Observable<Float> outputSpeeds = new q0_2<>(inputSpeeds, new OutputSpeedOperator(0));
    // Each value leaving both speed operators becomes the Lottie speed; an error is logged through
    // the resource, and completion of the stream calls holder.resetCompositionCache.
    Disposable disp = outputSpeeds
        .subscribe(animationView::setSpeed, resource::logError, holder::resetCompositionCache);
    subscriptions.e();
    subscriptions.c(disp);
  }

  @Override
  public final void scrubAnimation(float speed) {
    // At either end frame, scrubbing does nothing, so a finished or rewound animation is not
    // restarted.
    if (animationView.getMaxFrame() == animationView.getFrame()) return;
    if (animationView.getMinFrame() == animationView.getFrame()) return;
    // Clamps to at most -1, so scrubbing always runs backward at least at normal rate: 2 becomes
    // -1, and -3 stays -3.
    animationView.setSpeed(min(-1, speed));
    // Resumes from the current frame instead of restarting, so a paused animation continues
    // backward from where it stopped.
    if (!animationView.isAnimating()) animationView.resumeAnimation();
  }

  @Override
  public final void runAnimation(HasResId resource) {
    AnimationHolder holder = animations.get(resource.getResId());
    animationView.removeAllAnimatorListeners();
    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The sign of the speed at the end picks the callback: negative reports completion, zero
        // or positive reports a click.
        if (animationView.getSpeed() < 0) {
          AnimationHolder.CompletionListener reverseEndListener = holder.completionListener;
          if (reverseEndListener != null) {
            reverseEndListener.onCompletion();
          }
        } else {
          AnimationHolder.ClickListener forwardEndListener = holder.clickListener;
          if (forwardEndListener != null) {
            forwardEndListener.onClick();
          }
        }
      }
    });
    animationView.setRepeatCount(holder.enabled ? LottieDrawable.INFINITE : 0);
    // The composition is handed to MultiActionConsumer with this view; errors are logged through
    // the resource.
    Disposable disp = holder.compositionSubject.r()
        .subscribe(new MultiActionConsumer(0, this), resource::logError);
    subscriptions.e();
    subscriptions.c(disp);
  }

  @Override
  public final void requestDisallowIntercept() {
    // animationView was added to this view in the constructor, so its parent is this view, which
    // by standard ViewGroup behaviour passes the request further up; the null check covers a
    // removed child.
    ViewParent parent = animationView.getParent();
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  @Override
  public final m_2<TouchEventData> getTouchEvents() {
    return touchSubject.p();
  }

  @Override
  public final Observable<PointPair> getMoveEvents() {
    return getTouchEvents().K(d -> moveSubject);
  }

  @Override
  public final void playAnimationAtSpeed(HasResId resource, float speed) {
    // Same clamp as scrubAnimation: 0.5 becomes -1, and -2 stays -2.
    float minSpeed = min(-1, speed);
    AnimationHolder b = animations.get(resource.getResId());
    animationView.removeAllAnimatorListeners();
    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (animationView.getSpeed() < 0) {
          AnimationHolder.CompletionListener reverseEndListener = b.completionListener;
          if (reverseEndListener != null) {
            reverseEndListener.onCompletion();
          }
        } else {
          AnimationHolder.ClickListener forwardEndListener = b.clickListener;
          if (forwardEndListener != null) {
            forwardEndListener.onClick();
          }
        }
      }
    });
    animationView.setRepeatCount(b.enabled ? LottieDrawable.INFINITE : 0);
    // LottieCompositionConsumer gets this view, the holder and the clamped speed together with the
    // composition.
    Disposable disp = b.compositionSubject.r()
        .subscribe(new LottieCompositionConsumer(this, b, minSpeed), resource::logError);
    subscriptions.e();
    subscriptions.c(disp);
  }

  public final boolean isTouchBlocked(float x, float y, int width, int height) {
    // With no listener set, no touch is blocked.
    return touchBlockedListener == null ? false
        : touchBlockedListener.isTouchBlocked(x, y, width, height);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    visibilityTracker.onAttached();
  }

  @Override
  public final void onDetachedFromWindow() {
    // Removing the animator listeners here stops a late onAnimationEnd from calling holder
    // listeners after the view has left the window.
    animationView.removeAllAnimatorListeners();
    animationView.removeAllLottieOnCompositionLoadedListener();
    animationView.removeAllUpdateListeners();
    subscriptions.e();
    moveSubscriptions.e();
    visibilityTracker.onDetached();
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    int width = v.getWidth();
    int height = v.getHeight();
    // Rounded to whole pixels, so x 10.6 becomes 11 and x 10.4 becomes 10.
    Point touchPoint = new Point(round(x), round(y));
    // Checked first: a blocked touch returns false, so this listener does not consume it and
    // nothing is emitted.
    if (isTouchBlocked(x, y, width, height)) {
      AppLogger.instance.log("touch was blocked", new Object[0]);
      return false;
    }
    // An out-of-bounds touch is reported as RELEASED whatever its action is, and it is consumed.
    if (hitTest(x, y, width, height)) {
      AppLogger.instance.log("on touch out of bounds", new Object[0]);
      touchSubject.onNext(new TouchEventData(TouchEvent.RELEASED, touchPoint));
      return true;
    }
    int action = event.getActionMasked();
    // Logs the masked action in hex, so ACTION_MOVE (2) logs "2".
    AppLogger.instance.log("OnTouch: %1$x", new Object[] {action});
    switch (action) {
      case ACTION_DOWN:
        lastTouchPoint = touchPoint;
        touchSubject.onNext(new TouchEventData(TouchEvent.PRESSED, touchPoint));
        break;
      case ACTION_CANCEL:
      case ACTION_UP:
        touchSubject.onNext(new TouchEventData(TouchEvent.RELEASED, touchPoint));
        break;
      case ACTION_MOVE:
        // lastTouchPoint is not updated on moves, so a press at (10,10) followed by moves to
        // (15,12) and (20,14) emits (10,10)->(15,12) and then (10,10)->(20,14).
        moveSubject.onNext(new PointPair(lastTouchPoint, touchPoint));
        break;
    }
    // Other actions, such as extra pointers, are consumed without any event.
    return true;
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    // Uses isShown() rather than the visibility argument, because isShown also accounts for hidden
    // ancestors and for a view that is not attached to a window.
    visibilityTracker.onShownChanged(isShown());
    super.onVisibilityChanged(changedView, visibility);
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    visibilityTracker.onShownChanged(isShown());
    super.onWindowVisibilityChanged(visibility);
  }

  @Override
  public final void setAnimations(AnimationHolder.AnimationBuilder... builders) {
    for (AnimationHolder.AnimationBuilder builder : builders) {
      // A builder whose resId is already registered replaces the earlier holder; an empty call
      // changes nothing.
      animations.put(builder.resId, new AnimationHolder(getContext(), builder));
    }
  }

  @Override
  public final void setOnMoveConsumer(Consumer<PointPair> moveConsumer) {
    // Nothing here disposes consumers added by earlier calls, so each call adds another
    // subscriber.
    Disposable disposable = getMoveEvents().subscribe(moveConsumer, new MoveErrorConsumer(0));
    moveSubscriptions.c(disposable);
  }

  public final void setOnTouchBlockedListener(TouchBlockedListener listener) {
    touchBlockedListener = listener;
  }

  public final void setOnTouchConsumer(Consumer<TouchEventData> consumer) {
    Disposable disposable = getTouchEvents().subscribe(consumer, new TouchErrorConsumer(0));
    // Stored with the move subscriptions, so touch consumers share their lifetime.
    moveSubscriptions.c(disposable);
  }

  public final void setOutOfBoundsListener(HitTester listener) {
    outOfBoundsListener = listener;
  }
}
