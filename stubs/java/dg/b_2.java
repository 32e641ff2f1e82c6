// Stand-in: an analytics dispatcher of the shrunk analytics library dg (no SDK is served): it
// receives each event (a) and each user property (b) that dg.a_2 hands on.
package dg;

public interface b_2 {
    void a(c_2 event);

    void b(d_2 property);
}
