/*
 * Declares one operation: fetching security questions for a given username.
 */
package account.requests;

import io.reactivex.internal.operators.single.t;

public interface AccountRepository {

    t fetchSecurityQuestions(String username);
}
