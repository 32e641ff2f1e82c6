/*
 * Wraps the Retrofit user service. updateUser here fills the headers from an Auth, sends the
 * UserInfo, passes the Response through two stages bound to this object and ends with the injected
 * scheduler. The service field is not assigned in this class, so it must be non-null before
 * updateUser runs.
 */
package app.user;

import analytics.LambdaDispatcher;
import analytics.UpdateResponseFunction;

import androidx.activity.e_2;

import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.mapping.AuthTokenHelper;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.user.UserInfo;

import di.Injectable;

import jalvano.DispatchingConsumer;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.OkHttpClient;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.k_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import retrofit2.Response;

@Injectable
public final class UserInfoApi {
  public UserInfoService service;
  public final ApiErrorResponseMapper errorMapper;
  public final NetworkEventPublisher sessionStore;
  public final Scheduler scheduler;

  public interface UserInfoService {
    /**
     * The login name goes in as a query parameter, and the token and device id go in as headers.
     */
    @GET("users")
    @Headers({"Accept: application/vnd.wirelesscar.ngtp.if9.User-v3+json", "Content-type: application/json"})
    o<UserInfo> getUser(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Query("loginName") String loginName);

    /**
     * The user id fills the {userId} path segment and the whole UserInfo becomes the body.
     * Response<Object> keeps the HTTP status and headers for the mapping step.
     */
    @Headers({"Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/vnd.wirelesscar.ngtp.if9.User-v3+json"})
    @POST("users/{userId}")
    o<Response<Object>> updateUser(@Header("X-Telematicsprogramtype") String telematicsProgramType, @Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("userId") String userId, @Body UserInfo userInfo);
  }

  public UserInfoApi(ApiErrorResponseMapper errorMapper, NetworkEventPublisher sessionStore, EnvironmentRepository environmentRepository, Scheduler scheduler, OkHttpClient httpClient) {
    this.errorMapper = errorMapper;
    this.sessionStore = sessionStore;
    this.scheduler = scheduler;
    // DispatchingConsumer is given this api and the HTTP client, and it runs for each value that
    // if9Subject emits.
    environmentRepository.if9Subject.subscribe(new DispatchingConsumer(4, this, httpClient));
  }

  public final k_2 updateUser(Auth auth, UserInfo userInfo) {
    // Program type, device id and access token all come from the one Auth. The path user id comes
    // from userInfo itself.
    o<Response<Object>> updateUser = this.service.updateUser(auth.getProgramType(), AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getDeviceId(), userInfo.getUserId(), userInfo);
    UpdateResponseFunction responseFunction = new UpdateResponseFunction(15, this);
    s_2 map = new s_2(updateUser, responseFunction);
    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(9, this);
    return new io.reactivex.internal.operators.single.k_2(map, lambdaDispatcher).e(this.scheduler);
  }
}
