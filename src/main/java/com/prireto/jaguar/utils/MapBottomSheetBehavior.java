/*
 * Positions a CoordinatorLayout child as a vertical sheet at one of three tops (expanded,
 * collapsed or hidden) and keeps the current mode in the integer field state. onLayoutChild
 * computes these offsets and the weak references that the touch and nested-scroll callbacks read
 * later, so it has to run before them. Direct touches go through viewDragHelper, whose
 * dragCallback clamps each drag and picks a target on release. Nested scrolls from the inner
 * scrolling view move the sheet in onNestedPreScroll and pick a target in onStopNestedScroll.
 * SettleRunnable records the target state once a settle ends, and SavedState keeps state across
 * recreation.
 */
package com.prireto.jaguar.utils;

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

import java.lang.ref.WeakReference;

import n0.w_2;

import s0.c_2;

public class MapBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

	// 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
	public int state = 4;
	public c_2 viewDragHelper;
	/**
	 * Top of the sheet when expanded, so that its bottom meets the parent's bottom; onLayoutChild
	 * floors it at 0 when the sheet is taller than the parent.
	 */
	public int expandedOffset;
	/**
	 * Top of the sheet when collapsed, parentHeight minus peekHeight, never above expandedOffset
	 * after a layout.
	 */
	public int collapsedOffset;
	public int parentHeight;
	public WeakReference<V> viewRef;
	/**
	 * First nested-scrolling view inside the sheet, set on every layout; it can hold null when the
	 * sheet has none.
	 */
	public WeakReference<View> nestedScrollingChildRef;
	/**
	 * True for a gesture whose down landed on neither the sheet nor its scrolling child; it is
	 * cleared again on up or cancel.
	 */
	public boolean ignoreEvents;
	public int peekHeight;
	public boolean peekHeightAuto;
	public boolean hideable;
	/**
	 * Y position of the last ACTION_DOWN, compared against later moves to test the touch slop.
	 */
	public int initialY;
	public VelocityTracker velocityTracker;
	public float maximumVelocity;
	/**
	 * Pointer that went down on the scrolling child, or INVALID_POINTER_ID when the down landed
	 * elsewhere.
	 */
	public int activePointerId;
	/**
	 * While true, dragCallback.i returns false, so a touch that starts on the scrolling child
	 * cannot become a sheet drag.
	 */
	public boolean touchingScrollingChild;
	public boolean skipCollapsed;

	public MapBottomSheetBehavior() {
	}

	public MapBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Index 7 feeds the peek height, index 6 feeds hideable and index 9 feeds skipCollapsed,
		// so these indices must follow the attribute array's order.
		TypedArray a = context.obtainStyledAttributes(attrs, com.google.gson.internal.c_2.h);
		TypedValue value = a.peekValue(7);
		// A raw value of -1 is passed through to select automatic mode. Otherwise the value is
		// read as a dimension whose default of -1 also selects automatic mode when the attribute
		// is absent.
		if (value != null && value.data == -1) {
			setPeekHeight(value.data);
		} else {
			setPeekHeight(a.getDimensionPixelSize(7, -1));
		}
		hideable = a.getBoolean(6, false);
		skipCollapsed = a.getBoolean(9, false);
		a.recycle();

		ViewConfiguration configuration = ViewConfiguration.get(context);
		// Caps the velocity that onStopNestedScroll computes when deciding whether to hide.
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	/**
	 * Set by onNestedPreScroll and reset at the start and end of each nested scroll; without it,
	 * onStopNestedScroll does not settle.
	 */
	public boolean nestedScrolled;

	/**
	 * Sets the height of the bottom sheet when it is collapsed.
	 *
	 * @param peekHeight The height of the collapsed bottom sheet in pixels, or -1 for automatic.
	 */
	public final void setPeekHeight(int peekHeight) {
		boolean layout = false;
		// Automatic mode only sets the flag; the next layout computes peekHeight and
		// collapsedOffset.
		if (peekHeight == -1) {
			if (!peekHeightAuto) {
				peekHeightAuto = true;
				layout = true;
			}
		} else if (peekHeightAuto || this.peekHeight != peekHeight) {
			peekHeightAuto = false;
			this.peekHeight = Math.max(0, peekHeight);
			// Example: parentHeight 2000 and peekHeight 300 give collapsedOffset 1700;
			// onLayoutChild recomputes the offset later.
			collapsedOffset = parentHeight - peekHeight;
			layout = true;
		}

		// Only the collapsed top depends on peek height, so other states skip the relayout, as
		// does a call made before the first layout, when viewRef is still null.
		if (layout && state == 4 && viewRef != null) {
			V view = viewRef.get();
			if (view != null) {
				view.requestLayout();
			}
		}
	}

	@Override
	public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
		if (w_2.d_2.b(parent) && !w_2.d_2.b(child)) {
			child.setFitsSystemWindows(true);
		}
		// While dragging (1) or settling (2), the parent layout is skipped, and this top is used
		// below to keep the sheet where the gesture left it.
		int currentTop = child.getTop();

		if (state != 1 && state != 2) {
			if (w_2.d_2.b(parent) && !w_2.d_2.b(child)) {
				child.setFitsSystemWindows(true);
			}
			parent.onLayoutChild(child, layoutDirection);
		}

		parentHeight = parent.getHeight();
		if (peekHeightAuto) {
			// An automatic peek height leaves a 16:9 area of the parent's width above the sheet,
			// and is never below the minimum peek height.
			peekHeight = Math.max(parent.getResources().getDimensionPixelSize(com.prireto.landrover.incontrolremote.ch.appstore.R.dimen.design_bottom_sheet_peek_height_min),
					parentHeight - parent.getWidth() * 9 / 16);
		}
		// Example: parentHeight 2000 and a child of 800 give expandedOffset 1200.
		expandedOffset = Math.max(0, parentHeight - child.getHeight());

		// Continuing the example with peekHeight 1393 gives max(607, 1200) = 1200, so collapsed
		// equals expanded when the sheet is shorter than its peek.
		collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);

		// offsetTopAndBottom shifts the child relative to where it was just placed. State 5
		// without hideable matches no branch, so the child gets no offset.
		if (state == 3) {
			child.offsetTopAndBottom(expandedOffset);
		} else if (hideable && state == 5) {
			child.offsetTopAndBottom(parentHeight);
		} else if (state == 4) {
			child.offsetTopAndBottom(collapsedOffset);
		} else if (state == 1 || state == 2) {
			child.offsetTopAndBottom(currentTop - child.getTop());
		}

		// The helper is built once, on the first layout, and bound to dragCallback.
		if (viewDragHelper == null) {
			viewDragHelper = new c_2(parent.getContext(), parent, dragCallback);
		}

		// Both references are refreshed on each layout, so a replaced child or scrolling view is
		// picked up.
		viewRef = new WeakReference<>(child);
		nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
		return true;
	}

	/**
	 * Intercepts what the drag helper wants, and vertical drags past the touch slop
	 * that start outside the scrolling child.
	 */
	@Override
	public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
		if (!child.isShown()) {
			ignoreEvents = true;
			return false;
		}

		int action = event.getActionMasked();

		// A new gesture clears the pointer and starts a fresh velocity tracker.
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
				View scroll = null;
				if (nestedScrollingChildRef != null) {
					scroll = nestedScrollingChildRef.get();
				}

				if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
					activePointerId = event.getPointerId(event.getActionIndex());
					touchingScrollingChild = true;
				}
				// Example: a down on the map area outside the sheet, and not on the scrolling
				// child, sets ignoreEvents to true for the rest of the gesture.
				ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, initialX, initialY);
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchingScrollingChild = false;
				activePointerId = MotionEvent.INVALID_POINTER_ID;

				if (ignoreEvents) {
					ignoreEvents = false;
					return false;
				}
				break;

			default:
				break;
		}

		// The drag helper gets the first chance to intercept.
		if (!ignoreEvents && viewDragHelper.r(event)) {
			return true;
		}

		View scroll = nestedScrollingChildRef.get();
		// Otherwise a move is intercepted only outside the scrolling child, when not already
		// dragging, and once it has travelled more than viewDragHelper.b from initialY.
		return action == MotionEvent.ACTION_MOVE && scroll != null
			&& !ignoreEvents && state != 1
			&& !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
			&& Math.abs(initialY - event.getY()) > viewDragHelper.b;
	}

	@Override
	public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
		if (!child.isShown()) {
			return false;
		}

		int action = event.getActionMasked();

		// While dragging, a new down is consumed without passing it on.
		if (state == 1 && action == MotionEvent.ACTION_DOWN) {
			return true;
		}

		if (viewDragHelper != null) {
			// Every event reaches the helper before the tracker is reset below.
			viewDragHelper.k(event);
		}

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
		if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
			// Past the slop, the sheet and the current pointer id are handed to viewDragHelper.b.
			if (Math.abs(initialY - event.getY()) > viewDragHelper.b) {
				viewDragHelper.b(child, event.getPointerId(event.getActionIndex()));
			}
		}
		return !ignoreEvents;
	}

	@Override
	public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
		// Returning true consumes the scrolling child's fling whenever the sheet is not expanded.
		return target == nestedScrollingChildRef.get() && state != 3;
	}

	public int lastNestedScrollDy;
	@Override
	public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V parent, View target, int dx, int dy, int[] consumed, int type) {
		if (target != nestedScrollingChildRef.get()) {
			return;
		}

		int currentTop = parent.getTop();
		int newTop = currentTop - dy;
		if (dy > 0) { // Upward
			if (newTop < expandedOffset) {
				// Example: currentTop 1300, expandedOffset 1200 and dy 150 give newTop 1150, so
				// only 100 is consumed and the sheet stops at 1200.
				consumed[1] = currentTop - expandedOffset;
				parent.offsetTopAndBottom(-consumed[1]);
				setState(3);

			} else {
				consumed[1] = dy;
				parent.offsetTopAndBottom(-dy);
				setState(1);
			}
		} else if (dy < 0) { // Downward
			// Downward moves act only once the content is scrolled to its top; they follow dy, and
			// snap to collapsedOffset when not hideable and about to pass it. Otherwise dy is left
			// unconsumed.
			if (!target.canScrollVertically(-1)) {
				if (newTop > collapsedOffset && !hideable) {
					consumed[1] = currentTop - collapsedOffset;
					parent.offsetTopAndBottom(-consumed[1]);
					setState(4);
				} else {
					consumed[1] = dy;
					parent.offsetTopAndBottom(-dy);
					setState(1);
				}
			}
		}

		parent.getTop();
		View view = viewRef.get();
		// A positive value means the last move was upward; onStopNestedScroll uses it to choose
		// the target.
		lastNestedScrollDy = dy;
		nestedScrolled = true;
	}

	@Override
	public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
		// Per-scroll tracking is reset here, and only vertical nested scrolls are accepted.
		lastNestedScrollDy = 0;
		nestedScrolled = false;
		return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V target, View target2, int type) {
		int top;
		int targetState;
		// A sheet already at the expanded top is recorded as expanded, whichever view scrolled.
		if (target.getTop() == expandedOffset) {
			setState(3);
			return;
		}

		// Settling happens only for this sheet's own scrolling child and only when it actually
		// moved the sheet.
		if (nestedScrollingChildRef == null || target2 != nestedScrollingChildRef.get() || !nestedScrolled) {
			return;
		}

		if (lastNestedScrollDy > 0) {
			top = expandedOffset;
			targetState = 3;
		} else {
			boolean hide = false;
			if (hideable) {
				// The velocity is computed in pixels per second (1000 ms) and capped at
				// maximumVelocity.
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				hide = shouldHide(target, velocityTracker.getYVelocity(activePointerId));
			}
			if (hide) {
				top = parentHeight;
				targetState = 5;
			} else if (lastNestedScrollDy == 0) {
				int currentTop = target.getTop();
				// Example: a top of 1400 between 1200 and 1700 is 200 from expanded and 300 from
				// collapsed, so the sheet expands.
				if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
					top = expandedOffset;
					targetState = 3;
				} else {
					top = collapsedOffset;
					targetState = 4;
				}
			} else {
				top = collapsedOffset;
				targetState = 4;
			}
		}

		// When viewDragHelper.s returns true, the state becomes settling (2) and a SettleRunnable
		// records the target later; otherwise the target is recorded at once.
		if (viewDragHelper.s(target, target.getLeft(), top)) {
			setState(2);
			w_2.d_2.m(target, new SettleRunnable(target, targetState));
		} else {
			setState(targetState);
		}
		nestedScrolled = false;
	}

	@Override
	public final void onRestoreInstanceState(CoordinatorLayout coordinatorLayout, V parent, Parcelable state) {
		SavedState ss = (SavedState) state;
		// Transient dragging or settling states are restored as collapsed (4).
		this.state = ss.state == 1 || ss.state == 2
			? 4
			: ss.state;
	}

	@Override
	public final Parcelable onSaveInstanceState(CoordinatorLayout coordinatorLayout, V child) {
		// Only the state integer is saved, on top of an empty base state.
		return new SavedState(View.BaseSavedState.EMPTY_STATE, state);
	}

	/**
	 * Returns the view itself when it is a nested scrolling view, otherwise the first
	 * such descendant found depth-first, or null.
	 */
	public final View findScrollingChild(View view) {
		if (w_2.i.p(view)) {
			return view;
		}

		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			int count = group.getChildCount();
			for (int i = 0; i < count; i++) {
				View scrollingChild = findScrollingChild(group.getChildAt(i));
				if (scrollingChild != null) {
					return scrollingChild;
				}
			}
		}
		return null;
	}

	/**
	 * Records the state of the bottom sheet without moving it.
	 */
	public final void setState(int state) {
		// Repeating the current state changes nothing.
		if (this.state == state) {
			return;
		}

		this.state = state;
		View bottomSheet = viewRef.get();
	}

	/**
	 * Passed to viewDragHelper in onLayoutChild; the helper calls these methods during a drag.
	 */
	public final c_2.c_3 dragCallback = new c_2.c_3() {

		@Override
		public final void f(int state) {
			// Only the dragging value reported by the helper is recorded here; other values are
			// set elsewhere.
			if (state == 1) {
				setState(1);
			}
		}

		@Override
		public final void g(View changedView, int left, int top) {
			View view = viewRef.get();
		}

		/**
		 * Keeps the sheet between the expanded offset and the collapsed (or, when hideable, hidden) offset.
		 */
		@Override
		public final int b(View child, int top) {
			int minOffset = expandedOffset;
			// Example: with hideable set and parentHeight 2000, a top of 2100 is clamped to 2000;
			// without hideable, it is clamped to collapsedOffset.
			int maxOffset = hideable ? parentHeight : collapsedOffset;
			if (top < minOffset) {
				top = minOffset;
			} else if (top > maxOffset) {
				top = maxOffset;
			}
			return top;
		}

		@Override
		public final int a(View child, int left) {
			// Returning the current left keeps the sheet from moving sideways.
			return child.getLeft();
		}

		@Override
		public final int d() {
			// The vertical range spans from the expanded top down to the lowest allowed top.
			return hideable
				? parentHeight - expandedOffset
				: collapsedOffset - expandedOffset;
		}

		@Override
		public final void h(View child, float xvel, float yvel) {
			int top;
			int targetState;
			// Hiding is checked before the direction rules, except for upward releases.
			if (hideable && yvel >= 0.0f && shouldHide(child, yvel)) {
				top = parentHeight;
				targetState = 5;

			} else if (yvel < 0.0f) { // Going upward
				top = expandedOffset;
				targetState = 3;
			} else if (yvel == 0.0f) {
				int currentTop = child.getTop();
				if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - collapsedOffset)) {
					top = expandedOffset;
					targetState = 3;
				} else {
					top = collapsedOffset;
					targetState = 4;
				}
			} else {
				top = collapsedOffset;
				targetState = 4;
			}

			// Same settle rule as in onStopNestedScroll, using viewDragHelper.q.
			if (viewDragHelper.q(child.getLeft(), top)) {
				setState(2);
				w_2.d_2.m(child, new SettleRunnable(child, targetState));
			} else {
				setState(targetState);
			}
		}

		@Override
		public final boolean i(View child, int pointerId) {
			// Returns false while a drag is already running or a touch began on the scrolling
			// child.
			if (state == 1) {
				return false;
			}
			if (touchingScrollingChild) {
				return false;
			}

			if (state == 3 && activePointerId == pointerId) {
				View scroll = nestedScrollingChildRef.get();
				if (scroll != null && scroll.canScrollVertically(-1)) {
					// Let's let the user scroll further rather than drag the view downwards.
					return false;
				}
			}

			// Only the sheet held in viewRef is accepted.
			return viewRef != null
				&& viewRef.get() == child;
		}
	};

	/**
	 * Whether a release with the given vertical velocity should hide the sheet.
	 */
	public final boolean shouldHide(View child, float yvel) {
		// With skipCollapsed set, every release checked here hides the sheet.
		if (skipCollapsed) {
			return true;
		}

		// A sheet above its collapsed top never hides unless skipCollapsed is set.
		if (child.getTop() < collapsedOffset) {
			return false;
		}

		// Projects the top 0.1 s ahead. Example: top 1750, collapsedOffset 1700, peekHeight 300
		// and yvel 2000 give 1950; 250/300 ≈ 0.83 > 0.5, so the sheet hides. With yvel 0, 50/300 ≈
		// 0.17, so it stays.
		float newTop = child.getTop() + yvel * 0.1f;
		return Math.abs(newTop - collapsedOffset) / peekHeight > 0.5f;
	}

	public final class SettleRunnable implements Runnable {

		public final View view;
		public final int targetState;

		public SettleRunnable(View view, int targetState) {
			this.view = view;
			this.targetState = targetState;
		}

		@Override
		public final void run() {
			// The runnable re-posts itself while viewDragHelper.g() returns true and then records
			// targetState.
			if (viewDragHelper != null && viewDragHelper.g()) {
				w_2.d_2.m(view, this);
			} else {
				setState(targetState);
			}
		}
	}

	public static class SavedState extends AbsSavedState {

		public final int state;

		public SavedState(Parcel source, ClassLoader loader) {
			super(source, loader);
			// The read order must match writeToParcel: the base state first, then the state
			// integer.
			state = source.readInt();
		}

		public SavedState(android.view.AbsSavedState superState, int state) {
			super(superState);
			this.state = state;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(state);
		}

		/**
		 * As a ClassLoaderCreator, it passes the loader on to AbsSavedState when one is given.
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
