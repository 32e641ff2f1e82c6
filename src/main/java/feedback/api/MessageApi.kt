/*
 * Declares a Retrofit POST of a MessageInfo as JSON to /feedback/messages, using a caller-supplied
 * Authorization header and emitting the whole Response once.
 */
package feedback.api

import retrofit2.Response as c0_2
import com.prireto.cloudfeedback.data.models.MessageInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Methods for the Messages API.
 */
internal interface MessageApi {

    @POST("/feedback/messages")
    @Headers("Content-Type: application/json")
    fun sendMessage(
        @Header("Authorization") bearerToken: String,
        @Body messageInfo: MessageInfo
    ): Single<c0_2<Any>>
}
