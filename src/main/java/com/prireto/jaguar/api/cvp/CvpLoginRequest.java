/*
 * Immutable pair of sign-in credentials and an override flag. Two requests are equal only when
 * both parts match, and the hash, equality and text form are all built from those two fields.
 */
package com.prireto.jaguar.api.cvp;

import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.api.data.NewSignInCredentials;

public final class CvpLoginRequest {
    public final NewSignInCredentials credentials;
    public final boolean isOverride;

    public CvpLoginRequest(NewSignInCredentials credentials, boolean isOverride) {
        this.credentials = credentials;
        this.isOverride = isOverride;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvpLoginRequest)) {
            return false;
        }
        CvpLoginRequest cvpLoginRequest = (CvpLoginRequest) obj;
        // Credentials are compared through rg.i.a, and the flag is compared only when that
        // comparison passes.
        if (!rg.i.a(this.credentials, cvpLoginRequest.credentials)) {
            return false;
        }
        return this.isOverride == cvpLoginRequest.isOverride;
    }

    @Override
    public final int hashCode() {
        // Folds the flag into the credentials hash. For example, a credentials hash of 10 with
        // isOverride true gives 10 * 31 + 1 = 311. Credentials must be non-null here, or this
        // throws a NullPointerException.
        return (this.isOverride ? 1 : 0) + (this.credentials.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.b("CvpLoginRequest(credentials=");
        sb.append(this.credentials);
        sb.append(", isOverride=");
        // The builder, the flag and the closing parenthesis are handed to y0_2.a, which returns
        // the finished text.
        return y0_2.a(sb, this.isOverride, ')');
    }
}
