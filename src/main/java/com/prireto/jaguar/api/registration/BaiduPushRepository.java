/*
 * Keeps a Baidu push subscription for one vehicle in step with the backend by posting
 * notification-target bodies through NotificationTargetsRegistrar.sendTargets and keeping local
 * state in SecureStorage. That state sits under two keys: one holds the PushSubscription that
 * getStoredSubscription reads, and the other holds the NotificationTargets that getCachedTargets
 * reads. clear removes both keys, while unregister removes only the subscription.
 * renewSubscription and subscribeWithExpiry compute an expiry of now plus SUBSCRIPTION_TTL,
 * registerTargets takes its expiry from the caller, and unregister sends the current time with an
 * empty service list.
 */
package com.prireto.jaguar.api.registration;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;

import animation.SwitchConsumer;

import app.auth.SessionClearable;
import app.callbacks.OutOfAppSubscriptionSaver;
import app.callbacks.PushSubscriptionUpdater;
import app.callbacks.RegistrationCallback;
import app.mapping.DispatchingConsumer;
import app.remote2.RxDispatcher;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyTask;

import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.l_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.t;

import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.SecureStorage;

public final class BaiduPushRepository implements SessionClearable, NotificationRegistrationRepository {
   public static final int DEFAULT_RETRIES = 0;
   /**
    * Fourteen days in milliseconds, 14 × 24 × 3,600,000 = 1,209,600,000, added to the current time
    * by renewSubscription and subscribeWithExpiry.
    */
   public static final long SUBSCRIPTION_TTL = TimeUnit.DAYS.toMillis(14);
   public final NotificationTargetsRegistrar registration;
   public final SecureStorage cache;
   public final String providerName;
   public final String displayName;
   public final io.reactivex.subjects.a_2<Boolean> registeredSubject;
   public final io.reactivex.subjects.a_2<Boolean> subscribedSubject;
   public final AnalyticsTracker client;
   public List<String> services;

   public BaiduPushRepository(AnalyticsTracker client, NotificationTargetsRegistrar registration, SecureStorage cache) {
      this.registeredSubject = io.reactivex.subjects.a_2.Y(Boolean.TRUE);
      this.subscribedSubject = io.reactivex.subjects.a_2.Y(Boolean.TRUE);
      this.registration = registration;
      this.cache = cache;
      this.client = client;
      this.providerName = "baidu";
      this.displayName = "Baidu Notifications";
   }

   /**
    * Signing out forgets the stored push subscription and the registered targets.
    */
   @Override
   public final void clear() {
      // This key stores the whole PushSubscription, not just an expiry date, as
      // getStoredSubscription shows; unregister removes the same key.
      this.cache.remove("OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY");
      this.cache.remove("NOTIFICATION_TARGETS");
   }

   public final SubscriptionWrapper<PushSubscription> getStoredSubscription() {
      PushSubscription subscription = (PushSubscription) this.cache.load(PushSubscription.class, "OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY");
      // The wrapper itself is always non-null; when load yields null, that null is carried inside
      // it, so callers must test wrapper.subscription.
      return new SubscriptionWrapper<>(subscription);
   }

   public final List<RegisteredTarget> getCachedTargets() {
      NotificationTargets targets = (NotificationTargets) this.cache.load(NotificationTargets.class, "NOTIFICATION_TARGETS");
      // Gives null rather than an empty list when load yields no NotificationTargets.
      return targets != null?targets.getRegisteredTargets():null;
   }

   // True once the expiry is less than an hour away
   public static boolean isExpiringSoon(long expiryDate) {
      // The test is inclusive and has no lower bound: for an expiry of 7,200,000 ms it turns true
      // at 3,600,000 ms and stays true after the expiry itself has passed.
      return System.currentTimeMillis() >= expiryDate - TimeUnit.HOURS.toMillis(1L);
   }

