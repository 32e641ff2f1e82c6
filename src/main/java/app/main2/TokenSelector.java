/*
 * A two-argument RxJava function that ignores both inputs and always returns the token set at
 * construction.
 */
package app.main2;

import io.reactivex.functions.BiFunction;

public final class TokenSelector implements BiFunction {

    public final String token;

    public TokenSelector(String token) {
        this.token = token;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.token;
    }
}
