package app.core3;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TimestampedEntryCache {
    public HashMap<java.lang.Long, TimedEntry> entries = new HashMap();
    public long lastRefreshTime = 0;

    /**
     * Keeps the low 16 bits of hi at bits 32–47 and the low 16 bits of lo at bits 0–15. For
     * example, packKey(1, 0x12345) = 0x100002345, so values differing only above bit 15 share a
     * key.
     */
    public static long packKey(int hi, int lo) {
        return ((long) lo & 0xFFFF) | (((long) hi & 0xFFFF) << 32);
    }

    /**
     * Kinds 1, 3 and 4 key on keyA/keyB, kind 2 on keyC/keyD, and other kinds on 0. If the
     * checksum is unchanged, the old timestamp is kept and the age is returned; otherwise the
     * entry is stamped now and 0 is returned.
     */
    public final long touchEntry(TimedEntry entry) {
        long key;
        HashMap<Long, TimedEntry> map = this.entries;
        int kind = entry.kind;
        if (kind != 1) {
            if (kind == 2) {
                key = packKey(entry.keyC, entry.keyD);
            } else if (kind == 3 || kind == 4) {
                key = packKey(entry.keyA, entry.keyB);
            } else {
                key = 0;
            }
        } else {
            key = packKey(entry.keyA, entry.keyB);
        }
        TimedEntry entry2 = map.get(Long.valueOf(key));
        if (entry2 == null) {
            String[] tags = LogTags.TAGS;
        } else if (entry2.checksum == entry.checksum) {
            entry.timestamp = entry2.timestamp;
            map.put(Long.valueOf(key), entry);
            String[] tags2 = LogTags.TAGS;
            // The age is in whole seconds, truncated; for example, 2500 ms gives 2.
            return (SystemClock.elapsedRealtime() - entry2.timestamp) / 1000;
        } else {
            String[] tags3 = LogTags.TAGS;
        }
        entry.timestamp = SystemClock.elapsedRealtime();
        map.put(Long.valueOf(key), entry);
        return 0;
    }

    /**
     * Runs at most once per 60 s of elapsed realtime. The first call, with lastRefreshTime 0,
     * always runs.
     */
    public final void refresh(ArrayList<? extends TimedEntry> newList) {
        // Entries of an unknown kind reuse the previously computed key
        long key = 0;
        String[] tags = LogTags.TAGS;
        long now = SystemClock.elapsedRealtime();
        long lastRefreshTime = this.lastRefreshTime;
        if (lastRefreshTime > 0 && now - lastRefreshTime < 60000) {
            return;
        }
        HashMap<Long, TimedEntry> map = this.entries;
        Iterator<? extends TimedEntry> it = newList.iterator();
        while (it.hasNext()) {
            TimedEntry next = it.next();
            int kind = next.kind;
            if (kind != 1) {
                if (kind == 2) {
                    key = packKey(next.keyC, next.keyD);
                } else if (kind == 3 || kind == 4) {
                    key = packKey(next.keyA, next.keyB);
                }
            } else {
                key = packKey(next.keyA, next.keyB);
            }
            TimedEntry entry2 = map.get(Long.valueOf(key));
            // Entries new to the map keep whatever timestamp they already carry.
            if (entry2 != null) {
                if (entry2.checksum == next.checksum) {
                    next.timestamp = entry2.timestamp;
                } else {
                    next.timestamp = now;
                }
            }
        }
        // The map is cleared before refilling, so keys absent from newList are dropped. A later
        // duplicate key overwrites an earlier one.
        map.clear();
        Iterator<? extends TimedEntry> it2 = newList.iterator();
        while (it2.hasNext()) {
            TimedEntry next2 = it2.next();
            int kind2 = next2.kind;
            if (kind2 != 1) {
                if (kind2 == 2) {
                    key = packKey(next2.keyC, next2.keyD);
                } else if (kind2 == 3 || kind2 == 4) {
                    key = packKey(next2.keyA, next2.keyB);
                }
            } else {
                key = packKey(next2.keyA, next2.keyB);
            }
            map.put(Long.valueOf(key), next2);
        }
        this.lastRefreshTime = now;
    }
}
