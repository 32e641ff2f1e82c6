/*
 * A device is registered for a user by posting the auth tokens and device id to
 * users/{username}/clients. The API instance is rebuilt with client.create each time the
 * environment's ifopSubject emits. registerDevice subscribes on the injected scheduler, passes the
 * raw Response through the error mapper and publishes a success event.
 */
package app.mapping

import annotation.Injectable
import app.environment.EnvironmentRepository
import app.logging.NetworkEventPublisher
import com.prireto.jaguar.api.data.AuthTokens
import com.prireto.jaguar.api.data.RegisterDeviceCredentials
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import okhttp3.OkHttpClient
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@Injectable
class DeviceRegistrationRepository constructor(
	@JvmField val apiErrorResponseMapper: ApiErrorResponseMapper,
	@JvmField val networkEventPublisher: NetworkEventPublisher,
	environmentRepository: EnvironmentRepository,
	private val ioScheduler: Scheduler,
	client: OkHttpClient
) {
	init {
		environmentRepository.ifopSubject.subscribe {
			client.create(RegisterDeviceApi::class, it).let { api = it }
		}
	}

	/**
	 * registerDevice reads this eagerly when called, so a call before the first ifopSubject
	 * emission throws at once instead of returning a failing Single.
	 */
	private lateinit var api: RegisterDeviceApi

	fun registerDevice(
		authTokens: AuthTokens,
		username: String,
		deviceId: String
	): Single<Unit> = api.postDeviceRegistration(
		username,
		RegisterDeviceCredentials(
			authTokens,
			deviceId
		)
	).subscribeOn(ioScheduler).map {
		// The raw Response goes through the error mapper, and any exception it throws fails the
		// Single and skips the success event.
		apiErrorResponseMapper.getTypeOrError<Unit>(it)
	}.doOnSuccess {
		// This event is published only after the mapper returns.
		networkEventPublisher.onEvent(NetworkEvent.RegisterDeviceSuccess())
	}

	interface RegisterDeviceApi {
		/**
		 * Both headers are fixed, and username is filled into the path for each call.
		 */
		@Headers("accept-encoding: gzip,deflate", "content-type: application/json;charset=UTF-8")
		@POST("users/{username}/clients")
		fun postDeviceRegistration(
			@Path("username") username: String,
			@Body registerDeviceCredentials: RegisterDeviceCredentials
		): Single<Response<Any>>
	}
}
