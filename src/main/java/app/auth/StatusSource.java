/*
 * ContextStatusSource implements loadStatus by deriving the value from the Android Context.
 */
package app.auth;

import io.reactivex.internal.operators.single.r_2;

@cg.b_2
public interface StatusSource {
    r_2 loadStatus();
}
