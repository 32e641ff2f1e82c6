package account.requests;

import cl.c0_2;

import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.accountsecurity.dto.RevokeTokensRequest;
import com.prireto.jaguar.api.accountsecurity.dto.VerifyPasswordResponse;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import app.environment.EnvironmentRepository;

import hl.s_2;
import hl.t;

import io.reactivex.o;

import rj.v_2;

import session.SessionStore;

/**
 * Holds the collaborators for the account security endpoints.
 */
@cg.b_2
public final class AccountSecurityManager {

    public final ApiErrorResponseMapper errorMapper;
    public final SessionStore sessionStore;
    public final io.reactivex.n_2 scheduler;
    /**
     * Not assigned in the constructor. It stays null until something outside the constructor sets
     * it.
     */
    public AccountSecurityApi api;

    public AccountSecurityManager(ApiErrorResponseMapper errorMapper,
                                  SessionStore sessionStore,
                                  EnvironmentRepository environmentRepository,
                                  io.reactivex.n_2 scheduler,
                                  v_2 httpClient) {
        this.errorMapper = errorMapper;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;

        // Recreates the API whenever the environment changes.
        environmentRepository
                .if9Subject
                .subscribe(new EnvironmentChangeConsumer(0, this, httpClient));
    }

    /**
     * The path placeholders and the Java parameter names are crossed. For example, {username} is
     * fed from userId and {userId} from username. Keep the annotation strings matching the paths
     * and ignore the parameter names.
     */
    public interface AccountSecurityApi {

        @hl.k_2({"Accept-Encoding: gzip,deflate",
                "Content-Type: application/json;charset=UTF-8",
                "Accept: application/json"})
        @hl.o("users/{username}/newpwd")
        o<c0_2<Object>> resetPassword(@hl.i("X-TelematicsProgramType") String programType,
                                      @hl.i("Authorization") String authToken,
                                      @hl.i("X-Device-Id") String deviceId,
                                      @s_2("username") String userId,
                                      @hl.a_2 AuthenticateRequest authenticateRequest);

        @hl.b_2("users/{userId}")
        @hl.k_2({"Accept-Encoding: gzip,deflate",
                "Content-Type: application/json;charset=UTF-8",
                "Accept: application/json"})
        o<c0_2<Object>> deleteUser(@hl.i("Authorization") String authToken,
                                   @hl.i("X-Device-Id") String deviceId,
                                   @hl.i("ClientId") String clientId,
                                   @s_2("userId") String username);

        /**
         * Unlike the other endpoints, this one also sends a fixed X-Requestor header and an
         * isRevokeTokens value.
         */
        @hl.k_2({"Content-Type: application/json", "X-Requestor: acme"})
        @hl.o("tokens/revoke/{userId}")
        o<c0_2<Object>> revokeTokens(@hl.i("X-Device-Id") String deviceId,
                                     @hl.i("Authorization") String authToken,
                                     @s_2("userId") String username,
                                     @hl.a_2 RevokeTokensRequest revokeTokensRequest,
                                     @t("isRevokeTokens") Boolean isRevokeTokens);

        /**
         * HTTP header names are case-insensitive, so X-Telematicsprogramtype here names the same
         * header as X-TelematicsProgramType in resetPassword. This method returns
         * VerifyPasswordResponse directly rather than a c0_2 wrapper.
         */
        @hl.k_2({"Accept: application/json", "Content-Type: application/json"})
        @hl.o("users/{username}/answers")
        o<VerifyPasswordResponse> verifySecurityAnswers(@hl.i("X-Telematicsprogramtype") String telematicsProgramType,
                                                        @hl.i("X-Device-Id") String deviceId,
                                                        @hl.i("Authorization") String authToken,
                                                        @s_2("username") String userId,
                                                        @hl.a_2 AuthenticateRequest authenticateRequest);
    }
}
