// Stand-in: library helpers under the renamed name util.FlowUtils: mapCapacity is Kotlin's
// MapsKt.mapCapacity, checkMainThread is RxBinding's Preconditions.checkMainThread.
package util;

import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** The initial capacity of a hash map or set that holds the given number of entries. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** True on the main thread; otherwise the observer gets an IllegalStateException. */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
