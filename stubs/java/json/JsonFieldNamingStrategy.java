// Stand-in glue: makes the real Gson read and write a field under the name that the renamed @SerializedName
// stand-ins (json.JsonFieldName, serialization.JsonFieldName, k3.JsonFieldName, k3.b_2) give it.
package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;

public final class JsonFieldNamingStrategy implements FieldNamingStrategy {
    public static final JsonFieldNamingStrategy INSTANCE = new JsonFieldNamingStrategy();

    private JsonFieldNamingStrategy() {
    }

    /** A GsonBuilder that honours the stand-in annotations. */
    public static GsonBuilder builder() {
        return new GsonBuilder().setFieldNamingStrategy(INSTANCE);
    }

    @Override
    public String translateName(Field field) {
        JsonFieldName json = field.getAnnotation(JsonFieldName.class);
        if (json != null) {
            return json.value();
        }
        serialization.JsonFieldName serialization = field.getAnnotation(serialization.JsonFieldName.class);
        if (serialization != null) {
            return serialization.value();
        }
        k3.JsonFieldName k3 = field.getAnnotation(k3.JsonFieldName.class);
        if (k3 != null) {
            return k3.value();
        }
        k3.b_2 shrunk = field.getAnnotation(k3.b_2.class);
        return shrunk != null ? shrunk.value() : field.getName();
    }
}
