/*
 * Turns a raw WAUA status into a WauaStatus and holds a Gson instance; the conversion is static
 * and needs no instance.
 */
package app.solvonix;

import com.google.gson.Gson;
import com.prireto.jaguar.api.waua.RawWauaStatus;
import com.prireto.jaguar.api.waua.WauaStatus;

import rg.i;

public final class WauaStatusMapper {
    public final Gson gson;

    public WauaStatusMapper(Gson gson) {
        i.e(gson, "gson");
        this.gson = gson;
    }

    public static WauaStatus toWauaStatus(RawWauaStatus rawWauaStatus) {
        i.e(rawWauaStatus, "rawWauaStatus");
        String str = rawWauaStatus.getStatus();
        // The status string is tested against "ACTIVE" and then "INACTIVE"; when neither test
        // passes, the result is UNKNOWN.
        return i.a(str, "ACTIVE") ? WauaStatus.ACTIVE : i.a(str, "INACTIVE") ? WauaStatus.INACTIVE : WauaStatus.UNKNOWN;
    }
}
