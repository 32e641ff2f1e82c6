// Stand-in: type shape of a kotlin-reflect internal under the shrunk name ei.e_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (Name).
package ei;

public final class e_2 {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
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
