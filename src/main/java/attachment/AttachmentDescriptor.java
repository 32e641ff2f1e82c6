/*
 * Holds an attachment's metadata as a type string and a data string, compared and hashed by both
 * values together.
 */
package attachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The metadata of an attachment.
 */

public final class AttachmentDescriptor {
    public final String type;
    public final String data;
    public AttachmentDescriptor(String type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AttachmentDescriptor)) {
            return false;
        }

        AttachmentDescriptor otherDescriptor = (AttachmentDescriptor) other;
        if (!Intrinsics.areEqual(type, otherDescriptor.type)) return false;
        else if (!Intrinsics.areEqual(data, otherDescriptor.data)) return false;

        return true;
    }

    /**
     * Combines the two hashes as 31 * type.hashCode() + data.hashCode(); both fields are
     * dereferenced here, so hashing needs them non-null even though equals accepts nulls.
     */
    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AttachmentDescriptor(type=" + type + ", data=" + data + ')';
    }
}
