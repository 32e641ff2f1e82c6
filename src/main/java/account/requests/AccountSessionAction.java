/*
 * Groups several unrelated operations in one class. As an AuthorizedRequest it revokes tokens,
 * fetches guardian alarms, fetches a Waua status, or fetches subscription packages, chosen by
 * kind. As an Action it tracks an analytics event and shows a view message, and as a
 * SingleOnSubscribe it sends text over a web socket; neither of these reads kind. owner and
 * argument are untyped and each entry point casts them, so a mismatch between kind, owner and
 * argument shows up only as a ClassCastException when the method runs.
 */
package account.requests;

import analytics.SwitchFunction;

import androidx.activity.e_2;

import animation.SwitchFunction2;
import animation.SwitchingCallback;
import app.auth.AuthSession;
import app.main2.PelteVoLoader;
import app.mapping.AuthTokenHelper;
import app.onboarding4.RealNameRegistrationPresenter;
import app.remote2.MultiCallback;
import app.solvonix.WauaRepository;
import app.solvonix.WauaStatusRepository;
import app.websocket.RequestSource;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.accountsecurity.dto.RevokeTokensRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import feature.subscriptions.list.SubscriptionsRepository;

import jalvano.DispatchConsumer;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.s_2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class AccountSessionAction implements AuthSession.AuthorizedRequest, SingleOnSubscribe, Action {
   // Selects which request this instance performs
   public final int kind;
   /**
    * Its type depends on the entry point and kind: a repository, loader, presenter or request
    * source.
    */
   public final Object owner;
   /**
    * The value that goes with owner: user info, a VIN, a params string, a view or a socket
    * message.
    */
   public final Object argument;

   /**
    * Nothing here checks that kind matches the types of owner and argument; a mismatch shows only
    * when the object is used.
    */
   public AccountSessionAction(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Single execute(Auth auth) {
      switch (this.kind) {
         case 0:
            {
               PasswordResetRepository repository = (PasswordResetRepository) this.owner;
               UserInfo userInfo = (UserInfo) this.argument;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(userInfo, "$userInfo");
               Intrinsics.checkNotNullParameter(auth, "auth");
               AccountSecurityManager securityManager = repository.accountSecurityService;
               // Asks the server to revoke both the access token and the refresh token of this
               // auth for the user's id, with Boolean.FALSE as the final argument.
               Single request = securityManager.api.revokeTokens(auth.getDeviceId(), AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), userInfo.getUserId(),
                     new RevokeTokensRequest(Arrays.asList(new String[]{auth.getAccessToken(),
                     auth.getRefreshToken()})), Boolean.FALSE);
               SwitchFunction function = new SwitchFunction(2, securityManager);
               s_2 withCallback = new s_2<>(request, function);
               FunctionMapper mapper = new FunctionMapper(0);
               return new j_2(withCallback, mapper).m(securityManager.scheduler);
            }
         case 1:
            {
               PelteVoRepository repository = (PelteVoRepository) this.owner;
               String vin = (String) this.argument;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(vin, "$vin");
               Intrinsics.checkNotNullParameter(auth, "auth");
               // Fetches the vehicle's guardian alarm list (what its error log and the repository's
               // list consumer name) using the bearer token, device id and program type of this auth.
               PelteVoService service = repository.pelteVoService;
               PelteVoService.GuardianApi api = service.getApi();
               String token = AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer"));
               String deviceId = auth.getDeviceId();
               // Each expression check throws when auth returns null, so a missing device id or
               // program type fails before the request is built.
               Intrinsics.checkNotNullExpressionValue(deviceId, "authModel.deviceId");
               String programType = auth.getProgramType();
               Intrinsics.checkNotNullExpressionValue(programType, "authModel.programType");
               // firstOrError turns the api's stream into a Single holding its first item, and
               // that Single fails with NoSuchElementException if the stream completes with no
               // item.
               Single request = api.getAlarms(token, deviceId, programType, vin).firstOrError();
               SwitchFunction2 function = new SwitchFunction2(3, service);
               s_2 withCallback = new s_2<>(request, function);
               DispatchConsumer consumer = new DispatchConsumer(1, service);
               return new f_2<>(withCallback, consumer).m(service.ioScheduler);
            }
         // There is no case 2, so kind 2 falls through to default and is handled as a packages
         // fetch.
         case 3:
            {
               WauaRepository repository = (WauaRepository) this.owner;
               String vin = (String) this.argument;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(vin, "$vin");
               WauaStatusRepository statusRepository = repository.wauaService;
               Intrinsics.checkNotNullExpressionValue(auth, "auth");
               WauaStatusRepository.WauaStatusService api = statusRepository.api;
               // The api field may still be unset; the call below then raises
               // UninitializedPropertyAccessException, so the throw null after it is never
               // reached.
               if (api == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("api");
                  throw null;
               }

               String token = AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer "));
               String deviceId = auth.getDeviceId();
               Intrinsics.checkNotNullExpressionValue(deviceId, "authModel.deviceId");
               String programType = auth.getProgramType();
               Intrinsics.checkNotNullExpressionValue(programType, "authModel.programType");
               Single request = api.getWauaStatus(token, deviceId, programType, vin);
               MultiCallback callback = new MultiCallback(12, statusRepository);
               s_2 withCallback = new s_2<>(request, callback);
               SwitchingCallback switchingCallback = new SwitchingCallback(13, statusRepository);
               return new f_2<>(withCallback, switchingCallback).m(statusRepository.ioScheduler);
            }
         // Reached for every kind not listed above, including 2; owner must be a PelteVoLoader and
         // argument the params string passed on to fetchPackages.
         default:
            {
               PelteVoLoader loader = (PelteVoLoader) this.owner;
               String params = (String) this.argument;
               Intrinsics.checkNotNullParameter(loader, "this$0");
               Intrinsics.checkNotNullParameter(params, "$params");
               SubscriptionsRepository repository = loader.subscriptionsRepository;
               Intrinsics.checkNotNullExpressionValue(auth, "it");
               return repository.fetchPackages(auth, params);
            }
      }
   }

   /**
    * Runs for any kind; owner must be a RealNameRegistrationPresenter and argument its view. The
    * event is tracked before the view shows its message.
    */
   @Override
   public final void run() {
      RealNameRegistrationPresenter presenter = (RealNameRegistrationPresenter) this.owner;
      RealNameRegistrationPresenter.RealNameRegistrationView view = (RealNameRegistrationPresenter.RealNameRegistrationView) this.argument;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(view, "$view");
      presenter.analytics.track(Event.REAL_NAME_REGISTRATION_SHOW_FORM);
      view.showMessage();
   }

   /**
    * Used for any kind; owner must be a RequestSource and argument the text to send.
    */
   @Override
   public final void subscribe(SingleEmitter emitter) {
      RequestSource source = (RequestSource) this.owner;
      String message = (String) this.argument;
      // A null listener is treated as not connected: the error goes to the emitter and nothing is
      // sent; otherwise the message is sent first and then passed to the emitter.
      okhttp3.WebSocket socket = source.listener;
      if (socket == null) {
         IllegalStateException error = new IllegalStateException("Not connected yet");
         ((io.reactivex.internal.operators.single.b_2.a_2) emitter).b(error);
      } else {
         socket.send(message);
         ((io.reactivex.internal.operators.single.b_2.a_2) emitter).c(message);
      }
   }
}
