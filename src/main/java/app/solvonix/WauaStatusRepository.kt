/*
 * Sends and reads a vehicle's WAUA status over Retrofit. The constructor subscribes an
 * ActionConsumer, given this repository and the OkHttp client, to the environment's if9Subject.
 * api is lateinit and not assigned in this class, so updateWauaStatus throws until it is set.
 * updateWauaStatus takes its auth headers from an Auth model and wraps the PUT request in nested
 * operators, finishing with ioScheduler.
 */
package app.solvonix

import app.environment.EnvironmentRepository
import app.expiry.LambdaDispatcher as ActionLambda
import account.requests.FunctionMapper
import app.logging.NetworkEventPublisher
import app.mapping.AuthTokenHelper
import app.mapping.DispatchingFunction
import com.google.gson.Gson
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.journey.ActionConsumer
import com.prireto.jaguar.api.waua.RawWauaStatus
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.single.f_2
import io.reactivex.internal.operators.single.p_2
import io.reactivex.internal.operators.single.s_2
import io.reactivex.internal.operators.single.t
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import java.util.concurrent.atomic.AtomicReference

class WauaStatusRepository(client: okhttp3.OkHttpClient, private val gson: Gson, environmentRepository: EnvironmentRepository, @JvmField val apiErrorResponseMapper: ApiErrorResponseMapper, @JvmField val ioScheduler: Scheduler, @JvmField val networkEventPublisher: NetworkEventPublisher)
{
    lateinit var api: WauaStatusService
    init
    {
        io.reactivex.internal.disposables.c_2.i(AtomicReference(),
                environmentRepository.if9Subject.subscribe(ActionConsumer(3, this, client)))
    }

    fun updateWauaStatus(authModel: Auth, vin: String?, waua: RawWauaStatus?, wauaToken: String?): t<*> {
        // The token comes from authModel combined with a value derived from the "Bearer " string,
        // and programType comes from the same model for the x-telematicsprogramtype header.
        val accessToken = AuthTokenHelper.buildAccessToken(authModel, androidx.activity.e_2.b("Bearer "))
        val programType = authModel.programType

        val t = api.postWauaStatus(accessToken, programType, vin, waua, wauaToken)
        // The request Single is wrapped innermost first: s_2 with DispatchingFunction(8, this),
        // then f_2 with ActionLambda(7, this), then p_2 with FunctionMapper(7). m(ioScheduler) is
        // applied to the outermost result.
        return p_2(
                f_2(
                        s_2(t, DispatchingFunction(8, this)),
                        ActionLambda(7, this)),
                FunctionMapper(7))
                .m(ioScheduler)    }

    interface WauaStatusService {

        /**
         * Uses HTTP PUT. Retrofit omits a header whose value is null, so a null wauaToken drops
         * X-servicetoken, while a null vin or null body fails when the request is built.
         */
        @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/wirelesscar.WauaStatus-v1+json")
        @retrofit2.http.PUT("vehicles/{vin}/waua/status")
        fun postWauaStatus(@Header("Authorization") accessToken: String, @Header("x-telematicsprogramtype") programType: String,
                           @Path("vin") vin: String?, @Body newWauaStatus: RawWauaStatus?, @Header("X-servicetoken") wauaToken: String?): Single<retrofit2.Response<Any>>

        /**
         * Unlike the PUT, this call also needs X-Device-Id, and the response body is parsed
         * directly into RawWauaStatus.
         */
        @Headers("Accept-Encoding: gzip,deflate", "Accept: application/wirelesscar.WauaStatus-v1+json", "Content-Type: application/json", "X-Requestor: acme")
        @GET("vehicles/{vin}/waua/status")
        fun getWauaStatus(@Header("Authorization") accessToken: String, @Header("X-Device-Id") deviceId: String,
                          @Header("x-telematicsprogramtype") programType: String, @Path("vin") vin: String): Single<RawWauaStatus>
    }
}
