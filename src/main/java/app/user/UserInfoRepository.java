/*
 * Keeps the current UserInfo and charge rate unit in two in-memory ChargeSubject caches backed by
 * SecureStorage. The constructor seeds both caches from storage and then subscribes to changes on
 * both keys. fetchUserInfo issues an authorized request through the api, saveUserInfo writes to
 * storage, and clear drops both the stored and the cached user info.
 */
package app.user;

import animation.MultiActionConsumer;
import animation.SwitchingCallback;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.callback.ReactiveCallback;
import app.mapping.MultiCallback;
import app.remote2.ActionHandler;

import subjects.ChargeSubject;

import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;

import di.Injectable;

import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.o;

import storage.SecureStorage;

@Injectable
public final class UserInfoRepository implements SessionClearable {
  private static final String KEY_CHARGE_RATE = ".user_info.charge_rate";
  private static final String KEY_USER_INFO = ".user_info";
  public final ChargeSubject<UserInfo> userInfoCache;
  public final ChargeSubject<RawChargeRateUnit> chargeRateCache;
  public final AuthSession client;
  public final UserInfoApi api;
  public final SecureStorage store;
  public final AppLogger helper;

  public UserInfoRepository(AuthSession client, UserInfoApi api, SecureStorage store, AppLogger helper) {
    this.userInfoCache = ChargeSubject.Companion.create();
    this.chargeRateCache = ChargeSubject.Companion.create();
    this.client = client;
    this.api = api;
    this.store = store;
    this.helper = helper;
    // With no stored UserInfo, the user info cache gets no value. The charge rate below always
    // gets one, falling back to DISTANCE_PER_HOUR.
    UserInfo userInfo = (UserInfo) store.get(UserInfo.class, KEY_USER_INFO);
    if (userInfo != null) {
      this.userInfoCache.setValue(userInfo);
    }
    RawChargeRateUnit unit = (RawChargeRateUnit) store.get(RawChargeRateUnit.class, KEY_CHARGE_RATE);
    this.chargeRateCache.setValue(unit == null ? RawChargeRateUnit.DISTANCE_PER_HOUR : unit);
    // Both observers are handed this repository. They are registered after the initial reads, so
    // the seeded values are already in place when they start.
    store.observe(KEY_USER_INFO).subscribe(new SwitchingCallback(11, this));
    store.observe(KEY_CHARGE_RATE).subscribe(new MultiActionConsumer(12, this));
  }

  public final f_2 fetchUserInfo() {
    // The request is built on each call from the api through MultiCallback, then passed through
    // ReactiveCallback bound to this repository and an ActionHandler.
    o request = this.client.callAuthorized(new MultiCallback(4, this.api));
    ReactiveCallback callback = new ReactiveCallback(9, this);
    h_2 handled = new h_2<>(request, callback);
    ActionHandler actionHandler = new ActionHandler(8);
    return new f_2<>(handled, actionHandler);
  }

  @SuppressWarnings("unchecked")
  public final io.reactivex.i<UserInfo> observeUserInfo() {
    return (io.reactivex.i<UserInfo>) getUserInfo();
  }

  public final q0_2 getUserInfo() {
    return this.userInfoCache.observe();
  }

  // Writes to storage only when the stored value differs
  public final void saveUserInfo(UserInfo savedInfo) {
    // Compares with UserInfo.equals against the copy just read from storage, not the in-memory
    // cache. A missing stored value always leads to a write.
    UserInfo userInfo = (UserInfo) this.store.get(UserInfo.class, KEY_USER_INFO);
    if (userInfo == null || !userInfo.equals(savedInfo)) {
      this.store.put(savedInfo, KEY_USER_INFO);
    }
  }

  @Override
  public final void clear() {
    // Only the user info is cleared; the charge rate stays in storage and in its cache.
    this.store.remove(KEY_USER_INFO);
    this.userInfoCache.clear();
  }
}
