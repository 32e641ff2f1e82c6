// Stand-in: Gson's LinkedTreeMap under its shrunk name com.google.gson.internal.n_2, the insertion-ordered map that
// Gson's map constructor creates; LinkedHashMap keeps the same order.
package com.google.gson.internal;

import java.util.LinkedHashMap;

public final class n_2<K, V> extends LinkedHashMap<K, V> {
}
