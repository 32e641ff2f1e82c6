package combiners;

import app.expiry.ExpiringPackagesRepository;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionPackageModel;

import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * The expiry check's last step (PipelineMapper kind 3): the expired packages it receives become
 * ExpiringPackages.packages, and the captured models that expire soon relative to the captured now
 * become ExpiringPackages.expiringPackages.
 */
public final class PackageListFunctions implements Function {
    public final List models;
    public final ExpiringPackagesRepository repository;
    public final LocalDateTime now;
    public final int kind;

    public PackageListFunctions(List models, ExpiringPackagesRepository repository, LocalDateTime now, int kind) {
        this.models = models;
        this.repository = repository;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List expired = (List) obj;
        ArrayList expiring = new ArrayList();
        for (Object item : this.models) {
            SubscriptionPackageModel model = (SubscriptionPackageModel) item;
            if (ExpiryStatusCalculator.calculateStatus(model.expiryDate, this.now) == ExpiryStatus.EXPIRES_SOON) {
                expiring.add(model);
            }
        }
        return io.reactivex.o.g(this.repository.new ExpiringPackages(expired, expiring));
    }
}
