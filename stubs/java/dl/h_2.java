// Stand-in: Retrofit's RxJava2CallAdapterFactory under its shrunk name dl.h_2 (new h_2() = create()). A return type
// that is a shrunk stand-in subclass of Observable, Single, Maybe, Completable or Flowable is adapted as the real
// type and handed back through the stand-in's static of(source).
package dl;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class h_2 extends CallAdapter.Factory {
    private static final Class<?>[] REAL = {Observable.class, Single.class, Maybe.class, Completable.class, Flowable.class};

    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = this.rx.get(returnType, annotations, retrofit);
        if (adapter != null) {
            return adapter;
        }
        Class<?> raw = getRawType(returnType);
        for (Class<?> real : REAL) {
            if (real != raw && real.isAssignableFrom(raw)) {
                Method of = of(raw, real);
                if (of == null) {
                    return null;
                }
                Type realType = returnType instanceof ParameterizedType
                        ? parameterized(real, ((ParameterizedType) returnType).getActualTypeArguments()) : real;
                @SuppressWarnings("unchecked")
                CallAdapter<Object, Object> inner = (CallAdapter<Object, Object>) this.rx.get(realType, annotations, retrofit);
                return inner == null ? null : new StandIn(inner, of);
            }
        }
        return null;
    }

    private static Method of(Class<?> raw, Class<?> real) {
        for (Method method : raw.getMethods()) {
            if (method.getName().equals("of") && Modifier.isStatic(method.getModifiers())
                    && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isAssignableFrom(real)
                    && raw.isAssignableFrom(method.getReturnType())) {
                return method;
            }
        }
        return null;
    }

    private static ParameterizedType parameterized(final Class<?> raw, final Type[] arguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return arguments.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    private static final class StandIn implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> inner;
        private final Method of;

        StandIn(CallAdapter<Object, Object> inner, Method of) {
            this.inner = inner;
            this.of = of;
        }

        @Override
        public Type responseType() {
            return this.inner.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            try {
                return this.of.invoke(null, this.inner.adapt(call));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
