/*
 * Keeps the latest vehicle position in a subject that is seeded from secure storage. Later writes
 * under the same storage key are passed to a ParkedLocationObserver. fetchPosition runs the
 * authorized request from AuthenticatedCall kind 0 and hands each result to a CacheConsumer for
 * this repository and VIN. positionsFor exposes the current subject through a SwitchingCallback
 * bound to the VIN. clear removes the stored entry and swaps in a fresh subject.
 */
package app.di.features;

import app.auth.AuthSession;
import app.auth.SessionClearable;

import animation.MultiActionConsumer;
import animation.SwitchingCallback;

import com.prireto.jaguar.api.location.data.VehiclePosition;

import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.s_2;

import java.util.List;
import java.util.Objects;

import app.ui.DisposableRegistry;

import app.remote2.ParkedLocationObserver;

import app.error.ErrorReporter;

import storage.SecureStorage;

import vehicles.CacheConsumer;

@cg.b_2
public final class VehiclePositionRepository implements SessionClearable {
  public final AuthSession remote;
  public final VehicleLocationService service;
  public final SecureStorage cache;
  public final ErrorReporter store;
  /**
   * Non-final because clear swaps in a new subject; positionsFor reads the current one at call
   * time, so streams made before clear keep the old subject.
   */
  public io.reactivex.subjects.a_2<VehiclePosition> positionSubject;

  public VehiclePositionRepository(final AuthSession remote, final VehicleLocationService service, final SecureStorage cache, final ErrorReporter store) {
    this.remote = remote;
    this.service = service;
    this.cache = cache;
    this.store = store;
    this.positionSubject = new io.reactivex.subjects.a_2<VehiclePosition>();
    // A stored position, if any, is pushed into the subject before anything is fetched; with none
    // stored, the subject starts empty.
    final VehiclePosition value = (VehiclePosition)this.cache.read(VehiclePosition.class, ".vehicle_position");
    if(value != null) {
      this.positionSubject.onNext(value);
    }
    // The storage key is observed from the constructor onward, and this subscription is not kept
    // in a field here.
    final io.reactivex.i updates = this.cache.observe(".vehicle_position");
    final ParkedLocationObserver parkedLocationObserver = new ParkedLocationObserver(4, this);
    final io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
    final io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
    final io.reactivex.i observed = new io.reactivex.internal.operators.observable.p_2<>(updates, parkedLocationObserver, defaultConsumer, defaultAction);
    final List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
    observed.subscribe(new DisposableRegistry.LoggingObserver());
  }

  public final w_2 positionsFor(final String vin) {
    final io.reactivex.subjects.a_2<VehiclePosition> positionSubject = this.positionSubject;
    final SwitchingCallback callback = new SwitchingCallback(2, vin);
    Objects.requireNonNull(positionSubject);
    return new w_2<>(positionSubject, callback);
  }

  public final h_2 fetchPosition(final String vin, final String language) {
    // Wrapping the request in an AuthenticatedCall lets the session supply the Auth when it runs
    // rather than when this method is called.
    final io.reactivex.o callAuthorized = this.remote.callAuthorized(new AuthenticatedCall(this, vin, language, 0));
    final CacheConsumer cacheConsumer = new CacheConsumer(0, this, vin);
    final s_2 cached = new s_2<>(callAuthorized, cacheConsumer);
    return new h_2<>(new f_2<>(cached, new SwitchingCallback(5, this)), new MultiActionConsumer(7, this));
  }

  @Override
  public final void clear() {
    // The entry is removed and the subject replaced rather than emitted on, so existing
    // subscribers stay on the old subject while later positionsFor calls use the new one.
    this.cache.remove(".vehicle_position");
    this.positionSubject = new io.reactivex.subjects.a_2<VehiclePosition>();
  }
}
