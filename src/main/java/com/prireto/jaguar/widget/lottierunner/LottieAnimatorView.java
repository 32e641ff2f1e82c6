package com.prireto.jaguar.widget.lottierunner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import scheduler.RepeatingTask;

/**
 * Plays a sequence of Lottie animations, one child view per item. A timer drives the progress of the
 * current item for that item's duration; the item's timeout listener is called when it starts and its
 * completion listener when it finishes. An item that loops is played again, otherwise playback moves on
 * to the next item until the last one has finished.
 */
public class LottieAnimatorView extends FrameLayout implements ProgressTimer.ProgressListener, LinearProgressTimer.FinishListener {


    /**
     * Item i is shown by child view i, because setItems adds one view per item in the same order.
     */
    public List<RepeatingTask> items;
    public ProgressTimer timer;
    public final PlaybackState state = new PlaybackState();

    public static final class PlaybackState {
        // when set, playback stops once the current item finishes
        public boolean stopAfterCurrent;
    }

    /**
     * Indexes both items and the child views. advanceItem can move it one past the last item, and
     * playCurrent then does nothing.
     */
    public int currentIndex = 0;


    static {
        TimeUnit.MILLISECONDS.toMillis(500);
    }


    public LottieAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any index outside 0 to size-1 returns true and is logged. An example is -1, which indexOf
     * gives for an item not in the list.
     */
    public final boolean isIndexInvalid(int index) {
        if (index >= 0 && index < items.size()) {
            return false;
        } else {
            AppLogger.logError(new IndexOutOfBoundsException(
                    "index is " + index + " when size is " + items.size()
            ));

            return true;
        }
    }

    /**
     * Runs when the current item's timer finishes. The completion listener runs first, so it still
     * sees the finished item's index.
     */
    public final void advanceItem() {
        RepeatingTask.CompletionListener callback = items.get(currentIndex).completionListener;
        if (callback != null) {
            callback.onClick();
        }
        // This is checked before the item's loops flag, so a stop request overrides a looping
        // item. The flag is reset so it stops only one finish.
        if (state.stopAfterCurrent) {
            state.stopAfterCurrent = false;
            cancelTimer();
        } else if (items.get(currentIndex).enabled) {
            playCurrent();
        } else {
            // After the last item the index becomes items.size(). The sequence ends there instead
            // of wrapping to the first item.
            currentIndex = currentIndex + 1;
            if (currentIndex < items.size()) {
                playCurrent();
            }
        }
    }

    private void setAnimationIndex(int index) {
        if (isIndexInvalid(index)) {
            currentIndex = 0;
            state.stopAfterCurrent = false;
        } else {
            this.currentIndex = index;
        }
    }

    private void setCurrentAnimationProgress(float progress) {
        // Child order matches item order. An out-of-range index gives no child, and that case is
        // skipped.
        LottieAnimationView view = (LottieAnimationView) getChildAt(currentIndex);
        if (view != null) {
            view.setProgress(progress);
        }
    }

    /**
     * Cancels the running timer, if any.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes repeated calls do nothing.
            timer = null;
        }
    }

    /**
     * Children are only appended here, so child i matches item i only when this is called once. An
     * empty item list fails when the first child is shown.
     */
    public final void setItems(RepeatingTask... items) {
        this.items = Arrays.asList(items);
        //create views for each file
        for (RepeatingTask data : this.items) {
            LottieAnimationView view = new LottieAnimationView(getContext());
            // The item's maxRetries is read as a string resource ID, and the resolved string is
            // the animation passed to setAnimation.
            view.setAnimation(getResources().getString( data.maxRetries));
            view.setVisibility(View.INVISIBLE);
            this.addView(view);
        }
        getChildAt(currentIndex).setVisibility(View.VISIBLE);
    }

    /**
     * Plays the item at the current index from the beginning, if that index is valid.
     */

    public final void playCurrent() {
        if (!isIndexInvalid(currentIndex)) {
            RepeatingTask task = items.get(currentIndex);
            //stops before triggering changes
            cancelTimer();
            // The shown child is the one at currentIndex, so duplicate items still show the right view.
            int index = currentIndex;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility((i == index ? View.VISIBLE : View.INVISIBLE));
            }
            setCurrentAnimationProgress(0);

            RepeatingTask.TimeoutListener listener = task.timeoutListener;
            if (listener != null) {
                // The timeout listener fires when the item starts, before its timer is created.
                listener.onTimeout();
            }
            // The item's delayMillis sets the play time that progress runs over, from 0 to 1.
            timer = new LinearProgressTimer(task.delayMillis, this);
            timer.start();
        }
    }

    /**
     * Makes the given item the current one and plays it from the beginning.
     */
    public final void playItem(RepeatingTask task) {
        // The item is found with equals(). An unknown item gives -1, which is logged and the index
        // is reset to 0.
        setAnimationIndex(items.indexOf(task));
        //stops before triggering changes
        cancelTimer();
        int index = items.indexOf(task);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility((i == index ? View.VISIBLE : View.INVISIBLE));
        }
        setCurrentAnimationProgress(0);

        RepeatingTask.TimeoutListener listener = task.timeoutListener;
        if (listener != null) {
            listener.onTimeout();
        }
        timer = new LinearProgressTimer(task.delayMillis, this);
        timer.start();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the view leaves the screen, playback stops and the first view is shown at progress
        // 0. currentIndex is left unchanged.
        if (visibility != View.VISIBLE) {
            cancelTimer();
            int index = 0;
            // only logs when there is no first item
            isIndexInvalid(index);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility((i == index ? View.VISIBLE : View.INVISIBLE));
            }
            ((LottieAnimationView) getChildAt(index)).setProgress(0);
        }
    }

    /**
     * Receives progress from every timer tick.
     */
    public final void setProgress2(float progress) {
        setCurrentAnimationProgress(progress);
    }

}
