// Stand-in helper for the shrunk RxJava names: a Retrofit CallAdapter.Factory for service methods
// declared with the shrunk types i (Observable), o (Single), a_2 (Completable) and f_2 (Maybe). It
// asks Retrofit's RxJava2CallAdapterFactory for the real type and hands its result on wrapped.
package io.reactivex;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class HandOnCallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory actual;

    private HandOnCallAdapterFactory(CallAdapter.Factory actual) {
        this.actual = actual;
    }

    public static HandOnCallAdapterFactory create() {
        return new HandOnCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public static HandOnCallAdapterFactory createWithScheduler(Scheduler scheduler) {
        return new HandOnCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        final Class<?> real;
        if (raw == i.class) {
            real = Observable.class;
        } else if (raw == o.class) {
            real = Single.class;
        } else if (raw == a_2.class) {
            real = Completable.class;
        } else if (raw == f_2.class) {
            real = Maybe.class;
        } else {
            return null;
        }
        Type realType = returnType instanceof ParameterizedType
                ? new Parameterized(real, ((ParameterizedType) returnType).getActualTypeArguments())
                : real;
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) actual.get(realType, annotations, retrofit);
        if (delegate == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Object adapt(Call<Object> call) {
                Object result = delegate.adapt(call);
                if (real == Observable.class) {
                    return i.of((Observable) result);
                } else if (real == Single.class) {
                    return o.of((Single) result);
                } else if (real == Completable.class) {
                    return a_2.of((Completable) result);
                }
                return f_2.of((Maybe) result);
            }
        };
    }

    static final class Parameterized implements ParameterizedType {
        final Class<?> raw;
        final Type[] args;

        Parameterized(Class<?> raw, Type[] args) {
            this.raw = raw;
            this.args = args.clone();
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
