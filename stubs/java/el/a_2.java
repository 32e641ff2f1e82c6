// Stand-in: Retrofit's GsonConverterFactory under its shrunk name el.a_2 (c() = create()); its Gson also honours
// the renamed @SerializedName stand-ins (json.JsonFieldNamingStrategy).
package el;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 extends Converter.Factory {
    private final GsonConverterFactory gson = GsonConverterFactory.create(json.JsonFieldNamingStrategy.builder().create());

    protected a_2() {
    }

    public static a_2 c() {
        return new a_2();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return this.gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
