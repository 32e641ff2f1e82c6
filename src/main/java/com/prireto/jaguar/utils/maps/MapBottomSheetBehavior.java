/*
 * Lets a CoordinatorLayout child act as a bottom sheet whose top moves between an expanded offset,
 * a collapsed offset and, when hideable, the parent's bottom. onLayoutChild measures those
 * offsets, places the sheet for the current state, creates viewDragHelper and stores weak
 * references to the sheet and its first nested-scrolling descendant; the touch and nested-scroll
 * methods dereference these, so layout must run first. Direct drags pass from
 * onInterceptTouchEvent and onTouchEvent to viewDragHelper, whose dragCallback clamps the top and
 * picks the target on release, while nested scrolls move the sheet directly in onNestedPreScroll
 * and settle in onStopNestedScroll. State changes go through dispatchStateChange, which for
 * expanded and collapsed rotates an arrow and stops or starts the map fragment.
 */
package com.prireto.jaguar.utils.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.g;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.lang.ref.WeakReference;

import app.ui.binding.JourneyDetailsContentBinding;

import app.lifecycle2.Lifecycle;

import n0.w_2;

import app.sheet.BottomSheetHandler;

public class MapBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public float maximumFlingVelocity;

    /**
     * The value at attribute index 7 feeds setPeekHeight, where a raw -1 selects the automatic
     * height; indices 6 and 9 set hideable and skipCollapsed, both false when absent.
     */
    public MapBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, com.google.gson.internal.c_2.h);

        TypedValue value = a.peekValue(7);

        if (value != null && value.data == -1) {
            setPeekHeight(value.data);
        } else {

            setPeekHeight(
                    a.getDimensionPixelSize(
                            7,
                            -1));
        }

        hideable = a.getBoolean(6, false);
        skipCollapsed = a.getBoolean(9, false);
        a.recycle();

        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Caps the velocity computed in onStopNestedScroll, which asks for pixels per second.
        maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    }

    /**
     * Pointer that went down on the nested-scrolling child, or INVALID_POINTER_ID; reset on each
     * down, up and cancel, and read by the drag callback and when reading fling velocity.
     */
    public int activePointerId;

    /**
     * Y of the last down event; moves are measured from it against the threshold viewDragHelper.b.
     */
    public int initialY;

    /**
     * State codes 1 to 5; state always holds one of them and is saved and restored as a plain int.
     */
    private static final int STATE_DRAGGING = 1;

    private static final int STATE_SETTLING = 2;

    private static final int STATE_EXPANDED = 3;

    private static final int STATE_COLLAPSED = 4;

    private static final int STATE_HIDDEN = 5;

    public int state = STATE_COLLAPSED;

    public boolean skipCollapsed;
    /**
     * Set when the sheet is not shown or a down lands outside both the sheet and the scrolling
     * child; while set, touches are neither intercepted nor consumed, and the next up or cancel
     * clears it.
     */
    public boolean ignoreEvents;

    public boolean hideable;

    public int peekHeight;

    /**
     * When true, onLayoutChild recomputes peekHeight from the parent size on every layout.
     */
    public boolean peekHeightAuto;

    /**
     * Both offsets are sheet top positions in the parent, so a larger value is lower on screen;
     * onLayoutChild keeps collapsedOffset at or below expandedOffset, which is never negative.
     */
    public int collapsedOffset;

    public int expandedOffset;

    public int parentHeight;

    /**
     * The bottom sheet view.
     */
    public WeakReference<V> viewRef;

    /**
     * The first nested-scrolling view found inside the bottom sheet.
     */
    public WeakReference<View> nestedScrollingChildRef;

    /**
     * dispatchStateChange casts this to BottomSheetHandler, so any other listener type fails with
     * ClassCastException on its first state change while the sheet view exists.
     */
    public StateChangeListener callback;

    public s0.c_2 viewDragHelper;

    /**
     * Set when a down lands on the scrolling child and cleared on up or cancel; while set the drag
     * callback refuses to capture the sheet.
     */
    public boolean touchingScrollingChild;

    public VelocityTracker velocityTracker;

    public int lastNestedScrollDy;

    /**
     * True once onNestedPreScroll has run in the current nested scroll; onStopNestedScroll settles
     * only then, using lastNestedScrollDy, the last dy it saw.
     */
    public boolean nestedScrolled;

    public abstract static class StateChangeListener {

    }

    /**
     * Reposts itself on the sheet through w_2.d_2.m as long as viewDragHelper.g() returns true, so
     * targetState is reported only after g() returns false.
     */
    public final class SettleRunnable implements Runnable {

        public final View view;

        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.g()) {
                w_2.d_2.m(view, this);
            } else {
                dispatchStateChange(targetState);
            }
        }
    }

    /**
     * Keeps the sheet's left edge fixed, limits its top to the range from expandedOffset down to
     * collapsedOffset, or to parentHeight when hideable, and decides where it settles on release.
     */
    public final s0.c_2.c_3 dragCallback = new s0.c_2.c_3() {
        @Override
        public int a(View child, int position) {
            return child.getLeft();
        }

        @Override
        public int d() {
            // Example: expandedOffset 500 and collapsedOffset 1400 give 900; with hideable and
            // parentHeight 2000 it is 1500.
            return (hideable ? parentHeight : collapsedOffset) - expandedOffset;
        }

        @Override
        public void f(int state) {
            // Only dragging is forwarded here; settling and final states come from h and
            // SettleRunnable.
            if (state == STATE_DRAGGING) {
                dispatchStateChange(STATE_DRAGGING);
            }
        }

        @Override
        public void g(View changedView, int left, int top) {
            V view = viewRef.get();
        }

        @Override
        public void h(View releasedChild, float xvel, float yvel) {
            // Screen y grows downward. Upward velocity expands; zero velocity snaps to the nearer
            // of expanded and collapsed, with ties going to collapsed. Downward velocity collapses,
            // unless the sheet hides first.
            int top;
            int targetState;
            // Hiding is tried first but only for non-negative velocity, so an upward fling never
            // hides. With expandedOffset 500 and collapsedOffset 1400 at zero velocity, top 900 is
            // 400 from expanded and 500 from collapsed, so it expands; top 950 is 450 from each
            // and collapses.
            if (hideable && yvel >= 0 && shouldHideView(releasedChild, yvel)) {
                top = parentHeight;
                targetState = STATE_HIDDEN;
            } else if (yvel < 0) {
                top = expandedOffset;
                targetState = STATE_EXPANDED;
            } else if (yvel == 0) {
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            } else {
                top = collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
            // If viewDragHelper.q returns true the sheet reports SETTLING and SettleRunnable
            // delivers targetState later; otherwise targetState is dispatched at once.
            if (viewDragHelper.q(releasedChild.getLeft(), top)) {
                dispatchStateChange(STATE_SETTLING);
                final SettleRunnable settle = new SettleRunnable(releasedChild, targetState);
                w_2.d_2.m(releasedChild, settle);
            } else {
                dispatchStateChange(targetState);
            }
        }

        @Override
        public int b(View child, int top) {
            int min = expandedOffset;
            int max = hideable ? parentHeight : collapsedOffset;

            // Clamp between the expanded offset and the lowest allowed position.
            return top < min
                    ? min
                    : top > max
                    ? max
                    : top;
        }

        @Override
        public boolean i(View child, int pointerId) {
            // Capture is refused while already dragging, while the gesture began on the scrolling
            // child, and when expanded with this pointer on content that can still scroll up, so
            // the content scrolls instead of the sheet.
            if (state == STATE_DRAGGING) {
                return false;
            }

            if (touchingScrollingChild) {
                return false;
            }

            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                final View scroll = nestedScrollingChildRef.get();
                if (scroll != null && scroll.canScrollVertically(-1)) {
                    return false;
                }
            }

            // Otherwise only the sheet view itself can be captured.
            return true
                    ? viewRef != null && viewRef.get() == child
                    : false;
        }


    };

    public MapBottomSheetBehavior() {
    }

    /**
     * -1 switches to the automatic height applied in onLayoutChild; any other value is stored
     * non-negative and updates collapsedOffset at once, e.g. 300 with parentHeight 2000 gives
     * 1700. A relayout is requested only when something changed and the sheet is collapsed.
     */
    public final void setPeekHeight(int peekHeight) {
        boolean layout = false;
        if (peekHeight == -1) {
            if (!peekHeightAuto) {
                peekHeightAuto = true;
                layout = true;
            }
        } else if (peekHeightAuto || this.peekHeight != peekHeight) {
            peekHeightAuto = false;
            this.peekHeight = Math.max(0, peekHeight);
            collapsedOffset = parentHeight - peekHeight;
            layout = true;
        }
        if (layout && state == STATE_COLLAPSED && viewRef != null) {
            final V view = viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // A sheet that is not shown marks the gesture as ignored and never intercepts it.
        if (!child.isShown()) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // A down outside the sheet that did not land on the scrolling child marks the
                // whole gesture as ignored.
                ignoreEvents =
                        activePointerId == MotionEvent.INVALID_POINTER_ID &&
                                !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Reset the ignore flag
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            default:
                break;
        }
        // viewDragHelper and nestedScrollingChildRef are used unchecked from here, so
        // onLayoutChild must have run; when viewDragHelper.r(event) returns true the gesture is
        // intercepted.
        if (!ignoreEvents && viewDragHelper.r(event)) {
            return true;
        }
        // Intercept a vertical move past the touch slop that happens outside the scrolling child.
        View scroll = nestedScrollingChildRef.get();
        return action == MotionEvent.ACTION_MOVE
                && scroll != null
                && !ignoreEvents
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && Math.abs(initialY - event.getY()) > viewDragHelper.b;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        SavedState ss = (SavedState) state;
        // Intermediate states are restored as collapsed state
        if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
            this.state = STATE_COLLAPSED;
        } else {
            this.state = ss.state;
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // Only the state is saved, with an empty super state; intermediate values become collapsed
        // on restore.
        return new SavedState(View.BaseSavedState.EMPTY_STATE, state);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (w_2.d_2.b(parent) && !w_2.d_2.b(child)) {
            child.setFitsSystemWindows(true);
        }

        // While dragging or settling the parent does not lay out the sheet, so it keeps its
        // current top instead of snapping to an offset.
        int savedTop = child.getTop();

        if (this.state != STATE_DRAGGING && this.state != STATE_SETTLING) {
            if (w_2.d_2.b(parent) && !w_2.d_2.b(child)) {
                child.setFitsSystemWindows(true);
            }

            // First let the parent lay it out
            parent.onLayoutChild(child, layoutDirection);
        }

        parentHeight = parent.getHeight();
        if (peekHeightAuto) {
            // An automatic peek height leaves a 16:9 area of the parent's width above the sheet,
            // and is never below the minimum peek height.
            peekHeight = Math.max(parent.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min),
                    parentHeight - parent.getWidth() * 9 / 16);
        }

        // Example: a parent 2000 tall and 1080 wide with automatic peek and a smaller minimum
        // gives peekHeight 2000 - 607 = 1393; a sheet 1500 tall then gives expandedOffset 500 and
        // collapsedOffset max(607, 500) = 607. A sheet taller than the parent expands to 0.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);

        // Offsets are added to the top the parent layout gave the sheet; a hidden state on a
        // non-hideable sheet matches no branch and leaves it where the parent put it.
        if (this.state == STATE_EXPANDED) {
            child.offsetTopAndBottom(expandedOffset);
        } else if (hideable && this.state == STATE_HIDDEN) {
            child.offsetTopAndBottom(parentHeight);
        } else if (this.state == STATE_COLLAPSED) {
            child.offsetTopAndBottom(collapsedOffset);
        } else if (this.state == STATE_DRAGGING || this.state == STATE_SETTLING) {
            child.offsetTopAndBottom(savedTop - child.getTop());
        }

        // The drag helper is created once and reused, while both references are refreshed on every
        // layout so a replaced sheet or content view is picked up.
        if (viewDragHelper == null) {
            viewDragHelper = new s0.c_2(parent.getContext(), parent, dragCallback);
        }

        viewRef = new WeakReference<>((V) child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));

        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {

        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();

        // Absorb the touch event while dragging
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }

        if (viewDragHelper != null) {
            viewDragHelper.k(event);
        }
        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // A vertical move beyond viewDragHelper.b from the down position passes the sheet and the
        // moving pointer to viewDragHelper.b(child, pointerId).
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            if (Math.abs(initialY - event.getY()) > viewDragHelper.b) {
                viewDragHelper.b(child, event.getPointerId(event.getActionIndex()));
            }

        }
        // The rest of the gesture is consumed unless it was marked ignored.
        return !ignoreEvents;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, float velocityX, float velocityY) {
        // Returning true consumes the fling before the scrolling child sees it, so content can
        // fling only while the sheet is expanded.
        return directTargetChild == nestedScrollingChildRef.get() && state != STATE_EXPANDED;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        // 2 is the vertical scroll axis
        return (axes & 2) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (target != nestedScrollingChildRef.get()) {
            return;
        }

        // A positive dy moves the sheet top up by dy. Example: top 600, expandedOffset 500, dy 150
        // would reach 450, so only 100 is consumed, the sheet stops at 500 and reports expanded,
        // leaving 50 for the content.
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) { // Upward
            if (newTop < expandedOffset) {
                consumed[1] = currentTop - expandedOffset;
                child.offsetTopAndBottom(-consumed[1]);
                dispatchStateChange(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                child.offsetTopAndBottom(-dy);
                dispatchStateChange(STATE_DRAGGING);
            }
        } else if (dy < 0) { // Downward
            // Once the content is at its top, downward movement moves the sheet; a non-hideable
            // sheet stops at collapsedOffset.
            if (!target.canScrollVertically(-1)) {
                // A hideable sheet has no lower limit here and follows the scroll below
                // collapsedOffset.
                if (newTop > collapsedOffset && !hideable) {
                    consumed[1] = currentTop - collapsedOffset;
                    child.offsetTopAndBottom(-consumed[1]);
                    dispatchStateChange(STATE_COLLAPSED);
                } else {
                    consumed[1] = dy;
                    child.offsetTopAndBottom(-dy);
                    dispatchStateChange(STATE_DRAGGING);
                }
            }
        }

        int top = child.getTop();
        final V sheet = viewRef.get();

        // Kept for onStopNestedScroll, which settles by the direction of the last step.
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        int top;
        int targetState;

        // Reaching expandedOffset reports expanded even when the stop belongs to another target or
        // no pre-scroll happened.
        if (child.getTop() == expandedOffset) {
            dispatchStateChange(STATE_EXPANDED);
            return;
        }

        if (nestedScrollingChildRef == null || target != nestedScrollingChildRef.get() || !nestedScrolled) {
            return;
        }

        // Velocity is computed only where it is read: the hide check below runs for hideable
        // sheets only when the last step was not upward.
        if (lastNestedScrollDy <= 0 && hideable) {
            velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
        }

        // A last step upward expands; otherwise a hideable sheet may hide, a zero step snaps to
        // the nearer offset with ties collapsing, and a downward step collapses.
        if (lastNestedScrollDy > 0) {
            top = expandedOffset;
            targetState = STATE_EXPANDED;
        } else if (hideable && shouldHideView(child, velocityTracker.getYVelocity(activePointerId))) {
            top = parentHeight;
            targetState = STATE_HIDDEN;
        } else if (lastNestedScrollDy == 0) {
            int currentTop = child.getTop();
            if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                top = expandedOffset;
                targetState = STATE_EXPANDED;
            } else {
                top = collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
        } else {
            top = collapsedOffset;
            targetState = STATE_COLLAPSED;
        }

        // Unlike the drag release this settles through viewDragHelper.s; true reports SETTLING and
        // posts SettleRunnable, false reports targetState at once.
        if (viewDragHelper.s(child, child.getLeft(), top)) {
            dispatchStateChange(STATE_SETTLING);
            final SettleRunnable settle = new SettleRunnable(child, targetState);
            w_2.d_2.m(child, settle);
        } else {
            dispatchStateChange(targetState);
        }
        nestedScrolled = false;
    }

    /**
     * Before the first layout only collapsed, expanded or, when hideable, hidden are stored for
     * onLayoutChild to apply, and other values are dropped silently; after layout an unsupported
     * value throws IllegalArgumentException. If the sheet view is gone, nothing changes.
     */
    public final void setState(final int state) {
        if (state == this.state) {
            return;
        }

        if (viewRef == null) {
            if (state == STATE_COLLAPSED || state == STATE_EXPANDED || (hideable && state == STATE_HIDDEN)) {
                this.state = state;
            }
            return;
        }

        final V child = viewRef.get();

        if (child == null) {
            return;
        }
        int top;
        if (state == STATE_COLLAPSED) {
            top = collapsedOffset;
            // Collapsing also scrolls content that can still scroll up back to position 0.
            final View scrollChild = nestedScrollingChildRef.get();
            if (scrollChild != null && scrollChild.canScrollVertically(-1)) {
                scrollChild.scrollTo(0, 0);
            }
        } else if (state == STATE_EXPANDED) {
            top = expandedOffset;
        } else if (hideable && state == STATE_HIDDEN) {
            top = parentHeight;
        } else {
            throw new IllegalArgumentException(g.b("Illegal state argument: ", state));
        }

        // SETTLING is reported before viewDragHelper.s runs, so the state passes through it even
        // when s returns false and the target follows immediately.
        dispatchStateChange(STATE_SETTLING);
        if (viewDragHelper.s(child, child.getLeft(), top)) {
            final SettleRunnable settleRunnable = new SettleRunnable(child, state);
            w_2.d_2.m(child, settleRunnable);
        } else {
            dispatchStateChange(state);
        }
    }

    /**
     * Returns the first view with nested scrolling enabled, searching depth first, or null.
     */
    public final View findScrollingChild(View view) {
        // The view itself is checked before its children, so the sheet can be its own scrolling
        // child; children are searched in index order.
        if (w_2.i.p(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * A repeated value returns early, so handler effects run once per change; the new state is
     * stored even when the sheet view is gone, but then nothing else happens. viewRef must already
     * be set.
     */
    public final void dispatchStateChange(int state) {
        if (this.state == state) {
            return;
        }

        this.state = state;

        if (viewRef.get() == null) {
            return;
        }

        if (callback != null) {
            final BottomSheetHandler sheet = (BottomSheetHandler) callback;
            // Only expanded and collapsed have effects: expanded turns the arrow to 0 degrees and
            // calls onStop on the map fragment if it is a Lifecycle, collapsed turns it to 180 and
            // calls onStart.
            switch (state) {
                case STATE_EXPANDED: {
                    ((JourneyDetailsContentBinding) sheet.listener.binding.rulesProgress).arrow.animate().rotationX(0.0F).start();
                    Fragment f = sheet.listener.m9().findFragmentById(R.id.map_fragment);
                    if (f instanceof Lifecycle) {
                        Lifecycle component = (Lifecycle) f;
                        component.onStop();
                    }
                    break;
                }
                case STATE_COLLAPSED: {
                    ((JourneyDetailsContentBinding) sheet.listener.binding.rulesProgress).arrow.animate().rotationX(180.0F).start();
                    Fragment f = sheet.listener.m9().findFragmentById(R.id.map_fragment);
                    if (f instanceof Lifecycle) {
                        Lifecycle component = (Lifecycle) f;
                        component.onStart();
                    }
                    break;
                }
            }
        }
    }

    /**
     * With skipCollapsed every call hides. Otherwise the top is projected 0.1 s ahead at yvel and
     * hides when that lands more than half a peek height from collapsedOffset. Example:
     * collapsedOffset 1400, peekHeight 600, top 1500: yvel 3000 gives 1800 and 400/600 > 0.5, so
     * it hides; yvel 1000 gives 1600 and 200/600, so it does not.
     */
    public final boolean shouldHideView(View child, float yvel) {
        if (skipCollapsed) {
            return true;
        }

        if (child.getTop() < collapsedOffset) {
            // It should not hide, but collapse.
            return false;
        }
        final float newTop = child.getTop() + yvel * 0.1f;
        // A peekHeight of 0 makes the float ratio infinite for any nonzero distance, so it hides,
        // and NaN for zero distance, so it does not.
        return Math.abs(newTop - collapsedOffset) / (float) peekHeight > 0.5f;
    }

    /**
     * Parcel layout is the super state followed by one int for state; the reading constructor and
     * writeToParcel keep that order.
     */
    public static class SavedState extends AbsSavedState {

        public final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(android.view.AbsSavedState superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * The ClassLoaderCreator form passes the supplied loader to the super state; the plain
         * form passes null.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
