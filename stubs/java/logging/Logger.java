// Stand-in: Timber's Forest under the renamed name logging.Logger (fields and types as its callers use them); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package logging;

public final class Logger {
    public static class Tree extends jl.a_2.a_3 {
    }

    public static final Tree TREE = new Tree();
    public static final Tree INSTANCE = TREE, root = TREE, DEFAULT = TREE;

    private Logger() {
    }
}
