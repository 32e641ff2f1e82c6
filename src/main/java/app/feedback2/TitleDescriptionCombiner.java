/*
 * Turns a title and description pair into a FeedbackContent; any non-String input throws
 * ClassCastException at the cast.
 */
package app.feedback2;

public final class TitleDescriptionCombiner<T1, T2, R> implements io.reactivex.functions.c_2<T1, T2, R> {

    @Override
    public final R apply(T1 t1, T2 t2) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        return (R) new FeedbackContent((String) t1, (String) t2);
    }
}
