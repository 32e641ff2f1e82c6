// Stand-in: kotlin.text.Charsets under the shrunk name fj.a_2 (b is UTF_8).
package fj;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    private a_2() {
    }
}
