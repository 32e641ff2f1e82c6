/*
 * Keeps the biometric login setting and the fingerprint-helper flag in secure storage and
 * republishes them through two subjects that callers observe. The constructor seeds the state
 * subject once from storage, or with OFF when nothing is stored. It then registers listeners on
 * both storage keys. clear() removes both keys, seeds the subject the same way and registers the
 * helper listeners again. setBiometricsEnabled only writes to storage and never pushes to a
 * subject itself.
 */
package app.biometrics2;

import aj.d_2;

import animation.SwitchFunction;

import app.auth.SessionClearable;

import app.auth.tokens.DispatchHandler;

import app.cac2.DispatchConsumer;

import app.remote2.DispatchAdapter;

import app.ui.DisposableRegistry;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.feature.settings.BiometricsState;

import kotlin.Unit;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.a_2;

import org.jetbrains.annotations.NotNull;

import qg.l_2;

import rg.i;
import rg.k_2;
import rg.u_2;

import storage.SecureStorage;

@cg.b_2
public final class BiometricsRepository implements SessionClearable {
  public final SecureStorage secureStorage;
  public final a_2<BiometricsState> stateSubject;
  public final a_2<Boolean> fingerprintHelperSubject;

  public BiometricsRepository(@NotNull SecureStorage secureStorage) {
    i.e(secureStorage, "secureStorage");

    this.secureStorage = secureStorage;
    this.stateSubject = new a_2<>();
    this.fingerprintHelperSubject = new a_2<>();
    // The same key is written by setBiometricsEnabled and removed by clear; a null result means
    // nothing is stored.
    BiometricsState storedState = (BiometricsState)this.secureStorage.read(d_2.p(u_2.a(BiometricsState.class)), ".biometrics_settings");
    // result is Unit only when a stored state was emitted. Null means OFF is emitted below, so the
    // subject gets exactly one initial value on either path.
    Unit result;
    if (storedState != null) {
      // A pending state is stored as ON, the pending value itself is still emitted
      if (storedState == BiometricsState.PENDING) {
        this.secureStorage.write(BiometricsState.ON, ".biometrics_settings");
      }

      this.stateSubject.onNext(storedState);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    if (result == null) {
      this.stateSubject.onNext(BiometricsState.OFF);
    }

    // Registers for later changes of the settings key with a handler built from this repository;
    // the observer passed in is a logging one.
    new p_2<>(this.secureStorage.observe(".biometrics_settings"), new DispatchHandler(14, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).subscribe(new DisposableRegistry.LoggingObserver());
    // Helper listeners are registered before the helper-key change subscription on the next line.
    this.observeFingerprintHelper();
    new p_2<>(this.secureStorage.observe(".show_fingerprint_helper"), new DispatchConsumer(19, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).subscribe(new DisposableRegistry.LoggingObserver());
  }

  public final void observeFingerprintHelper() {
    class ValueListener extends k_2 implements l_2 {
      ValueListener() {
        super(1);
      }

      @Override
      public final Object s(Object value) {
        boolean it = (Boolean)value;
        BiometricsRepository.this.fingerprintHelperSubject.onNext(it);
        return Unit.INSTANCE;
      }
    }

    // Without a stored value the helper is shown
    class ShowListener extends k_2 implements qg.a_2 {
      ShowListener() {
        super(0);
      }

      @Override
      public final Object f() {
        BiometricsRepository.this.fingerprintHelperSubject.onNext(true);
        return Unit.INSTANCE;
      }
    }

    // Passes storage, key, the expected Boolean type and both listeners to a helper. ValueListener
    // forwards a stored flag to fingerprintHelperSubject, and ShowListener pushes true.
    c_2.j(this.secureStorage, ".show_fingerprint_helper", u_2.a(Boolean.TYPE), new ValueListener(), new ShowListener());
  }

  @NotNull
  public final q0_2 observeBiometricsState() {
    // Callers get the subject's stream passed through DispatchAdapter(17) and then
    // SwitchFunction(24), not the raw subject. Each call builds a new chain.
    q0_2 states = new q0_2<>(new w_2<>(this.stateSubject.p(), new DispatchAdapter(17)), new SwitchFunction(24));
    return states;
  }

  @Override
  public final void clear() {
    // The key is removed before it is read back, so the read sees the cleared storage. Unlike the
    // constructor, a PENDING value is not rewritten here.
    this.secureStorage.remove(".biometrics_settings");
    BiometricsState storedState = (BiometricsState)this.secureStorage.read(d_2.p(u_2.a(BiometricsState.class)), ".biometrics_settings");
    Unit result;
    if (storedState != null) {
      this.stateSubject.onNext(storedState);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    if (result == null) {
      this.stateSubject.onNext(BiometricsState.OFF);
    }

    // Clearing the helper key and registering the listeners again makes the helper flag start over
    // from empty storage.
    this.secureStorage.remove(".show_fingerprint_helper");
    this.observeFingerprintHelper();
  }

  public final void setBiometricsEnabled(boolean enabled) {
    // Only ON or OFF is ever written here; PENDING is never produced by this method.
    BiometricsState state = enabled ? BiometricsState.ON : BiometricsState.OFF;
    this.secureStorage.write(state, ".biometrics_settings");
  }
}
