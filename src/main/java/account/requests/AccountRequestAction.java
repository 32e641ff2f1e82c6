/*
 * Wraps one of two authorized account calls as an AuthSession.AuthorizedRequest, so the session
 * can supply the current Auth when it runs execute. The constructor that is called fixes kind and
 * what owner, payload and identifier hold. execute switches on kind, casts the fields back to
 * those types, and builds the returned Single from the repository's service api, callbacks created
 * with that service, and its scheduler.
 */
package account.requests;

import androidx.activity.e_2;

import app.auth.AuthSession;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;

import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;

import jalvano.DispatchConsumer;
import jalvano.VehicleAttributesMapper;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRequestAction implements AuthSession.AuthorizedRequest {
   // 0 sets a new password, 1 updates vehicle attributes
   public final int kind;
   /**
    * Holds a PasswordResetRepository when kind is 0 and a VehicleRepository when kind is 1;
    * execute casts it back by kind, so the pairing set by the constructors must hold.
    */
   public final Object owner;
   /**
    * The new password String for kind 0, the attributes Map for kind 1.
    */
   public final Object payload;
   /**
    * The reset token for kind 0, the VIN for kind 1.
    */
   public final String identifier;

   public AccountRequestAction(VehicleRepository owner, Map payload, String identifier) {
      this.kind = 1;
      this.owner = owner;
      this.payload = payload;
      this.identifier = identifier;
   }

   /**
    * Argument order differs from the vehicle constructor: identifier comes before payload here,
    * and both are Strings, so a swap would still compile.
    */
   public AccountRequestAction(PasswordResetRepository owner, String identifier, String payload) {
      this.kind = 0;
      this.owner = owner;
      this.identifier = identifier;
      this.payload = payload;
   }

   @Override
   public final Single execute(Auth auth) {
      switch (this.kind) {
         case 0:
            {
               PasswordResetRepository repository = (PasswordResetRepository) this.owner;
               String token = this.identifier;
               String newPassword = (String) this.payload;
               // Each check throws NullPointerException on a null value, so a null token or
               // password fails before any network call is built.
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(token, "$token");
               Intrinsics.checkNotNullParameter(newPassword, "$newPassword");
               Intrinsics.checkNotNullParameter(auth, "auth");
               AccountSecurityManager securityManager = repository.accountSecurityService;
               AuthenticateRequest request = new AuthenticateRequest(token, newPassword);
               // Sends the token and new password together with the program type, bearer access
               // token, device id and username taken from auth.
               Single call = securityManager.api.resetPassword(auth.getProgramType(), AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")),
                     auth.getDeviceId(), auth.getUsername(), request);
               DispatchingMapper mapper = new DispatchingMapper(2, securityManager);
               s_2 withCallback = new s_2<>(call, mapper);
               DispatchingFunction function = new DispatchingFunction(1, securityManager);
               return new j_2<>(withCallback, function).m(securityManager.scheduler);
            }
         // Any kind other than 0 lands here, so an unknown kind is handled as a vehicle attribute
         // update.
         default:
            {
               VehicleRepository repository = (VehicleRepository) this.owner;
               Map attributes = (Map) this.payload;
               String vin = this.identifier;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(attributes, "$attributes");
               Intrinsics.checkNotNullParameter(vin, "$vin");
               Intrinsics.checkNotNullParameter(auth, "auth");
               VehicleService service = repository.vehicleService;
               Single call = service.api.updateVehicleAttributes(AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getDeviceId(), attributes, vin);
               DispatchConsumer consumer = new DispatchConsumer(8, service);
               t scheduled = new f_2<>(call, consumer).m(service.scheduler);
               // Unlike the password path, the scheduler is applied before this mapper is attached
               // rather than last; the mapper receives the repository and the VIN the update was
               // for.
               VehicleAttributesMapper mapper = new VehicleAttributesMapper(4, repository, vin);
               return new j_2<>(scheduled, mapper);
            }
      }
   }
}
