// Stand-in glue: makes the real Gson read and write a field under the name that the renamed @SerializedName
// stand-ins (json.JsonFieldName, serialization.JsonFieldName, k3.JsonFieldName, k3.b_2) give it, and an enum
// constant under that name and its alternates (Gson's own enum adapter reads only its own annotation).
package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class JsonFieldNamingStrategy implements FieldNamingStrategy {
    public static final JsonFieldNamingStrategy INSTANCE = new JsonFieldNamingStrategy();

    private JsonFieldNamingStrategy() {
    }

    /** A GsonBuilder that honours the stand-in annotations. */
    public static GsonBuilder builder() {
        return new GsonBuilder().setFieldNamingStrategy(INSTANCE).registerTypeAdapterFactory(ENUMS);
    }

    /** Enum constants read under their annotated name or an alternate, and written under the name. */
    private static final TypeAdapterFactory ENUMS = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            Class<?> enumClass = raw.isEnum() ? raw : raw.getSuperclass();
            Map<String, Object> byName = new HashMap<>();
            Map<Object, String> names = new HashMap<>();
            for (Object constant : enumClass.getEnumConstants()) {
                try {
                    Field field = enumClass.getField(((Enum) constant).name());
                    String name = INSTANCE.translateName(field);
                    names.put(constant, name);
                    byName.put(name, constant);
                    k3.b_2 shrunk = field.getAnnotation(k3.b_2.class);
                    for (String alternate : shrunk != null ? shrunk.alternate() : new String[0]) {
                        byName.put(alternate, constant);
                    }
                } catch (NoSuchFieldException e) {
                    throw new AssertionError(e);
                }
            }
            return (TypeAdapter<T>) new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.value(value == null ? null : names.get(value));
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return byName.get(in.nextString());
                }
            }.nullSafe();
        }
    };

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
