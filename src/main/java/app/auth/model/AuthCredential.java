/*
 * Immutable value pairing a client id with a client secret; equality, hashing and toString all use
 * both strings.
 */
package app.auth.model;

import rg.i;

public final class AuthCredential {

  public final String clientId;
  public final String clientSecret;

  public AuthCredential(final String clientId, final String clientSecret) {
    i.e(clientId, "clientId");
    i.e(clientSecret, "clientSecret");
    this.clientId = clientId;
    this.clientSecret = clientSecret;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof AuthCredential)) return false;
    final AuthCredential otherCredential = (AuthCredential) other;
    if (!i.a(this.clientId, otherCredential.clientId)) return false;
    if (!i.a(this.clientSecret, otherCredential.clientSecret)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds with clientId's hash and folds in clientSecret as result * 31 + hash, so both fields
    // must be non-null here or hashCode throws NullPointerException; swapping the two values gives
    // a different hash.
    int result = this.clientId.hashCode();
    result = result * 31 + this.clientSecret.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "AuthCredential("
        + "clientId=" + this.clientId + ", "
        + "clientSecret=" + this.clientSecret
        + ")";
  }
}
