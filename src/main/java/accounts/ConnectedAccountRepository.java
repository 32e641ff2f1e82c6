/*
 * Holds the Retrofit interface for the connected-account endpoints plus the helpers each request
 * function uses: header building, the app key and error mapping. The constructor does not assign
 * api; it subscribes a ConsumerDispatch holding this repository and the OkHttpClient to the
 * environment's cvpUrlSubject. Callers read api directly, so it must be non-null before a request
 * is built.
 */
package accounts;

import retrofit2.HttpException;

import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvidersResponse;
import com.prireto.jaguar.api.connectedaccounts.dto.DisconnectAccountResponse;
import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpTokenInvalidException;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import app.environment.EnvironmentRepository;

import app.logging.NetworkEventPublisher;

import app.mapping.ConsumerDispatch;

import app.resources.ResourceProvider;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.internal.operators.single.i;
import io.reactivex.n_2;
import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

@cg.b_2
public final class ConnectedAccountRepository {
    /**
     * Non-final and public; a request built while it is null throws NullPointerException.
     */
    public ConnectedAccountApi api;
    public final ApiErrorResponseMapper errorMapper;
    public final NetworkEventPublisher accountStore;
    public final EnvironmentRepository environment;
    public final n_2 scheduler;
    public final ResourceProvider resources;

    public ConnectedAccountRepository(OkHttpClient httpClient, EnvironmentRepository environmentRepository, ApiErrorResponseMapper apiErrorResponseMapper, n_2 n_2Var, NetworkEventPublisher networkEventPublisher, ResourceProvider resourceProvider) {
        this.environment = environmentRepository;
        this.errorMapper = apiErrorResponseMapper;
        this.accountStore = networkEventPublisher;
        this.scheduler = n_2Var;
        this.resources = resourceProvider;
        environmentRepository.cvpUrlSubject.subscribe(new ConsumerDispatch(1, this, httpClient));
    }

    /**
     * Returns a fresh map on every call: Authorization built from "Bearer " and the CvpAuth access
     * token, str as the app token and str2 as the device token.
     */
    public static HashMap buildHeaders(CvpAuth cvpAuth, String str, String str2) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("Authorization", androidx.activity.e_2.b("Bearer ").append(cvpAuth.getAccessToken()).toString());
        hashMap.put("x-ce-app-token", str);
        hashMap.put("x-ce-device-token", str2);
        return hashMap;
    }

    // App token sent as x-ce-app-token, chosen by the saved environment
    public final String getAppKey() {
        // The match is exact and case-sensitive, so a saved type of Production or staging gives
        // the non-production token.
        return this.environment.savedEnvironmentType().equals("production") ? "YOUR_PRODUCTION_APP_TOKEN" : "YOUR_APP_TOKEN";
    }

    /**
     * Turns any failure into a failed result: an HttpException with 401 or 403 becomes
     * CvpTokenInvalidException, while other codes such as 500 and non-HTTP throwables go through
     * errorMapper.toApiException.
     */
    public final i mapError(String str, Throwable th) {
        jl.a_2.a.f(th, str, new Object[0]);
        if (th instanceof HttpException) {
            int code = ((HttpException) th).code();
            if (code == 401 || code == 403) {
                th = new CvpTokenInvalidException();
            } else {
                th = this.errorMapper.toApiException(th);
            }
        } else {
            th = this.errorMapper.toApiException(th);
        }
        return o.e(th);
    }

    /**
     * Retrofit fills {providerId} from the path argument, sends the map entries as headers and
     * appends brand and appId as query parameters; for providerId p1, generateLink requests
     * ica/ca/link/generate/p1 relative to the base URL.
     */
    public interface ConnectedAccountApi {
        @GET("ica/ca/link/generate/{providerId}")
        @Headers({"Content-Type: application/json"})
        o<ConnectedAccountLink> generateLink(@HeaderMap Map<String, String> map, @Path("providerId") String str, @Query("brand") String str2, @Query("appId") String str3);

        @GET("ica/ca/providers")
        @Headers({"Content-Type: application/json"})
        o<ConnectedAccountProvidersResponse> getProviders(@HeaderMap Map<String, String> map, @Query("brand") String str, @Query("appId") String str2);

        @DELETE("ica/ca/credentials/{providerId}")
        @Headers({"Content-Type: application/json"})
        o<DisconnectAccountResponse> disconnect(@HeaderMap Map<String, String> map, @Path("providerId") String str, @Query("brand") String str2, @Query("appId") String str3);
    }
}
