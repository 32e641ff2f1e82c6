package apierror;

import com.prireto.jaguar.api.error.ApiErrorCause;

import error.ApiException;

/**
 * An API failure with its cause, as account security responses carry it.
 */
public final class ApiError extends ApiException {
    public ApiError(ApiErrorCause cause) {
        super(cause);
    }
}
