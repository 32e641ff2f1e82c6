/*
 * Value type for a socket message holding a content type and an attachment body, either of which
 * may be null; equality, hash and text form use both fields.
 */
package app.peltevo.socket;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

import rg.i;

public final class PelteVoSocketMessage {
  public final String contentType;
  public final String attachmentBody;

  public PelteVoSocketMessage(final String contentType, final String attachmentBody) {
    this.contentType = contentType;
    this.attachmentBody = attachmentBody;
  }

  public final boolean equals(final Object o) {
    if(this == o) return true;
    if(!(o instanceof PelteVoSocketMessage)) return false;
    final PelteVoSocketMessage other = (PelteVoSocketMessage) o;
    if(!i.a(this.contentType, other.contentType)) return false;
    if(!i.a(this.attachmentBody, other.attachmentBody)) return false;
    return true;
  }

  public final int hashCode() {
    int result = 0;
    // A null field counts as 0, so a message with both fields null hashes to 0; the content type
    // hash is multiplied by 31 before the body hash is added.
    result = (this.contentType == null ? 0 : this.contentType.hashCode()) * 31;
    result += this.attachmentBody != null ? this.attachmentBody.hashCode() : 0;
    return result;
  }

  public final String toString() {
    final StringBuilder sb2 = e_2.b("PelteVoSocketMessage(contentType=");
    sb2.append(this.contentType);
    sb2.append(", attachmentBody=");
    return ToggleMappingFunctions.appendWithChar(sb2, this.attachmentBody, ')');
  }
}
