/*
 * Wraps a String identifier so attachment IDs compare and hash by that string's value.
 */
package attachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uniquely identifies an attachment.
 *
 * @property value the underlying String identifier
 */
public final class AttachmentId {
    public final String value;
    public AttachmentId(String value) {
        this.value = value;
    }


    /**
     * A null argument fails the instanceof test and yields false, so no separate null or identity
     * check is needed.
     */
    @Override
    public boolean equals(Object other) {
        return (other instanceof AttachmentId) && Intrinsics.areEqual(value, ((AttachmentId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "AttachmentId(value=" + value + ")";
    }
}
