// Stand-in: type shape of a kotlin-reflect internal under the shrunk name ei.c_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (FqName; d isRoot, e parent, f shortName).
package ei;

public final class c_2 {
    public final String a;

    public c_2(String fqName) {
        this.a = fqName;
    }

    public boolean d() {
        return a.isEmpty();
    }

    public c_2 e() {
        if (d()) {
            throw new IllegalStateException("root");
        }
        int dot = a.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : a.substring(0, dot));
    }

    public e_2 f() {
        return new e_2(a.substring(a.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && a.equals(((c_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
