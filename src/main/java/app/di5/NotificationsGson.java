/*
 * Holds one Gson instance; the constructor rejects a null gson.
 */
package app.di5;

import com.google.gson.Gson;

import runtime.Intrinsics;

public final class NotificationsGson {
  public final Gson gson;

  public NotificationsGson(Gson gson) {
    Intrinsics.checkNotNullParameter((Object) gson, "gson");
    this.gson = gson;
  }
}
