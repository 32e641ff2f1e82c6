// Stand-in: type shape of a kotlin-reflect internal under the shrunk name ei.b_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ClassId; l the id of a top-level class).
package ei;

public final class b_2 {
    public final c_2 a;
    public final e_2 b;

    public b_2(c_2 packageFqName, e_2 className) {
        this.a = packageFqName;
        this.b = className;
    }

    public static b_2 l(c_2 topLevelFqName) {
        return new b_2(topLevelFqName.d() ? topLevelFqName : topLevelFqName.e(), topLevelFqName.f());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return a.d() ? b.toString() : a.a.replace('.', '/') + "/" + b;
    }
}
