package app.dispatch;

import app.expiry.ExpiringPackagesRepository;
import app.injection2.SubscriptionPackageModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The expiry notification step (RequestMapper's default kind, case 6): given the package names
 * already notified for the VIN, keeps the expired packages of the captured ExpiringPackages that
 * were not notified yet, in their order.
 */
public final class CaseMapper implements Function {
    public final int kind;
    public final Object captured;

    public CaseMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object obj) {
        ExpiringPackagesRepository.ExpiringPackages info = (ExpiringPackagesRepository.ExpiringPackages) this.captured;
        List<?> notified = (List<?>) obj;
        List<SubscriptionPackageModel> expiredNotNotified = new ArrayList<>();
        for (SubscriptionPackageModel model : info.packages) {
            if (!notified.contains(model.subscriptionPackage)) {
                expiredNotNotified.add(model);
            }
        }
        return io.reactivex.o.g(expiredNotNotified);
    }
}
