// Stand-in: RxJava 2's io.reactivex.internal.functions.ObjectHelper under its shrunk name; b is
// verifyPositive.
package io.reactivex.internal.functions;

public final class b_2 {
    private b_2() {
    }

    /** verifyPositive */
    public static int b(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
