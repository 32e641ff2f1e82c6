/*
 * Builds one of four objects from the values of firstProvider, secondProvider and thirdProvider,
 * choosing by kind. Each call to get reads all three again and constructs a new instance. Kinds 1
 * and 2 take the same three types and differ only in the class built; any kind other than 0, 1 or
 * 2 builds CvpAuthUseCase.
 */
package account.requests;

import app.auth.AuthSession;
import app.cvp.CvpAuthUseCase;
import app.cvp.CvpTokenSource;
import app.foh.climate.FohAvailabilityUseCase;
import app.main2.SwitchVersionToggleUseCase;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class ProviderFactory implements bg.b_2 {
   // Selects which object this factory builds
   public final int kind;
   public final cg.a_2 firstProvider;
   public final cg.a_2 secondProvider;
   public final cg.a_2 thirdProvider;

   /**
    * kind is the last argument here, while in the action classes it comes first.
    */
   public ProviderFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            {
               // Each cast assumes the source yields the type this kind expects; a mismatch fails
               // with ClassCastException when get runs.
               AuthSession authSession = (AuthSession) this.firstProvider.get();
               AccountSecurityManager securityManager = (AccountSecurityManager) this.secondProvider.get();
               AccountRepository accountRepository = (AccountRepository) this.thirdProvider.get();
               return new PasswordResetRepository(authSession, securityManager, accountRepository);
            }
         case 1:
            {
               VehicleRepository repository = (VehicleRepository) this.firstProvider.get();
               UserInfoRepository userInfoRepository = (UserInfoRepository) this.secondProvider.get();
               VehicleStreams vehicleStreams = (VehicleStreams) this.thirdProvider.get();
               // The sources are read first, second, third, but passed to the constructor in
               // reverse order.
               return new SwitchVersionToggleUseCase(vehicleStreams, userInfoRepository, repository);
            }
         case 2:
            {
               VehicleRepository repository = (VehicleRepository) this.firstProvider.get();
               UserInfoRepository userInfoRepository = (UserInfoRepository) this.secondProvider.get();
               VehicleStreams vehicleStreams = (VehicleStreams) this.thirdProvider.get();
               // Same wiring as kind 1, building FohAvailabilityUseCase instead.
               return new FohAvailabilityUseCase(vehicleStreams, userInfoRepository, repository);
            }
         // Here the constructor arguments keep the order of the sources.
         default:
            {
               CvpAuthRepository cvpAuthRepository = (CvpAuthRepository) this.firstProvider.get();
               UserInfoRepository userInfoRepository = (UserInfoRepository) this.secondProvider.get();
               CvpTokenSource tokenSource = (CvpTokenSource) this.thirdProvider.get();
               return new CvpAuthUseCase(cvpAuthRepository, userInfoRepository, tokenSource);
            }
      }
   }
}
