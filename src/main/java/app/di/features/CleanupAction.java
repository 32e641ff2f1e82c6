/*
 * Performs one of two cancel actions, chosen by kind, on the object held in target. Kind 0 makes
 * two calls in turn on the client held inside target, skipping any call while that inner client is
 * null. Every other kind cancels the target signal unless its flag is already set.
 */
package app.di.features;

import io.reactivex.functions.Cancellable;

import app.core3.q2_2;

import rg.i;

public final class CleanupAction implements Cancellable {
  // Selects which cleanup this instance performs
  public final int kind;
  public final Object target;

  public CleanupAction(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void cancel() {
    switch(kind) {
      case 0: {
        final t1.a_2 locationClient = (t1.a_2) this.target;
        i.e(locationClient, "$locationClient");
        // Each call has its own try block, so a failure in the first still lets the second run;
        // failures are reported under a fixed tag and not rethrown.
        try {
          final t1.j_2 mLocationClient = locationClient.a;
          if(mLocationClient != null) mLocationClient.b();
        }
        catch(Throwable e) {
          q2_2.f("AMapLocationClient", "stopLocation", e);
        }
        try {
          final t1.j_2 mLocationClient2 = locationClient.a;
          if(mLocationClient2 != null) mLocationClient2.c();
        }
        catch(Throwable e2) {
          q2_2.f("AMapLocationClient", "onDestroy", e2);
        }
        return;
      }
      default: {
        final i0.b_2 signal = (i0.b_2) this.target;
        boolean isCanceled;
        synchronized(signal) {
          isCanceled = signal.a;
        }
        // Only cancel once
        if(!isCanceled) signal.a();
        return;
      }
    }
  }
}
