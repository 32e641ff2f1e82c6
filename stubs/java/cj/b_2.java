// Stand-in: the shrunk library class cj.b_2, of which callers only extend the nested a_2: a
// stateful element test (c) that also reports its state (a).
package cj;

public abstract class b_2 {
    private b_2() {
    }

    public abstract static class a_2 {
        public abstract Object a();

        public abstract boolean c(Object current);
    }
}
