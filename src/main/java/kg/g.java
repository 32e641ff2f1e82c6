/*
 * Continuation base that adds a fixed arity, returned by q, and a toString that uses the lambda
 * rendering of u_2.a.f when a_5 is null and the inherited text otherwise.
 */
package kg;

import rg.i;
import rg.u_2;

public abstract class g extends c_2 implements rg.f_2<Object> {

    public final int d;

    public g(int arity, kotlin.coroutines.Continuation<Object> continuation) {

        super(continuation);

        d = arity;
    }

    @Override
    public final int q() {

        return d;
    }

    @Override
    public final String toString() {

        // Rendered as a lambda only while no continuation is attached.
        if (a_5 != null) {

            return super.toString();
        }

        String lambdaToString = u_2.a.f(this);

        i.d(lambdaToString, "renderLambdaToString(this)");

        return lambdaToString;
    }
}
