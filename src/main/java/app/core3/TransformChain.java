package app.core3;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * A linked chain of byte transforms. apply runs the tail first, so the head's transform runs last.
 */
public abstract class TransformChain {
    public TransformChain next;

    public TransformChain() {
    }

    public TransformChain(TransformChain next) {
        this.next = next;
    }

    public abstract byte[] transform(byte[] inputBytes) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    public final byte[] apply(byte[] inputBytes) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        TransformChain nextTransform = next;
        // A null next ends the recursion and passes input unchanged. For A→B, A.apply(x) =
        // A.transform(B.transform(x)).
        byte[] outputBytes = nextTransform != null ? nextTransform.apply(inputBytes) : inputBytes;
        return transform(outputBytes);
    }
}
