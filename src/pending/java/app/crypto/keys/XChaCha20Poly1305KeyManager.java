/*
 * Manages keys of the Tink XChaCha20Poly1305 type URL: it reads keys and formats from serialized
 * bytes, builds new keys holding a 32-byte array from r_2.a, checks that a stored key is exactly
 * 32 bytes, and wraps a key's bytes in u_2 as the primitive.
 */
package app.crypto.keys;

import a3.f_2;

import h3.k0_2;
import h3.l0_2;
import h3.y;

import i3.a0_2;
import i3.p_2;
import i3.q0_2;
import i3.x_2;

import j3.r_2;
import j3.s_2;
import j3.u_2;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends f_2 {
    public XChaCha20Poly1305KeyManager() {
        super(k0_2.class, new f_2.b_2(a3.a_2.class) {
            @Override
            public final Object a(Object obj) throws GeneralSecurityException {
                return new u_2(((k0_2) obj).w().o());
            }
        });
    }

    @Override
    public final String a() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final f_2.a_2<l0_2, k0_2> c() {
        return new f_2.a_2(l0_2.class) {
            @Override
            public final Object a(q0_2 message) throws GeneralSecurityException {
                x_2.a_2 builder = k0_2.y();
                builder.n();
                k0_2.u((k0_2) builder.b);
                // The length 32 matches the check in f, so keys built here pass it.
                byte[] keyValue = r_2.a(32);
                builder.n();
                // Offset 0 and the array's full length pass all 32 bytes into the key.
                k0_2.v((k0_2) builder.b, i3.i.d(0, keyValue, keyValue.length));
                return (k0_2) builder.l();
            }

            @Override
            public final void c(q0_2 message) throws GeneralSecurityException {
                // Every key format is accepted.
            }

            @Override
            public final q0_2 b(i3.i serialized) throws a0_2 {
                return l0_2.u(serialized, p_2.a());
            }
        };
    }

    @Override
    public final y.b_2 d() {
        return y.b_2.SYMMETRIC;
    }

    @Override
    public final q0_2 e(i3.i serialized) throws a0_2 {
        return k0_2.z(serialized, p_2.a());
    }

    @Override
    public final void f(q0_2 message) throws GeneralSecurityException {
        k0_2 key = (k0_2) message;
        s_2.c(key.x());
        // Example: a 16- or 64-byte key throws here while 32 passes; key.x() is checked first.
        if (key.w().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }
}
