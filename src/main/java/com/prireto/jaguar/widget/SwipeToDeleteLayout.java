/*
 * Row layout that lets the user drag swipeableView to the left to reveal a delete icon. A swipe
 * settles into one of three states: rest at offset 0, latched at minus the icon width, or deleting
 * at minus the layout width. dispatchTouchEvent handles the gestures itself. A mostly horizontal
 * drag moves the view, a short tap clicks the child under the finger, and a release between states
 * starts a TimeAnimator. The animation steps in onSwipeAnimationStep push swipeOffset until one of
 * the states is reached. Drags, animation ticks and setSwipeState all write the shared
 * swipeOffset, and setSwipeProgress applies it to the views. swipeableView must be set before the
 * first touch or laid-out frame.
 */
package com.prireto.jaguar.widget;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.SwipeDeleteTimeListener;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

public class SwipeToDeleteLayout extends ConstraintLayout {

  /**
   * The animationCompleted flag is true when a state is reached by an animation tick and false
   * when it comes from setSwipeState.
   */
  public interface SwipePositionListener {
    void onSwipeStateChanged(boolean animationCompleted, JourneyDetailsItem.SwipeState swipeState);
    void onDragStateChanged(boolean dragging);
    void onItemClicked(View view);
  }

  /**
   * Offsets are in pixels and negative toward the left. latchedOffset starts at -189 and is
   * replaced by minus the delete icon's width after each layout pass.
   */
  public float downX = 0, downY = 0, lastX = 0,
      deltaX = 0,
      startOffset = 0,
      swipeOffset = 0,
      latchedOffset = -189;
  /**
   * Wall-clock milliseconds at touch down, used to tell a tap from a drag on release.
   */
  public long downTime = 0L;
  public View swipeableView;
  public SwipePositionListener positionListener = null;

  public TimeAnimator swipeAnimator;
  public boolean animating = false;

  public ImageView deleteIcon;
  public View deletingProgressView;

  public boolean clickEnabled = true;
  public boolean swipingEnabled = true;

