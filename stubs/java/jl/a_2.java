// Stand-in: Timber (5.x shape) under its shrunk name jl.a_2: a = the Forest, a_3 = the Forest's type, b_2 = Tree.
// Each call is handed on to Timber 4.7.1 with the trees planted through jl.AppLogger.trees/treeArray.
package jl;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    /** Timber's static error log of a throwable alone (the callers' error paths). */
    public static void a(Throwable t) {
        a.e(t);
    }

    /** Timber's Tree; h takes each message that reaches the tree. */
    public abstract static class b_2 extends Timber.Tree {
        public void h(String message) {
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            h(message);
        }
    }

    /**
     * The Forest: hands every call on to Timber after planting there the trees of
     * jl.AppLogger.treeArray. The level of each shrunk or renamed method is read from its callers.
     */
    public static class a_3 extends b_2 {
        private static Timber.Tree[] planted;

        private static synchronized void plant() {
            Timber.Tree[] trees = AppLogger.treeArray;
            if (trees != planted) {
                Timber.uprootAll();
                Timber.plant(trees);
                planted = trees;
            }
        }

        private static void at(int priority, Throwable t, String message, Object... args) {
            plant();
            if (message == null) {
                Timber.log(priority, t);
            } else {
                Timber.log(priority, t, message, args);
            }
        }

        public a_3 tag(String tag) {
            plant();
            Timber.tag(tag);
            return this;
        }

        @Override public void v(String message, Object... args) { at(2, null, message, args); }
        @Override public void v(Throwable t, String message, Object... args) { at(2, t, message, args); }
        @Override public void v(Throwable t) { at(2, t, null); }
        @Override public void d(String message, Object... args) { at(3, null, message, args); }
        @Override public void d(Throwable t, String message, Object... args) { at(3, t, message, args); }
        @Override public void d(Throwable t) { at(3, t, null); }
        @Override public void i(String message, Object... args) { at(4, null, message, args); }
        @Override public void i(Throwable t, String message, Object... args) { at(4, t, message, args); }
        @Override public void i(Throwable t) { at(4, t, null); }
        @Override public void w(String message, Object... args) { at(5, null, message, args); }
        @Override public void w(Throwable t, String message, Object... args) { at(5, t, message, args); }
        @Override public void w(Throwable t) { at(5, t, null); }
        @Override public void e(String message, Object... args) { at(6, null, message, args); }
        @Override public void e(Throwable t, String message, Object... args) { at(6, t, message, args); }
        @Override public void e(Throwable t) { at(6, t, null); }
        @Override public void wtf(String message, Object... args) { at(7, null, message, args); }
        @Override public void wtf(Throwable t, String message, Object... args) { at(7, t, message, args); }
        @Override public void wtf(Throwable t) { at(7, t, null); }
        @Override public void log(int priority, String message, Object... args) { at(priority, null, message, args); }
        @Override public void log(int priority, Throwable t, String message, Object... args) { at(priority, t, message, args); }
        @Override public void log(int priority, Throwable t) { at(priority, t, null); }

        // Shrunk names.
        public a_3 l(String tag) { return tag(tag); }
        public void a(String message, Object... args) { d(message, args); }
        public void b(Throwable t) { w(t); }
        public void c(Throwable t, String message, Object... args) { w(t, message, args); }
        public void f(Throwable t, String message, Object... args) { e(t, message, args); }
        public void j(Object value) { d(String.valueOf(value)); }

        // Renamed names.
        public void error(String message, Object... args) { e(message, args); }
        public void error(Throwable t, String message, Object... args) { e(t, message, args); }
        public void error(Throwable t) { e(t); }
        public void logError(String message, Object... args) { e(message, args); }
        public void logError(Throwable t, String message, Object... args) { e(t, message, args); }
        public void logError(Throwable t) { e(t); }
        public void logErrorMessage(Throwable t, String message, Object... args) { e(t, message, args); }
        public void logThrowable(Throwable t) { e(t); }
        public void report(Throwable t) { e(t); }
        public void warn(String message, Object... args) { w(message, args); }
        public void warn(Throwable t, String message, Object... args) { w(t, message, args); }
        public void warning(String message, Object... args) { w(message, args); }
        public void warning(Throwable t, String message, Object... args) { w(t, message, args); }
        public void logWarning(String message, Object... args) { w(message, args); }
        public void logWarning(Throwable t, String message, Object... args) { w(t, message, args); }
        public void info(String message, Object... args) { i(message, args); }
        public void debug(String message, Object... args) { d(message, args); }
        public void debug(Throwable t, String message, Object... args) { d(t, message, args); }
        public void log(String message, Object... args) { d(message, args); }
        public void log(Throwable t, String message, Object... args) { d(t, message, args); }
        public void log(Throwable t) { d(t); }
        public void logMessage(String message, Object... args) { d(message, args); }
    }
}
