/*
 * Requests a connect link for one provider when applied to a CvpAuth and a device token string.
 * Apart from the endpoint and its stages, the steps match the disconnect function: generateLink
 * receives the provider id, the brand_name resource and the app key, then SwitchFunction and
 * SwitchConsumer stages bound to the repository are added and the scheduler is passed to m.
 */
package accounts;

import com.prireto.jaguar.api.cvp.CvpAuth;

import analytics.SwitchFunction;

import animation.SwitchConsumer;

import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import java.util.HashMap;

public final class GenerateLinkFunction implements BiFunction {
    public final String providerId;
    public final AccountDependencies dependencies;

    public GenerateLinkFunction(AccountDependencies accountDependencies, String str) {
        this.dependencies = accountDependencies;
        this.providerId = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The arguments are cast without checks, so other types throw ClassCastException.
        AccountDependencies dependencies = this.dependencies;
        String providerId = this.providerId;
        CvpAuth auth = (CvpAuth) obj;
        String deviceToken = (String) obj2;
        ConnectedAccountRepository repository = dependencies.accountRepository;
        String appKey = repository.getAppKey();
        HashMap headers = ConnectedAccountRepository.buildHeaders(auth, appKey, deviceToken);
        o link = repository.api.generateLink(headers, providerId,
                repository.resources.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.brand_name),
                appKey);
        SwitchFunction mapper = new SwitchFunction(3, repository);
        link.getClass();
        s_2 mapped = new s_2<>(link, mapper);
        SwitchConsumer errorHandler = new SwitchConsumer(3, repository);
        return new io.reactivex.internal.operators.single.f_2<>(mapped, errorHandler).m(repository.scheduler);
    }
}