  public SwipeToDeleteLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // After each layout pass this refreshes the latched offset from the icon's measured width. It
    // also re-applies swipeOffset if the view's actual position has drifted from it.
    getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      if (deleteIcon != null) {
        latchedOffset = -1f * deleteIcon.getWidth();
      }
      if (getWidth() > 0 && swipeOffset != swipeableView.getX()) {
        setSwipeProgress(swipeOffset);
      }
    });
  }

  /**
   * One animation tick: moves the view further and stops once it reaches
   * the resting, latched or deleting position.
   */
  public static void onSwipeAnimationStep(final SwipeToDeleteLayout self) {
    // With no listener the state resets to NONE, the animator stops and this tick ends there.
    if (self.positionListener == null) {
      self.setSwipeState(JourneyDetailsItem.SwipeState.NONE);
      if (null != self.positionListener) {
        self.positionListener.onDragStateChanged(false);
      }
      if (null != self.swipeAnimator) {
        self.swipeAnimator.pause();
        self.swipeAnimator = null;
      }
      self.animating = false;
      return;
    }

    // deltaX starts from the last move delta and grows by 0.05 on each tick. For example, after a
    // release with deltaX -3 the view keeps sliding left for 60 ticks, then turns and speeds up
    // toward 0.
    self.deltaX += .05f;

    self.swipeOffset += self.deltaX;

    if (self.swipeOffset >= 0) {
      self.swipeOffset = 0;
      self.setSwipeProgress(0);
      if (null != self.positionListener) {
        self.positionListener.onSwipeStateChanged(true, JourneyDetailsItem.SwipeState.NONE);
      }
    } else if (self.swipeOffset <= self.latchedOffset + 10 && self.swipeOffset >= self.latchedOffset - 10) {
      self.swipeOffset = self.latchedOffset;
      self.setSwipeProgress(self.latchedOffset);
      if (null != self.positionListener) {
        self.positionListener.onSwipeStateChanged(true, JourneyDetailsItem.SwipeState.LATCHED);
      }
    } else if (self.swipeOffset * -1f >= self.getWidth()) {
      self.swipeOffset = self.getWidth() * -1f;
      if (null != self.positionListener) {
        self.positionListener.onSwipeStateChanged(true, JourneyDetailsItem.SwipeState.DELETING);
      }
    } else {
      // Not yet at any state: the view moves and waits for the next tick.
      self.setSwipeProgress(self.swipeOffset);
      return;
    }
    // Each branch that reaches a state ends the drag and stops the animator, so no further ticks
    // move the view.
    if (null != self.positionListener) {
      self.positionListener.onDragStateChanged(false);
    }
    self.animating = false;
    if (null != self.swipeAnimator) {
      self.swipeAnimator.pause();
      self.swipeAnimator = null;
    }

    self.animating = false;
  }

  /**
   * Moves the view only for offsets of 0 or less, only once both views are set and the icon has
   * been measured. The icon tracks the view's right edge until the latched point, then stays
   * pinned there. With width 1000 and latchedOffset -189, offset -100 puts the icon at x 900, and
   * offset -400 keeps it at 811.
   */
  private void setSwipeProgress(float swipeOffset) {
    if (swipeOffset <= 0 && swipeableView != null && deleteIcon != null) {
      if (swipeableView.getX() != swipeOffset && deleteIcon.getWidth() > 0) {
        swipeableView.setX(swipeOffset);
        if (swipeOffset >= latchedOffset) {
          deleteIcon.setX(swipeOffset + this.getWidth());
        } else {
          deleteIcon.setX(this.getWidth() + latchedOffset);
        }
      }
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    View currentlyActiveView = null;
    int index = 0;
    // Hit test uses the translated x position but the layout top and bottom. The first child in
    // index order that contains the point wins.
    for (; index < getChildCount(); index++) {
      View child = getChildAt(index);
      Rect rect = new Rect((int) child.getX(), child.getTop(), (int) (child.getX() + child.getWidth()), child.getBottom());
      if (rect.contains((int) x, (int) y)) {
        currentlyActiveView = child;
        break;
      }
    }

    boolean isJustClick = false;

    switch (event.getAction()) {
      // Returning true claims the gesture, so later events in it arrive here. Children never
      // receive the down event.
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        lastX = x;
        downTime = System.currentTimeMillis();
        startOffset = swipeableView.getX();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (swipingEnabled) {
          float tempLastX = lastX;
          lastX = x;
          deltaX = x - tempLastX;

          // Angle of the gesture measured from vertical. When dy is 0 with some dx, the ratio is
          // infinite and the angle is 90 degrees. When both are 0 the ratio is NaN, and the
          // comparison below is false.
          double angle = Math.toDegrees(Math.atan(Math.abs((x - downX) / (y - downY))));

          boolean isHorizontalSwipe = angle > 70;

          if (null != positionListener) {
            positionListener.onDragStateChanged(isHorizontalSwipe);
          }

          if (isHorizontalSwipe) {
            // The offset follows the finger from where the view started, not by summing deltas.
            // For example, with startOffset -189 and the finger moved 50 px right, the offset is
            // -139.
            swipeOffset = x - downX + startOffset;
            setSwipeProgress(swipeOffset);
          }
          return true;
        }
        // With swiping disabled, move events pass to the children unchanged.
        return super.dispatchTouchEvent(event);
      case MotionEvent.ACTION_UP:
        int distanceX = (int) x - (int) downX;
        int distanceY = (int) y - (int) downY;
        double distance = Math.sqrt(distanceY * distanceY + distanceX * distanceX);
        long duration = System.currentTimeMillis() - downTime;

        // A release within 50 px and 200 ms of the touch down counts as a tap.
        isJustClick = distance <= 50 && duration <= 200;

        if (isJustClick && clickEnabled) {
          if (currentlyActiveView != null) {
            currentlyActiveView.performClick();
            if (null != positionListener) {
              positionListener.onItemClicked(currentlyActiveView);
            }
          }
          return true;
        }
        // not a click: settle the swipe the same way as a cancel
      case MotionEvent.ACTION_CANCEL:
        if (swipingEnabled) {
          if (!animating) {
            // Offsets already at rest, latched or fully off screen need no animation. Any other
            // offset starts one, and the animating flag stops a second animator from being
            // started.
            if (swipeOffset >= 0 || swipeOffset == latchedOffset || (swipeOffset * -1f) >= getWidth()) {

            } else {
              animating = true;
              swipeAnimator = new TimeAnimator();
              swipeAnimator.setTimeListener(new SwipeDeleteTimeListener(this));
              swipeAnimator.start();
            }
          }
          return true;
        }
        // With swiping disabled, up and cancel events fall through to normal child dispatch.
        break;
      default:
        break;
    }

    return super.dispatchTouchEvent(event);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // When the row is reattached, only offset 0 or exactly latchedOffset is kept. Partial swipes
    // and offsets past latched, including deleting, reset to rest.
    if ((swipeOffset > latchedOffset && swipeOffset < 0) || (swipeOffset < latchedOffset)) {
      setSwipeState(JourneyDetailsItem.SwipeState.NONE);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (swipeAnimator != null) {
      swipeAnimator.pause();
      swipeAnimator = null;
    }
    animating = false;

    // The listener has to be set again after reattaching. While it is null, the next animation
    // tick resets the row to rest.
    positionListener = null;
  }

  public void setSwipeableView(View swipeableView) {
    this.swipeableView = swipeableView;
  }

  public void setDeleteIcon(ImageView deleteIcon) {
    this.deleteIcon = deleteIcon;
  }

  public void setDeletingProgressView(View deletingProgressView) {
    this.deletingProgressView = deletingProgressView;
  }

  public void setPositionListener(SwipePositionListener listener) {
    this.positionListener = listener;
  }

  /**
   * Maps the state to its offset, applies it right away without animation, and reports it with
   * animationCompleted false.
   */
  public void setSwipeState(JourneyDetailsItem.SwipeState swipeState) {
    switch (swipeState) {
      case NONE:
        swipeOffset = 0;
        break;
      case LATCHED:
        swipeOffset = latchedOffset;
        break;
      case DELETING:
        // Fully off-screen to the left.
        swipeOffset = getWidth() * -1f;
        break;
    }
    setSwipeProgress(swipeOffset);
    if (null != positionListener) {
      positionListener.onSwipeStateChanged(false, swipeState);
    }
  }

  public void setSwipingEnabled(boolean swipingEnabled) {
    this.swipingEnabled = swipingEnabled;
  }
}
