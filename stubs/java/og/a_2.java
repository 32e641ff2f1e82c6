// Stand-in: kotlin.io.ExposingBufferByteArrayOutputStream under the shrunk name og.a_2;
// a ByteArrayOutputStream whose a() hands out the buffer itself.
package og;

import java.io.ByteArrayOutputStream;

public final class a_2 extends ByteArrayOutputStream {
    public byte[] a() {
        return buf;
    }
}
