/*
 * Carries an optional API error cause and offers static checks for token expiry and HTTP 401
 * responses on any Throwable.
 */
package error;

import retrofit2.HttpException;

import com.prireto.jaguar.api.error.ApiErrorCause;

public class ApiException extends Exception {
    public static final int DEFAULT_CAUSE = 0;

    public ApiErrorCause cause;

    public ApiException() {
    }

    public ApiException(ApiErrorCause cause) {
        this.cause = cause;
    }

    public static boolean isTokenExpired(Throwable ex) {
        return ex instanceof ApiException && ((ApiException) ex).cause == ApiErrorCause.TOKEN_EXPIRED;
    }

    public static boolean isUnauthorized(Throwable exception) {
        return exception instanceof HttpException && ((HttpException) exception).code() == 401;
    }

    /**
     * With no cause set, falls back to Exception's own message, which is null for the no-argument
     * constructor.
     */
    @Override
    public final String getMessage() {
        return cause != null ? cause.name() : super.getMessage();
    }
}
