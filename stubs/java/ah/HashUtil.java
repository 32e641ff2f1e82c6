// Stand-in: the hashing helper of a push SDK under ah.HashUtil (the SDK is not served): digest
// hashes bytes with a JDK algorithm, encodeName gives a name's MD5 in lower-case hex.
package ah;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private HashUtil() {
    }

    public static byte[] digest(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }

    public static String encodeName(String name) {
        StringBuilder hex = new StringBuilder();
        for (byte value : digest(name.getBytes(StandardCharsets.UTF_8), "MD5")) {
            hex.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return hex.toString();
    }
}
