/*
 * Holds the auth session and the two account services, and starts a security-answer check through
 * the session so it runs with the current Auth.
 */
package account.requests;

import app.auth.AuthSession;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

@cg.b_2
public final class PasswordResetRepository {
   public final AuthSession authRepository;
   public final AccountSecurityManager accountSecurityService;
   public final AccountRepository forgottenPasswordService;

   /**
    * Each dependency is checked for null before assignment, so a missing injection fails at
    * construction rather than at first call.
    */
   public PasswordResetRepository(AuthSession authRepository, AccountSecurityManager accountSecurityService, AccountRepository forgottenPasswordService) {
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      Intrinsics.checkNotNullParameter(accountSecurityService, "accountSecurityService");
      Intrinsics.checkNotNullParameter(forgottenPasswordService, "forgottenPasswordService");
      this.authRepository = authRepository;
      this.accountSecurityService = accountSecurityService;
      this.forgottenPasswordService = forgottenPasswordService;
   }

   /**
    * Passes AuthSessionAction kind 0 with this repository as owner; that kind sends the password
    * to verifySecurityAnswers.
    */
   public final Single<String> resetPassword(String password) {
      Intrinsics.checkNotNullParameter(password, "password");
      return this.authRepository.callAuthorized(new AuthSessionAction(0, this, password));
   }
}
