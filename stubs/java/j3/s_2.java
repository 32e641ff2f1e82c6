// Stand-in: j3.s_2, the shrunk name of Tink's com.google.crypto.tink.subtle.Validators
// (c = validateVersion against the key manager version 0).
package j3;

import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class s_2 {
    private s_2() {
    }

    public static void c(int candidate) throws GeneralSecurityException {
        Validators.validateVersion(candidate, 0);
    }
}
