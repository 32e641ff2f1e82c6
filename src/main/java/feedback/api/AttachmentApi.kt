package feedback.api

import retrofit2.Response as c0_2
import com.prireto.cloudfeedback.data.models.AttachmentInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Methods for the Attachments API.
 * This is used to upload attachments.
 */
internal interface AttachmentApi {

    /**
     * The Authorization header takes the whole bearerToken string as given. The body is sent as
     * JSON.
     */
    @POST("/feedback/attachments")
    @Headers("Content-Type: application/json")
    fun uploadAttachment(
        @Header("Authorization") bearerToken: String,
        @Body attachmentInfo: AttachmentInfo
    ): Single<c0_2<Any>>
}
