/*
 * A value pair of a policy version string and an integer result code, with equality, hashing and a
 * readable string form.
 */
package com.prireto.jaguar.api.privacypolicy;

import rg.i;

public final class PrivacyPolicyResult {
    public final String version;
    public final int resultCode;

    public PrivacyPolicyResult(String version, int resultCode) {
        this.version = version;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyPolicyResult)) {
            return false;
        }
        PrivacyPolicyResult result = (PrivacyPolicyResult) other;
        if (!i.a(version, result.version)) {
            return false;
        }
        return resultCode == result.resultCode;
    }

    @Override
    public final int hashCode() {
        // The hash is the version's hash times 31 plus resultCode. For version "a" (hash 97) and
        // code 2 that gives 97 * 31 + 2 = 3009. A null version makes this line throw a
        // NullPointerException.
        int hash = version.hashCode() * 31;
        return Integer.hashCode(resultCode) + hash;
    }

    @Override
    public final String toString() {
        return e0.b_2.c(androidx.activity.e_2.b("PrivacyPolicyResult(version=").append(version).append(", resultCode="), resultCode,
                ')');
    }
}
