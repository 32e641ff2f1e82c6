package account.requests

import app.callbacks.SwitchingCallback
import app.environment.EnvironmentRepository
import cl.c0_2
import io.reactivex.Single
import rj.v_2

internal class LostPasswordPresenter(
    env: EnvironmentRepository,
    scheduler: io.reactivex.n_2,
    client: v_2
) : AbstractAccountRepository(scheduler) {

    /**
     * Must be assigned before requestLostPassword is used, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: LostPasswordApi

    init {
        // Stores the environment subscription in the base class's holder, replacing any earlier one
        val disposable =
            env.if9Subject.subscribe(SwitchingCallback(0, this, client))
        io.reactivex.internal.disposables.c_2.h(subscription.a, disposable)
    }

    interface LostPasswordApi {
        @hl.f_2("users/{username}/lostpassword")
        @hl.k_2(
            "Accept-Encoding: gzip,deflate",
            "Content-Type: application/json;charset=UTF-8",
            "Accept: application/json"
        )
        /**
         * username fills the path segment and programType is sent as the x-telematicsprogramtype
         * header.
         */
        fun requestLostPassword(
            @hl.s_2("username") username: String,
            @hl.i("x-telematicsprogramtype") programType: String
        ): Single<c0_2<Void>>
    }
}
