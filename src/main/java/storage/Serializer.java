package storage;

import java.lang.reflect.Type;

/**
 * Turns stored values into text and back (see storage2.GsonSerializer).
 */
public interface Serializer {

    String serialize(Object objectToSerialize);

    Object deserializeAs(Class cls, String objectAsJson);

    <T> T deserialize(String objectAsJson, Type type);
}
