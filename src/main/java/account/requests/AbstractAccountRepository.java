/*
 * Starts a lost-password lookup for a username and returns it as a reactive result. The request
 * comes from the api of this object seen as a LostPasswordPresenter, is wrapped with an
 * ErrorHandlerFunction and then a ValueMapper, and finally gets the scheduler passed in at
 * construction.
 */
package account.requests;

import handlers.ErrorHandlerFunction;

import io.reactivex.internal.operators.single.r_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.o;

import mappers.ValueMapper;

public abstract class AbstractAccountRepository implements AccountRepository {
    public final io.reactivex.n_2 scheduler;
    public final io.reactivex.disposables.d_2 disposables = new io.reactivex.disposables.d_2();

    public AbstractAccountRepository(io.reactivex.n_2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final t fetchSecurityQuestions(String username) {
        rg.i.e(username, "username");
        // The API is set up by the concrete subclass.
        LostPasswordPresenter.LostPasswordApi api = ((LostPasswordPresenter) this).api;
        // The cast above throws ClassCastException unless the runtime object is a
        // LostPasswordPresenter, and a null api ends in a thrown NullPointerException.
        if (api == null) {
            rg.i.l("api");
            throw null;
        }
        io.reactivex.Single request = api.requestLostPassword(username, "acmeprogram");
        ErrorHandlerFunction errorHandler = new ErrorHandlerFunction(1, this);
        r_2 withErrorHandling = new r_2<>(request, errorHandler, null);
        ValueMapper mapper = new ValueMapper(1);
        return new io.reactivex.internal.operators.single.p_2<>(withErrorHandling, mapper).m(scheduler);
    }
}
