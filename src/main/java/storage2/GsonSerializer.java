/*
 * Converts objects to and from JSON with the injected Gson instance, backing the Serializer used
 * by the encrypted cache.
 */
package storage2;

import com.google.gson.Gson;

import di.Injectable;

import java.io.StringReader;
import java.lang.reflect.Type;

import storage.Serializer;

@Injectable
public final class GsonSerializer implements Serializer {

    public final Gson gson;

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final <T> T deserialize(String objectAsJson, Type type) {
        // Takes a reflective Type so parameterized types keep their element types.
        return gson.fromJson(new StringReader(objectAsJson), type);
    }

    @Override
    public final Object deserializeAs(Class cls, String objectAsJson) {
        // Class-based variant for plain, non-generic targets.
        return gson.fromJson(objectAsJson, cls);
    }

    @Override
    public final String serialize(Object objectToSerialize) {
        return gson.toJson(objectToSerialize);
    }
}
