/*
 * Sends the disconnect request for one provider when applied to a CvpAuth and a device token
 * string, and returns the resulting pipeline. It takes the repository from AccountDependencies,
 * builds headers with the app key, and calls api.disconnect with the provider id, the brand_name
 * string resource and the app key. The ChainedFunction and ActionConsumer stages bound to the
 * repository follow, and the repository's scheduler is passed to m.
 */
package accounts;

import analytics.ActionConsumer;

import com.prireto.jaguar.api.cvp.CvpAuth;

import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import java.util.HashMap;

import app.auth.tokens.ChainedFunction;

public final class DisconnectAccountFunction implements BiFunction {
    public final String providerId;
    public final AccountDependencies dependencies;

    public DisconnectAccountFunction(AccountDependencies accountDependencies, String str) {
        this.dependencies = accountDependencies;
        this.providerId = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        AccountDependencies dependencies = this.dependencies;
        String providerId = this.providerId;
        CvpAuth auth = (CvpAuth) obj;
        String deviceToken = (String) obj2;
        ConnectedAccountRepository repository = dependencies.accountRepository;
        // The same app key is sent twice, as the x-ce-app-token header and as the appId query
        // parameter.
        String appKey = repository.getAppKey();
        HashMap headers = ConnectedAccountRepository.buildHeaders(auth, appKey, deviceToken);
        o response = repository.api.disconnect(headers, providerId,
                repository.resources.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.brand_name),
                appKey);
        ChainedFunction mapper = new ChainedFunction(6, repository);
        response.getClass();
        s_2 mapped = new s_2<>(response, mapper);
        ActionConsumer errorHandler = new ActionConsumer(5, repository);
        return new io.reactivex.internal.operators.single.f_2<>(mapped, errorHandler).m(repository.scheduler);
    }
}
