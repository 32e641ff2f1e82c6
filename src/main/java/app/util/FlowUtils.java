package app.util;

import android.widget.TextView;

import app.view.text.TextChangeObservable;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Small helpers: a one-entry map from a pair, and the text changes of a text view as a stream.
 */
public final class FlowUtils {

    private FlowUtils() {
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static TextChangeObservable textChanges(TextView view) {
        return new TextChangeObservable(view);
    }
}
