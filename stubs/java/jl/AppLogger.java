// Stand-in: Timber (5.x shape: Forest, trees, treeArray) under the renamed name jl.AppLogger; the Forest and
// its other field names are jl.a_2.a_3 (the shrunk Forest), which hands on to Timber 4.7.1.
package jl;

import java.util.ArrayList;
import timber.log.Timber;

public final class AppLogger {
    public static final ArrayList<Timber.Tree> trees = new ArrayList<>();
    public static volatile Timber.Tree[] treeArray = new Timber.Tree[0];

    public static class Log extends a_2.a_3 {
    }

    public static final class LogSink extends Log {
    }

    private static final LogSink FOREST = new LogSink();
    public static final Timber.Tree Forest = FOREST;
    public static final LogSink instance = FOREST, sink = FOREST, logger = FOREST, tree = FOREST, LOG = FOREST,
            INSTANCE = FOREST, Companion = FOREST;

    private AppLogger() {
    }

    public static void logFailure(Throwable t) {
        FOREST.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        FOREST.e(t, message, args);
    }
}
