package remote;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Grouped Function and Consumer of the change password screen, chosen by kind. Case 5 (Function):
 * a failed password change request becomes an error response. Cases 10 and 11 (Consumer): a
 * failure of the current or new password stream is logged.
 */
public final class RxDispatcher implements Function<Object, Object>, Consumer<Object> {
    public final int kind;

    public RxDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Case 5: the error is logged and handed on inside the response, so the stream goes on.
        Throwable error = (Throwable) value;
        jl.a_2.a(error);
        return new AccountSecurityResponse.ErrorResponse(error);
    }

    @Override
    public final void accept(Object value) {
        // Cases 10 and 11.
        jl.a_2.a((Throwable) value);
    }
}
