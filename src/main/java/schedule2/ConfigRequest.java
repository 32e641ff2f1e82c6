package schedule2;

import json.JsonFieldName;
import rg.i;

/**
 * Request holding a single pelteVo, written under the JSON key named by the annotation.
 * Nothing checks the constructor argument for null.
 */
public final class ConfigRequest {
    @JsonFieldName("pelteVo")
    private final PelteVoRequest pelteVo;

    public ConfigRequest(PelteVoRequest pelteVo) {
        this.pelteVo = pelteVo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigRequest)) {
            return false;
        }
        ConfigRequest other = (ConfigRequest) object;
        if (i.a(pelteVo, other.pelteVo) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null pelteVo hashes to 0.
        if (pelteVo == null) {
            return 0;
        } else {
            return pelteVo.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("ConfigRequest(pelteVo=");
        builder.append(pelteVo);
        builder.append(')');
        return builder.toString();
    }
}
