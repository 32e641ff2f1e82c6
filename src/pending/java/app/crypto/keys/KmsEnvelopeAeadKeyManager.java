/*
 * Manages keys of the Tink type URL returned by a(): it reads keys and key formats from serialized
 * bytes, passes a key's x() to s_2.c as its check, builds a new key that carries only a given
 * format, and turns a key into a KmsEnvelopeAead. The key URI stored in the key is read each time
 * the primitive is built.
 */
package app.crypto.keys;

import a3.f_2;

import h3.g0_2;
import h3.h0_2;
import h3.y;

import i3.a0_2;
import i3.p_2;
import i3.q0_2;
import i3.x_2;

import j3.s_2;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends f_2 {
    public KmsEnvelopeAeadKeyManager() {
        super(g0_2.class, new f_2.b_2(a3.a_2.class) {
            @Override
            public final Object a(Object obj) throws GeneralSecurityException {
                g0_2 key = (g0_2) obj;
                String keyUri = key.w().w();
                // The same key URI is passed to both calls, and their result is handed to
                // KmsEnvelopeAead along with key.w().v().
                e3.b_2 remoteAead = a3.j_2.a(keyUri).b(keyUri);
                return new KmsEnvelopeAead(key.w().v(), remoteAead);
            }
        });
    }

    @Override
    public final String a() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final f_2.a_2<h0_2, g0_2> c() {
        return new f_2.a_2(h0_2.class) {
            @Override
            public final Object a(q0_2 message) throws GeneralSecurityException {
                h0_2 keyFormat = (h0_2) message;
                x_2.a_2 builder = g0_2.y();
                builder.n();
                // The format message is written into the new key; no byte array is produced here.
                g0_2.v((g0_2) builder.b, keyFormat);
                builder.n();
                g0_2.u((g0_2) builder.b);
                return (g0_2) builder.l();
            }

            @Override
            public final void c(q0_2 message) throws GeneralSecurityException {
                // Every key format is accepted.
            }

            @Override
            public final q0_2 b(i3.i serialized) throws a0_2 {
                return h0_2.x(serialized, p_2.a());
            }
        };
    }

    @Override
    public final y.b_2 d() {
        return y.b_2.REMOTE;
    }

    @Override
    public final q0_2 e(i3.i serialized) throws a0_2 {
        return g0_2.z(serialized, p_2.a());
    }

    @Override
    public final void f(q0_2 message) throws GeneralSecurityException {
        g0_2 key = (g0_2) message;
        s_2.c(key.x());
    }
}
