// Stand-in: d0.b_2, a shrunk bucket of library helpers: I is Kotlin's Float.roundToInt, E the
// collection map capacity for n elements, e/d/J RxBinding3's textChanges, focusChanges and
// afterTextChangeEvents (under their shrunk types), f RxBinding's main-thread check.
package d0;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

public final class b_2 {
    private b_2() {
    }

    public static int I(float value) {
        return MathKt.roundToInt(value);
    }

    public static int E(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static h4.e_2 e(TextView view) {
        return new h4.e_2(view);
    }

    public static h4.c_2 d(View view) {
        return new h4.c_2(view);
    }

    public static h4.g J(TextView view) {
        return new h4.g(view);
    }

    public static boolean f(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
