// Stand-in: an analytics event of the shrunk analytics library dg: a name and its attributes
// (kotlin.Pair of name and value, in order).
package dg;

import java.util.List;

public final class c_2 {
    public final String a;
    public final List<?> b;

    public c_2(String name, List<?> attributes) {
        this.a = name;
        this.b = attributes;
    }

    @Override
    public String toString() {
        return "Event(name=" + a + ", attributes=" + b + ')';
    }
}
