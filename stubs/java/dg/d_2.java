// Stand-in: a user property of the shrunk analytics library dg: a key and its value.
package dg;

public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String key, String value) {
        this.a = key;
        this.b = value;
    }

    @Override
    public String toString() {
        return "Property(key=" + a + ", value=" + b + ')';
    }
}
