package com.prireto.jaguar.api.registration;

import app.callbacks.ResultDispatcher;
import app.environment.EnvironmentRepository;
import app.mapping.AuthTokenHelper;

import cl.c0_2;

import com.prireto.jaguar.api.data.Auth;

import hl.f_2;
import hl.i;
import hl.k_2;
import hl.o;
import hl.s_2;

import io.reactivex.internal.operators.single.t;
import io.reactivex.n_2;

import java.util.List;

import rj.v_2;

/**
 * Posts notification targets for a vehicle. The request headers and the body media type are fixed
 * in NotificationTargetsApi.
 */
public final class NotificationTargetsRegistrar {
   public final String providerName;
   public final String displayName;
   public final n_2 scheduler;
   public NotificationTargetsRegistrar.NotificationTargetsApi repository;

   /**
    * repository is not assigned here. sendTargets dereferences it, so it must be set before the
    * first call.
    */
   public NotificationTargetsRegistrar(v_2 httpClient, EnvironmentRepository environmentRepository, n_2 reg) {
      this.providerName = "baidu";
      this.displayName = "Baidu Notifications";
      scheduler = reg;
      environmentRepository.if9Subject.subscribe(new ResultDispatcher(0, this, httpClient));
   }

   /**
    * The token becomes the URI path and the target becomes APP, with no websocket host or version.
    * For example, token "t" and target "a" give uri "pn:t?APP=a&SERVICE=baidu".
    */
   public final t sendTargets(long expiryTimestamp, Auth authCredentials, String vin, String notificationTarget, String token, List<String> services) {
      NotificationTargetsBody.Builder builder = new NotificationTargetsBody.Builder();
      builder.expireAtMillis = expiryTimestamp;
      builder.name = this.displayName;
      builder.services = services;
      builder.app = notificationTarget;
      builder.websocketPath = token;
      builder.service = this.providerName;
      NotificationTargetsBody body = builder.build();
      // The device id header and the bearer token both come from the same credentials.
      return this.repository.postNotificationTargets(AuthTokenHelper.buildAccessToken(authCredentials, new StringBuilder("Bearer ")), authCredentials.getDeviceId(), vin, body).m(this.scheduler);
   }

   public interface NotificationTargetsApi {
      @f_2("vehicles/{vin}/config")
      @k_2({"Accept: application/json", "X-Requestor: jlr", "x-telematicsprogramtype: jaguarprogram"})
      io.reactivex.o<NotificationTargets> getNotificationTargets(@i("Authorization") String authorization, @i("X-Device-Id") String deviceId, @s_2("vin") String vin);

      @o("vehicles/{vin}/config/notificationTargets")
      @k_2({"Accept: application/json", "Content-Type: application/vnd.wirelesscar.ngtp.if9.NotificationTargets-v2+json", "X-Requestor: jlr", "x-telematicsprogramtype: jaguarprogram"})
      io.reactivex.o<c0_2<Object>> postNotificationTargets(@i("Authorization") String authorization, @i("X-Device-Id") String deviceId, @s_2("vin") String vin, @hl.a_2 NotificationTargetsBody body);
   }
}
