// Stand-in: j3.r_2, the shrunk name of Tink's com.google.crypto.tink.subtle.Random (a = randBytes).
package j3;

import com.google.crypto.tink.subtle.Random;

public final class r_2 {
    private r_2() {
    }

    public static byte[] a(int size) {
        return Random.randBytes(size);
    }
}
