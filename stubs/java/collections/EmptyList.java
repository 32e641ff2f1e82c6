// Stand-in: Kotlin's shared empty list (kotlin.collections.EmptyList) under the name collections.EmptyList;
// both fields hold the real one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;

    private EmptyList() {
    }
}
