/*
 * Holds the pelteVo object read from the JSON key its annotation names, and gives it value
 * equality, a hash and a readable text form. Every method reads that single field, and none of
 * them writes it.
 */
package schedule2;

import json.JsonFieldName;
import rg.i;

/**
 * Response counterpart of ConfigRequest. No constructor or setter is declared, so pelteVo
 * stays null until something outside this class assigns it.
 */
public final class ConfigResponse {
    @JsonFieldName("pelteVo")
    private PelteVoResponse pelteVo;

    public final PelteVoResponse getPelteVo() {
        return pelteVo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigResponse)) {
            return false;
        }
        ConfigResponse other = (ConfigResponse) object;
        if (i.a(pelteVo, other.pelteVo) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null pelteVo hashes to 0, so every response without a pelteVo gets the same hash.
        if (pelteVo == null) {
            return 0;
        } else {
            return pelteVo.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("ConfigResponse(pelteVo=");
        // StringBuilder.append writes a null pelteVo as the four letters null, giving
        // ConfigResponse(pelteVo=null).
        builder.append(pelteVo);
        builder.append(')');
        return builder.toString();
    }
}
