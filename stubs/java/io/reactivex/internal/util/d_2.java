// Stand-in: RxJava 2's io.reactivex.internal.util.ExceptionHelper under its shrunk name; b is
// wrapOrThrow.
package io.reactivex.internal.util;

public final class d_2 {
    private d_2() {
    }

    /** wrapOrThrow */
    public static RuntimeException b(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
