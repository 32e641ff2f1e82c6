package feedback.api

import com.prireto.cloudfeedback.data.models.OAuthTokenRaw
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Methods for the OAuth API used for authorisation.
 * This uses form url encoding (FormUrlEncoded - Content-Type: application/x-www-form-urlencoded)
 */
internal interface OAuthApi {

    /**
     * The grant type and client credentials go in a form-encoded POST body, not in the URL query.
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    fun requestToken(
        @Field("grant_type") type: String,
        @Field("client_id") id: String,
        @Field("client_secret") secret: String
    ):Single<OAuthTokenRaw>
}
