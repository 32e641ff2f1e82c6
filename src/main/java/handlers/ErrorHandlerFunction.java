package handlers;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * Error function of account requests: an HTTP error answers with the server's response, so the
 * caller can read its status; any other failure goes on as it is.
 */
public final class ErrorHandlerFunction implements Function<Throwable, Object> {
    public final int kind;
    public final Object owner;

    public ErrorHandlerFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).response();
        }
        throw Exceptions.propagate(throwable);
    }
}
