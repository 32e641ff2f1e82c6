package com.prireto.jaguar.api.privacypolicy;

/**
 * What the latest privacy policy version request answered: the ETag of the policy version (empty
 * without the header) and the HTTP status code.
 */
public final class PrivacyPolicyHeader {
    public final String etag;
    public final int code;

    public PrivacyPolicyHeader(String etag, int code) {
        this.etag = etag;
        this.code = code;
    }
}
