/*
 * The base AuthService gets the sign-in and token-refresh API through this class. The init block
 * subscribes to the environment's ifasSubject. On each emission, client.create builds an AuthApi,
 * which is wrapped in AuthApiAdapter and stored as apiWrapper. Both Retrofit methods post to
 * "tokens" with fixed headers, and the adapter supplies the program-type header so that the base
 * class passes only the request body.
 */
package app.mapping

import app.environment.EnvironmentRepository
import app.logging.NetworkEventPublisher
import com.prireto.jaguar.api.data.AuthTokens
import com.prireto.jaguar.api.data.NewRefreshToken
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import okhttp3.OkHttpClient
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class AuthRepository(
	errorMapper: ApiErrorResponseMapper,
	eventBus: NetworkEventPublisher,
	environmentRepository: EnvironmentRepository,
	scheduler: Scheduler,
	client: OkHttpClient
) : AuthService(
	errorMapper,
	scheduler,
	eventBus
) {

	init {
		environmentRepository.ifasSubject.subscribe {
			// Each emission replaces the adapter, so calls made after an environment change use
			// the newly built API.
			client.create(AuthApi::class, it).let(::AuthApiAdapter).let { apiWrapper = it }
		}
	}

	interface AuthApi {
		@Headers(
			"authorization: Basic <BASIC_AUTH_CREDENTIALS>",
			"user-agent: Mobile",
			"content-type: application/json;charset=UTF-8"
		)
		/**
		 * Sign-in and refresh share this path and header set and differ only in the body type.
		 */
		@POST("tokens")
		fun signIn(
			@Body signInCredentials: NewSignInCredentials,
			@Header("x-telematicsprogramtype") programType: String
		): Single<AuthTokens>

		@Headers(
			"authorization: Basic <BASIC_AUTH_CREDENTIALS>",
			"user-agent: Mobile",
			"content-type: application/json;charset=UTF-8"
		)
		@POST("tokens")
		fun refreshTokens(
			@Body refreshToken: NewRefreshToken,
			@Header("x-telematicsprogramtype") programType: String
		): Single<AuthTokens>
	}

	/**
	 * The two-argument Retrofit calls are narrowed to the one-argument AuthService.AuthApi by
	 * always passing the same program-type value.
	 */
	class AuthApiAdapter(private val api: AuthApi) : AuthService.AuthApi {
		override fun signIn(signInCredentials: NewSignInCredentials): Single<AuthTokens> =
			api.signIn(signInCredentials, "landroverprogram")

		override fun refreshToken(signInCredentials: NewRefreshToken): Single<AuthTokens> =
			api.refreshTokens(signInCredentials, "landroverprogram")
	}
}
