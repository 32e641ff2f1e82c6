/*
 * Static helpers for vehicle status. One returns the first core status entry keyed
 * VEHICLE_STATE_TYPE, or null when there is none. The other turns a timestamp string into a Joda
 * DateTime, trying a seconds pattern and then a milliseconds pattern. It returns null for null or
 * unparseable input.
 */
package app.vehicle4;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rg.i;

@cg.b_2
public final class VehicleStatusHelper {
    public static VehicleStatusResponse.Status findVehicleStateStatus(VehicleStatusResponse vehicleStatusResponse) {
        Object obj;
        // getCoreStatus is called directly on the response, so the response must be non-null. The
        // loop stops at the first match, so later entries with the same key are ignored.
        Iterator<VehicleStatusResponse.Status> it = vehicleStatusResponse.getCoreStatus().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (i.a("VEHICLE_STATE_TYPE", ((VehicleStatusResponse.Status) next).getKey())) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (VehicleStatusResponse.Status) obj;
    }

    public static DateTime parseDateTime(String time) {
        DateTime dateTime = null;
        if (time == null) {
            return null;
        }
        try {
            try {
                // Input with fractional seconds fails this pattern with IllegalArgumentException
                // and is retried with the .SSS pattern. If that also fails, the outer catch
                // swallows the error and dateTime stays null.
                dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(time);
            } catch (IllegalArgumentException e) {
                // Falls back to the pattern with milliseconds
                dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(time);
            }
        } catch (Throwable ignored) {
        }
        return dateTime;
    }
}
