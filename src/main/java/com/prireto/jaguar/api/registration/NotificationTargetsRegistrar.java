/*
 * Posts a vehicle's notification targets to the remote config endpoint. sendTargets fills a
 * NotificationTargetsBody.Builder with the display name as target name, notificationTarget as APP,
 * the token as the uri path and providerName as SERVICE. It then calls
 * NotificationTargetsApi.postNotificationTargets with an Authorization value that AuthTokenHelper
 * builds from a Bearer prefix, plus the credentials' device id and the vin. The constructor leaves
 * repository unassigned and subscribes a ResultDispatcher to the environment's if9Subject.
 */
package com.prireto.jaguar.api.registration;

import app.callbacks.ResultDispatcher;
import app.environment.EnvironmentRepository;
import app.mapping.AuthTokenHelper;

import retrofit2.Response;

import com.prireto.jaguar.api.data.Auth;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.internal.operators.single.t;
import io.reactivex.n_2;

import java.util.List;

import okhttp3.OkHttpClient;

public final class NotificationTargetsRegistrar {
   public final String providerName;
   public final String displayName;
   public final n_2 scheduler;
   /**
    * Left null by the constructor; sendTargets dereferences it, so it must be assigned before the
    * first send.
    */
   public NotificationTargetsRegistrar.NotificationTargetsApi repository;

   public NotificationTargetsRegistrar(OkHttpClient httpClient, EnvironmentRepository environmentRepository, n_2 reg) {
      this.providerName = "baidu";
      this.displayName = "Baidu Notifications";
      scheduler = reg;
      environmentRepository.if9Subject.subscribe(new ResultDispatcher(0, this, httpClient));
   }

   public final t sendTargets(long expiryTimestamp, Auth authCredentials, String vin, String notificationTarget, String token, List<String> services) {
      NotificationTargetsBody.Builder builder = new NotificationTargetsBody.Builder();
      builder.expireAtMillis = expiryTimestamp;
      builder.name = this.displayName;
      builder.services = services;
      builder.app = notificationTarget;
      // websocketHost and websocketVersion are never set here, so the uri has no :ws: part,
      // reading pn:token?APP=target&SERVICE=baidu when the token is present, and websocketVersion
      // stays null.
      builder.websocketPath = token;
      builder.service = this.providerName;
      NotificationTargetsBody body = builder.build();
      return this.repository.postNotificationTargets(AuthTokenHelper.buildAccessToken(authCredentials, new StringBuilder("Bearer ")), authCredentials.getDeviceId(), vin, body).m(this.scheduler);
   }

   public interface NotificationTargetsApi {
      @GET("vehicles/{vin}/config")
      @Headers({"Accept: application/json", "X-Requestor: jlr", "x-telematicsprogramtype: jaguarprogram"})
      io.reactivex.o<NotificationTargets> getNotificationTargets(@Header("Authorization") String authorization, @Header("X-Device-Id") String deviceId, @Path("vin") String vin);

      @POST("vehicles/{vin}/config/notificationTargets")
      @Headers({"Accept: application/json", "Content-Type: application/vnd.wirelesscar.ngtp.if9.NotificationTargets-v2+json", "X-Requestor: jlr", "x-telematicsprogramtype: jaguarprogram"})
      io.reactivex.o<Response<Object>> postNotificationTargets(@Header("Authorization") String authorization, @Header("X-Device-Id") String deviceId, @Path("vin") String vin, @retrofit2.http.Body NotificationTargetsBody body);
   }
}
