/*
 * Immutable pair of an availability flag and a url string, compared, hashed and printed by both
 * fields.
 */
package app.di7;

import rg.i;

public final class PendingInfoPopupHolder {
  public final boolean available;
  public final String url;

  public PendingInfoPopupHolder(final boolean available, String url) {
    // url goes to i.e with its field name before anything is stored.
    i.e(url, "url");
    this.available = available;
    this.url = url;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PendingInfoPopupHolder)) {
      return false;
    }
    final PendingInfoPopupHolder pendingInfoPopupHolder = (PendingInfoPopupHolder) other;
    // The boolean check runs first, so i.a is reached only when both holders share the same
    // availability.
    if (this.available != pendingInfoPopupHolder.available) {
      return false;
    }
    if (!i.a(this.url, pendingInfoPopupHolder.url)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "PendingInfoPopupHolder(available=" + this.available + ", url=" + this.url + ')';
  }

  @Override
  public int hashCode() {
    boolean isAvailable = this.available;
    int availableBit = isAvailable ? 1 : 0;
    // Example: available adds 1 * 31 = 31 to the url's hash; unavailable adds 0, leaving just the
    // url's hash.
    int hashCode = availableBit * 31;
    int urlHash = this.url.hashCode();
    return hashCode + urlHash;
  }
}
