// Stand-in: the unidentified shrunk class e7.j_2 (no library was found behind it): a client whose
// field i is the connection it holds; i.a() closes that connection.
package e7;

public class j_2 {
    public final a_2 i;

    public j_2(a_2 connection) {
        this.i = connection;
    }

    public interface a_2 {
        void a();
    }
}
