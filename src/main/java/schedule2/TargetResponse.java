/*
 * Holds the id and type of a schedule's target as read from JSON. Both are exposed through getters
 * and used in equality, hashing and text output.
 */
package schedule2;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.i;

public final class TargetResponse {
    @JsonFieldName("id")
    private String id;
    @JsonFieldName("type")
    private String type;

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TargetResponse)) {
            return false;
        }
        TargetResponse other = (TargetResponse) object;
        // id is checked before type, so a differing id returns false without looking at type.
        if (!i.a(id, other.id)) {
            return false;
        }
        if (!i.a(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        // The hash is id * 31 + type, with 0 for each null. A target with both fields null hashes
        // to 0, and one with only id set hashes to 31 times the id's hash.
        return idHash * 31 + typeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("TargetResponse(id=");
        builder.append(id);
        builder.append(", type=");
        return ToggleMappingFunctions.appendAndClose(builder, type, ')');
    }
}
