// Stand-in: RxJava 2's io.reactivex.internal.functions.Functions under its shrunk name; a is
// identity(), c EMPTY_ACTION, d is emptyConsumer(), the nested classes are Functions' helpers (ActionConsumer,
// Array3Func, Array6Func, Array8Func, CastToClass, EmptyAction, EmptyConsumer, EqualsPredicate,
// JustValue), each handing on to the real Functions.
package io.reactivex.internal.functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function8;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

public final class a_2 {
    /** identity() */
    public static final Function<Object, Object> a = Functions.identity();
    public static final l_2 c = new l_2();
    public static final m_2 d = new m_2();

    private a_2() {
    }

    /** ActionConsumer: runs the action for any value. */
    public static final class a_3<T> implements Consumer<T> {
        final Action action;

        public a_3(Action action) {
            this.action = action;
        }

        @Override
        public void accept(T t) throws Exception {
            action.run();
        }
    }

    /** Array3Func */
    public static final class c_2<T1, T2, T3, R> implements Function<Object[], R> {
        final Function<Object[], R> actual;

        public c_2(Function3<T1, T2, T3, R> f) {
            this.actual = Functions.toFunction(f);
        }

        @Override
        public R apply(Object[] a) throws Exception {
            return actual.apply(a);
        }
    }

    /** Array6Func */
    public static final class f_2<T1, T2, T3, T4, T5, T6, R> implements Function<Object[], R> {
        final Function<Object[], R> actual;

        public f_2(Function6<T1, T2, T3, T4, T5, T6, R> f) {
            this.actual = Functions.toFunction(f);
        }

        @Override
        public R apply(Object[] a) throws Exception {
            return actual.apply(a);
        }
    }

    /** Array8Func */
    public static final class h_2<T1, T2, T3, T4, T5, T6, T7, T8, R> implements Function<Object[], R> {
        final Function<Object[], R> actual;

        public h_2(Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> f) {
            this.actual = Functions.toFunction(f);
        }

        @Override
        public R apply(Object[] a) throws Exception {
            return actual.apply(a);
        }
    }

    /** CastToClass */
    public static final class k_2<T, U> implements Function<T, U> {
        final Class<U> clazz;

        public k_2(Class<U> clazz) {
            this.clazz = clazz;
        }

        @Override
        public U apply(T t) throws Exception {
            return clazz.cast(t);
        }
    }

    /** EmptyAction */
    public static final class l_2 implements Action {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    /** EmptyConsumer */
    public static final class m_2 implements Consumer<Object> {
        @Override
        public void accept(Object v) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /** EqualsPredicate */
    public static final class o<T> implements Predicate<T> {
        final T value;

        public o(T value) {
            this.value = value;
        }

        @Override
        public boolean test(T t) throws Exception {
            return ObjectHelper.equals(t, value);
        }
    }

    /** JustValue */
    public static final class r_2<T, U> implements Callable<U>, Function<T, U> {
        final U value;

        public r_2(U value) {
            this.value = value;
        }

        @Override
        public U call() throws Exception {
            return value;
        }

        @Override
        public U apply(T t) throws Exception {
            return value;
        }
    }
}
