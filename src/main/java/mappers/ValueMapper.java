package mappers;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import io.reactivex.functions.Function;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Grouped mapping function; kind selects the mapping.
 * Kind 1: the answer of the lost-password request. A successful response becomes a
 * SuccessResponse; any other, an ErrorResponse carrying the API error that the answer's label or
 * status maps to, as on the other account calls.
 * Kind 12: a PIN typed in the PIN entry panel is handed on as entered.
 * Kind 25: the user's preferences become their units of measurement (empty when none is set).
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1: {
                Response<?> response = (Response<?>) input;
                if (response.isSuccessful()) {
                    return new AccountSecurityResponse.SuccessResponse();
                }
                return new AccountSecurityResponse.ErrorResponse(
                        new ApiErrorResponseMapper(new com.google.gson.e_2().a()).toApiException(new HttpException(response)));
            }
            case 12:
                return (String) input;
            case 25: {
                String units = ((com.prireto.jaguar.api.user.UserInfo.UserPreferences) input).getUnitsOfMeasurement();
                return units != null ? units : "";
            }
            default:
                throw new IllegalArgumentException("No mapping of kind " + this.kind);
        }
    }
}
