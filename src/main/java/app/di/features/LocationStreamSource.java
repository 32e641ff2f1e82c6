/*
 * Implements LocationStream by building the stream from a CallbackDispatcher of kind 2 that is
 * given this source, so the dispatcher can reach the stored Android context.
 */
package app.di.features;

import android.content.Context;

import app.core.CallbackDispatcher;

@cg.b_2
public final class LocationStreamSource implements LocationStream {
  public final Context context;

  public LocationStreamSource(final Context context) {
    rg.i.e(context, "context");
    this.context = context;
  }

  @Override
  public final io.reactivex.i<JlrLocation> getLocations() {
    return io.reactivex.i.m(new CallbackDispatcher(2, this)).G(2L);
  }
}
