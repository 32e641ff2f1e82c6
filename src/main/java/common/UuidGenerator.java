/*
 * IdGenerator that returns a new random version-4 UUID, as its 36-character string, on each call.
 */
package common;

import java.util.UUID;

public final class UuidGenerator implements IdGenerator {

    @Override public final String nextId() {
        String id = UUID.randomUUID().toString();
        rg.i.d(id, "randomUUID().toString()");
        return id;
    }
}
