// Stand-in: n0.w_2, the shrunk name of androidx.core.view.ViewCompat (its API-level helper classes):
// d_2.b getFitsSystemWindows, d_2.m postOnAnimation, i.p isNestedScrollingEnabled.
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class w_2 {
    private w_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static boolean b(View view) {
            return ViewCompat.getFitsSystemWindows(view);
        }

        public static void m(View view, Runnable action) {
            ViewCompat.postOnAnimation(view, action);
        }
    }

    public static final class i {
        private i() {
        }

        public static boolean p(View view) {
            return ViewCompat.isNestedScrollingEnabled(view);
        }
    }
}
