/*
 * Connects account-security operations to a Retrofit interface: password reset, user deletion,
 * token revocation and security-answer checks. The constructor keeps the error mapper, session
 * store and scheduler, then subscribes an EnvironmentChangeConsumer to the environment
 * repository's subject, handing it this manager and the OkHttpClient. The constructor itself never
 * sets api, so api stays null until something assigns it, and it must be set before any endpoint
 * is called through it.
 */
package account.requests;

import retrofit2.Response;

import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.accountsecurity.dto.RevokeTokensRequest;
import com.prireto.jaguar.api.accountsecurity.dto.VerifyPasswordResponse;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import app.environment.EnvironmentRepository;

import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.o;

import okhttp3.OkHttpClient;

import app.logging.NetworkEventPublisher;

@cg.b_2
public final class AccountSecurityManager {

    public final ApiErrorResponseMapper errorMapper;
    public final NetworkEventPublisher sessionStore;
    public final io.reactivex.n_2 scheduler;
    /**
     * Not final, so it can be swapped after construction; a caller that kept an earlier reference
     * still holds the earlier instance.
     */
    public AccountSecurityApi api;

    /**
     * The environment repository and HTTP client are not stored in fields; they are used only to
     * build the subscription below.
     */
    public AccountSecurityManager(ApiErrorResponseMapper errorMapper,
                                  NetworkEventPublisher sessionStore,
                                  EnvironmentRepository environmentRepository,
                                  io.reactivex.n_2 scheduler,
                                  OkHttpClient httpClient) {
        this.errorMapper = errorMapper;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;

        // Recreates the API whenever the environment changes.
        environmentRepository
                .if9Subject
                .subscribe(new EnvironmentChangeConsumer(0, this, httpClient));
    }

    public interface AccountSecurityApi {

        /**
         * The {username} path segment is filled from the userId argument. The encoding,
         * content-type and accept headers are fixed, while the program type, token and device id
         * are supplied on each call.
         */
        @retrofit2.http.Headers({"Accept-Encoding: gzip,deflate",
                "Content-Type: application/json;charset=UTF-8",
                "Accept: application/json"})
        @retrofit2.http.POST("users/{username}/newpwd")
        o<Response<Object>> resetPassword(@retrofit2.http.Header("X-TelematicsProgramType") String programType,
                                      @retrofit2.http.Header("Authorization") String authToken,
                                      @retrofit2.http.Header("X-Device-Id") String deviceId,
                                      @Path("username") String userId,
                                      @retrofit2.http.Body AuthenticateRequest authenticateRequest);

        /**
         * Here the {userId} segment is filled from the argument named username, the reverse of the
         * naming in resetPassword.
         */
        @retrofit2.http.DELETE("users/{userId}")
        @retrofit2.http.Headers({"Accept-Encoding: gzip,deflate",
                "Content-Type: application/json;charset=UTF-8",
                "Accept: application/json"})
        o<Response<Object>> deleteUser(@retrofit2.http.Header("Authorization") String authToken,
                                   @retrofit2.http.Header("X-Device-Id") String deviceId,
                                   @retrofit2.http.Header("ClientId") String clientId,
                                   @Path("userId") String username);

        /**
         * Retrofit leaves the isRevokeTokens query parameter out of the URL when the Boolean is
         * null, and appends true or false otherwise.
         */
        @retrofit2.http.Headers({"Content-Type: application/json", "X-Requestor: acme"})
        @retrofit2.http.POST("tokens/revoke/{userId}")
        o<Response<Object>> revokeTokens(@retrofit2.http.Header("X-Device-Id") String deviceId,
                                     @retrofit2.http.Header("Authorization") String authToken,
                                     @Path("userId") String username,
                                     @retrofit2.http.Body RevokeTokensRequest revokeTokensRequest,
                                     @Query("isRevokeTokens") Boolean isRevokeTokens);

        /**
         * The program-type header uses different casing from the one in resetPassword, but HTTP
         * header names are case-insensitive, so the server sees the same header. Unlike the other
         * endpoints, this one decodes the body into VerifyPasswordResponse.
         */
        @retrofit2.http.Headers({"Accept: application/json", "Content-Type: application/json"})
        @retrofit2.http.POST("users/{username}/answers")
        o<VerifyPasswordResponse> verifySecurityAnswers(@retrofit2.http.Header("X-Telematicsprogramtype") String telematicsProgramType,
                                                        @retrofit2.http.Header("X-Device-Id") String deviceId,
                                                        @retrofit2.http.Header("Authorization") String authToken,
                                                        @Path("username") String userId,
                                                        @retrofit2.http.Body AuthenticateRequest authenticateRequest);
    }
}
