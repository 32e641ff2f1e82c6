/*
 * Maps a SecurityAlert to the ordinal() of its type field; any other argument fails the cast.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.SecurityAlert;
import java.util.function.ToIntFunction;

public final class AlertTypeOrdinalMapper implements ToIntFunction {

    @Override
    public int applyAsInt(Object alert) {
        return ((SecurityAlert) alert).type.ordinal();
    }
}
