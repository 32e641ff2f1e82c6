// Stand-in: s0.c_2, the shrunk name of androidx.customview.widget.ViewDragHelper, made over the real
// helper. Members go under the shrunk names the code uses: b the touch slop, g continueSettling,
// q settleCapturedViewAt, r shouldInterceptTouchEvent, k processTouchEvent, b(child, pointer)
// captureChildView, s smoothSlideViewTo. c_3 is its callback (a horizontal clamp, b vertical clamp,
// d vertical drag range, f drag state changed, g position changed, h released, i try capture).
package s0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

public class c_2 {
    public final int b;
    private final ViewDragHelper helper;

    public c_2(Context context, ViewGroup parent, final c_3 callback) {
        this.helper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return callback.i(child, pointerId);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                callback.f(state);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                callback.g(changedView, left, top);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                callback.h(releasedChild, xvel, yvel);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return callback.d();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return callback.a(child, left);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return callback.b(child, top);
            }
        });
        this.b = helper.getTouchSlop();
    }

    public boolean g() {
        return helper.continueSettling(true);
    }

    public boolean q(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean r(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void k(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public void b(View child, int activePointerId) {
        helper.captureChildView(child, activePointerId);
    }

    public boolean s(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public abstract static class c_3 {
        public abstract boolean i(View child, int pointerId);

        public void f(int state) {
        }

        public void g(View changedView, int left, int top) {
        }

        public void h(View releasedChild, float xvel, float yvel) {
        }

        public int d() {
            return 0;
        }

        public int a(View child, int left) {
            return 0;
        }

        public int b(View child, int top) {
            return 0;
        }
    }
}
