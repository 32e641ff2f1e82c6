/*
 * Orders RemoteWarning objects by their isSeen flags, passing both flags to
 * com.google.gson.internal.c_2.g for the comparison result.
 */
package app.compat;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;

import java.util.Comparator;

public final class SeenWarningComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.c_2.g(((RemoteWarning) obj).isSeen(), ((RemoteWarning) obj2).isSeen());
    }
}
