// Stand-in: Retrofit under its shrunk name cl.d0_2 (b_2 = Builder: b = client, b(url) = baseUrl, d = converter
// factories, a = addCallAdapterFactory, c() = build; b(Class) = create, d = nextResponseBodyConverter); builds and hands on to a real retrofit2.Retrofit.
package cl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class d0_2 {
    public final Retrofit a;

    public d0_2(Retrofit retrofit) {
        this.a = retrofit;
    }

    public final <T> T b(Class<T> service) {
        return this.a.create(service);
    }

    /** nextResponseBodyConverter, as a cl.f_2. */
    public final f_2<ResponseBody, Object> d(Converter.Factory skipPast, Type type, Annotation[] annotations) {
        final Converter<ResponseBody, Object> next = this.a.nextResponseBodyConverter(skipPast, type, annotations);
        return next::convert;
    }

    public static class b_2 {
        public Call.Factory b;
        public String c;
        public final ArrayList<Converter.Factory> d = new ArrayList<>();
        public final ArrayList<CallAdapter.Factory> e = new ArrayList<>();

        public final b_2 d(OkHttpClient client) {
            this.b = Objects.requireNonNull(client, "client == null");
            return this;
        }

        public final b_2 b(String baseUrl) {
            this.c = Objects.requireNonNull(baseUrl, "baseUrl == null");
            return this;
        }

        public final b_2 a(CallAdapter.Factory factory) {
            this.e.add(Objects.requireNonNull(factory, "factory == null"));
            return this;
        }

        public d0_2 c() {
            Retrofit.Builder builder = new Retrofit.Builder();
            if (this.b != null) {
                builder.callFactory(this.b);
            }
            if (this.c != null) {
                builder.baseUrl(this.c);
            }
            for (Converter.Factory factory : this.d) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : this.e) {
                builder.addCallAdapterFactory(factory);
            }
            return new d0_2(builder.build());
        }
    }
}
