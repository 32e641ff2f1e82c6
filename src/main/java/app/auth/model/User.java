/*
 * Immutable user profile value. Name, email and market come from the caller, while brand, build
 * number and app version name are fixed literals assigned in the constructor. Equality, hashing
 * and toString cover all six fields.
 */
package app.auth.model;

import rg.i;

public final class User {

  public final String name;
  public final String email;
  public final String market;
  public final String brand;
  public final String buildNumber;
  public final String appVersionName;

  public User(final String name, final String email, final String market) {
    i.e(name, "name");
    this.name = name;
    this.email = email;
    this.market = market;
    // These three fields hold the same literals in every instance, so two Users compare equal
    // exactly when name, email and market match.
    this.brand = "examplebrand";
    this.buildNumber = "43";
    this.appVersionName = "2.13.1";
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof User)) return false;
    final User otherUser = (User) other;
    if (!i.a(this.name, otherUser.name)) return false;
    if (!i.a(this.email, otherUser.email)) return false;
    if (!i.a(this.market, otherUser.market)) return false;
    if (!i.a(this.brand, otherUser.brand)) return false;
    if (!i.a(this.buildNumber, otherUser.buildNumber)) return false;
    if (!i.a(this.appVersionName, otherUser.appVersionName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // name is hashed without a null guard, so it must be non-null here; each later field is folded
    // in as result * 31 + its hash.
    int result = this.name.hashCode();
    // email and market are optional
    result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
    result = result * 31 + (this.market == null ? 0 : this.market.hashCode());
    result = result * 31 + this.brand.hashCode();
    result = result * 31 + this.buildNumber.hashCode();
    result = result * 31 + this.appVersionName.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "User("
        + "name=" + this.name + ", "
        + "email=" + this.email + ", "
        + "market=" + this.market + ", "
        + "brand=" + this.brand + ", "
        + "buildNumber=" + this.buildNumber + ", "
        + "appVersionName=" + this.appVersionName
        + ")";
  }
}