   /**
    * Re-posts the stored subscription's vin, target, token and services. The expiry sent is the
    * current time plus SUBSCRIPTION_TTL, not a value read from the subscription.
    */
   public final p_2 renewSubscription(final Auth authCredentials, final PushSubscription subscription) {
      // The clock is read once, when this method runs, so the expiry sent is fixed at that moment.
      t request = this.registration.sendTargets(System.currentTimeMillis() + BaiduPushRepository.SUBSCRIPTION_TTL, authCredentials, subscription.getVin(), subscription.getNotificationTarget(), subscription.getToken(), subscription.getServicesToSubscribe());
      SwitchConsumer renewConsumer = new SwitchConsumer(5, this);
      h_2 withRenew = new h_2<>(request, renewConsumer);
      RxDispatcher fallback = new RxDispatcher(2);
      return new p_2<>(withRenew, fallback);
   }

   /**
    * Takes the stored subscription out of use: its target is posted again with no services and an
    * expiry of now, then the stored subscription is forgotten. Emits TRUE once both are done.
    */
   public final io.reactivex.Single<Boolean> unregister(final Auth authCredentials, final PushSubscription subscription) {
      // The NOTIFICATION_TARGETS entry is not touched here; only clear removes it.
      t request = this.registration.sendTargets(System.currentTimeMillis(), authCredentials, subscription.getVin(), subscription.getNotificationTarget(), subscription.getToken(), java.util.Collections.<String>emptyList());
      // map runs only when the request succeeds, so a failed post leaves the stored subscription
      // in place and the error reaches the subscriber.
      return io.reactivex.Single.wrap(request).map(response -> {
         this.cache.remove("OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY");
         return Boolean.TRUE;
      });
   }

   /**
    * The saver receives exactly the vin, token, expiry, target and services that are posted, so it
    * works from the same values the request carried.
    */
   public final p_2 registerTargets(long expiryTimestamp, Auth authCredentials, String vin, String notificationTarget, String token, List<String> services) {
      t request = this.registration.sendTargets(expiryTimestamp, authCredentials, vin, notificationTarget, token, services);
      OutOfAppSubscriptionSaver saver = new OutOfAppSubscriptionSaver(this, vin, token, expiryTimestamp, notificationTarget, services);
      h_2 withSave = new h_2<>(request, saver);
      DispatchFunction fallback = new DispatchFunction(3);
      return new p_2<>(withSave, fallback);
   }

   public final h_2 subscribeWithExpiry(final Auth authCredentials, String vin, final String notificationTarget, final String token, final List<String> servicesToSubscribe) {
      // Computed once and handed to the updater, so the whole chain works with one expiry of now
      // plus 14 days.
      long subscriptionExpiry = System.currentTimeMillis() + BaiduPushRepository.SUBSCRIPTION_TTL;
      // Each stage wraps the one before: a task over this repository, then the
      // PushSubscriptionUpdater, then a DispatchingConsumer, and last a RegistrationCallback,
      // which forms the returned outermost stage.
      PrivacyPolicyTask storedSubscriptionTask = new PrivacyPolicyTask(this, 1);
      l_2 fromStored = new l_2<>(storedSubscriptionTask);
      PushSubscriptionUpdater updater = new PushSubscriptionUpdater(this, authCredentials, vin, notificationTarget, token, servicesToSubscribe, subscriptionExpiry);
      j_2 subscribeFlow = new j_2<>(fromStored, updater);
      DispatchingConsumer errorHandler = new DispatchingConsumer(6, this);
      io.reactivex.internal.operators.single.f_2 withErrorHandler = new io.reactivex.internal.operators.single.f_2<>(subscribeFlow, errorHandler);
      RegistrationCallback callback = new RegistrationCallback(this, 0);
      return new h_2<>(withErrorHandler, callback);
   }

   /**
    * Mutable holder whose subscription may be null, letting a possibly absent PushSubscription
    * travel as a non-null object.
    */
   public static final class SubscriptionWrapper<T> {
      public T subscription;

      public SubscriptionWrapper(T subscription) {
         this.subscription = subscription;
      }

      @Override
      public final String toString() {
         return "Wrapper{subscription=" + this.subscription + '}';
      }
   }
}
