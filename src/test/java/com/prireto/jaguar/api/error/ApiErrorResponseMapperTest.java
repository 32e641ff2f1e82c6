package com.prireto.jaguar.api.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.UnknownHostException;
import javax.net.ssl.SSLHandshakeException;

import error.ApiException;
import error.StatusCodeException;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error paths every backend call rests on: what a failed call turns into for the screens. */
public class ApiErrorResponseMapperTest {

    /** Built the way the app builds its Gson, so the errorLabel/errorDescription names are read. */
    private final ApiErrorResponseMapper mapper = new ApiErrorResponseMapper(new com.google.gson.e_2().a());

    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    private static String label(String label) {
        return "{\"errorLabel\":\"" + label + "\",\"errorDescription\":\"Attempts left: 2\"}";
    }

    private ApiErrorCause causeOf(Throwable throwable) {
        Throwable mapped = mapper.toApiException(throwable);
        assertEquals(ApiException.class, mapped.getClass());
        return ((ApiException) mapped).cause;
    }

    @Test
    public void transportFailuresHaveTheirOwnCausesAndOthersPassThrough() {
        assertEquals(ApiErrorCause.NO_INTERNET, causeOf(new UnknownHostException("host")));
        assertEquals(ApiErrorCause.UNTRUSTED_NETWORK, causeOf(new SSLHandshakeException("cert")));
        IOException other = new IOException("reset");
        assertSame(other, mapper.toApiException(other));
    }

    /** A known errorLabel decides before the status code, whatever its letter case. */
    @Test
    public void backendErrorLabelsDecideBeforeTheStatusCode() {
        assertEquals(ApiErrorCause.VEHICLE_DOES_NOT_EXIST, causeOf(http(401, label("VehicleDoesNotExist"))));
        assertEquals(ApiErrorCause.VEHICLE_DOES_NOT_EXIST, causeOf(http(401, label("invalidusername"))));
        assertEquals(ApiErrorCause.GENERIC_ERROR, causeOf(http(401, label("UserDoesNotExist"))));
        assertEquals(ApiErrorCause.DICTIONARY_CHECK_FAILED,
                causeOf(http(401, label("InvalidDictionaryCheckExtensionError"))));
        assertEquals(ApiErrorCause.PASSWORD_INVALID, causeOf(http(401, label("InvalidDictionaryCheck"))));

        Throwable credentials = mapper.toApiException(http(401, label("InvalidCredentials")));
        assertTrue(credentials instanceof StatusCodeException);
        assertEquals(2, ((StatusCodeException) credentials).statusCode);
    }

    /** Without a known label (none, unreadable, unlisted) the HTTP status decides; the rest is SERVER_DOWN. */
    @Test
    public void withoutAKnownLabelTheStatusCodeDecides() {
        assertEquals(ApiErrorCause.TOKEN_EXPIRED, causeOf(http(401, label("SomethingElse"))));
        assertEquals(ApiErrorCause.WRONG_CREDENTIALS, causeOf(http(403, "")));
        assertEquals(ApiErrorCause.GENERIC_ERROR, causeOf(http(404, "<html>not json")));
        assertEquals(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED, causeOf(http(406, "{}")));
        assertEquals(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED, causeOf(http(412, "{}")));
        assertEquals(ApiErrorCause.TOO_MANY_ATTEMPTS, causeOf(http(423, "{}")));
        assertEquals(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE, causeOf(http(500, "{}")));
        assertEquals(ApiErrorCause.SERVER_DOWN, causeOf(http(503, "{}")));
    }

    @Test
    public void getTypeOrErrorGivesTheBodyOrThrowsTheMappedError() {
        assertEquals("body", mapper.<String>getTypeOrError(Response.success("body")));
        assertSame(Unit.INSTANCE, mapper.getTypeOrError(Response.success(null)));
        try {
            mapper.getTypeOrError(Response.error(423,
                    ResponseBody.create(MediaType.parse("application/json"), "{}")));
            fail("an error response must throw");
        } catch (Exception thrown) {
            assertTrue(thrown instanceof ApiException);
            assertEquals(ApiErrorCause.TOO_MANY_ATTEMPTS, ((ApiException) thrown).cause);
        }
    }
}
