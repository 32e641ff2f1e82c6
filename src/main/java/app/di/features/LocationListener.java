/*
 * Receives location updates from the location library callback and forwards each one, converted to
 * a JlrLocation, to the emitter it was built with.
 */
package app.di.features;

import com.amap.api.location.AMapLocation;

import rg.i;

public final class LocationListener implements t1.f_2 {
  public final io.reactivex.j_2 emitter;

  public LocationListener(final io.reactivex.j_2 emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void a(final AMapLocation location) {
    final io.reactivex.j_2 emitter = this.emitter;
    i.e(emitter, "$emitter");
    // The two values passed become latitude and longitude in that order; nothing else from the
    // update is kept.
    final JlrLocation jlrLocation = new JlrLocation(location.t, location.y);
    ((io.reactivex.internal.operators.observable.h_2.a_2) emitter).c(jlrLocation);
  }
}
