/*
 * Declares the Retrofit API for a lost-password request and, at construction, subscribes a
 * SwitchingCallback built with the given OkHttp client to the environment subject.
 */
package account.requests

import app.callbacks.SwitchingCallback
import app.environment.EnvironmentRepository
import retrofit2.Response as c0_2
import io.reactivex.Single
import okhttp3.OkHttpClient as v_2

internal class LostPasswordPresenter(
    env: EnvironmentRepository,
    scheduler: io.reactivex.n_2,
    client: v_2
) : AbstractAccountRepository(scheduler) {

    /**
     * Has no value until it is assigned, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: LostPasswordApi

    init {
        // Stores the environment subscription in the base class's holder, replacing any earlier one
        val disposable =
            env.if9Subject.subscribe(SwitchingCallback(0, this, client))
        disposables.set(disposable)
    }

    interface LostPasswordApi {
        @retrofit2.http.GET("users/{username}/lostpassword")
        @retrofit2.http.Headers(
            "Accept-Encoding: gzip,deflate",
            "Content-Type: application/json;charset=UTF-8",
            "Accept: application/json"
        )
        /**
         * The Void body type leaves callers only the status and headers to inspect, and the
         * username fills the path segment.
         */
        fun requestLostPassword(
            @retrofit2.http.Path("username") username: String,
            @retrofit2.http.Header("x-telematicsprogramtype") programType: String
        ): Single<c0_2<Void>>
    }
}
