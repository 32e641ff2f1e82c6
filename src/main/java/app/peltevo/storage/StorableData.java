/*
 * Immutable value pairing a cache key with its write timestamp and decoded data, with equals,
 * hashCode and toString over all three fields.
 */
package app.peltevo.storage;

import rg.Intrinsics;

public final class StorableData<T> {
    /**
     * Write time as recorded by SharedPrefsCache, or -1 when none was stored.
     */
    public final long cachedTimestamp;
    public final T data;
    public final String key;

    public StorableData(String str, long j, T t) {
        this.key = str;
        this.cachedTimestamp = j;
        this.data = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorableData)) {
            return false;
        }
        StorableData storableData = (StorableData) obj;
        if (!Intrinsics.a(this.key, storableData.key) || this.cachedTimestamp != storableData.cachedTimestamp || !Intrinsics.a(this.data, storableData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key must not be null here, since its hashCode is called directly; a null data hashes as
        // 0.
        int hashCode = this.key.hashCode() * 31;

        int hashCode2 = (Long.hashCode(this.cachedTimestamp) + hashCode) * 31;

        T t = this.data;
        return hashCode2 + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StorableData(key=").append(this.key).append(", cachedTimestamp=").append(this.cachedTimestamp).append(", data=").append(this.data).append(')');
        return sb.toString();
    }
}
