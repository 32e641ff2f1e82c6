// Stand-in: Retrofit's Converter under its shrunk name cl.f_2 (d = convert) and Converter.Factory as f_2.a_2
// (b = responseBodyConverter); both are the real Retrofit types, so Retrofit takes what implements them.
package cl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface f_2<F, T> extends Converter<F, T> {
    T d(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return d(value);
    }

    abstract class a_2 extends Converter.Factory {
        public abstract f_2<?, ?> b(Type type, Annotation[] annotations, d0_2 retrofit);

        @SuppressWarnings("unchecked")
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return (Converter<ResponseBody, ?>) b(type, annotations, new d0_2(retrofit));
        }
    }
}
