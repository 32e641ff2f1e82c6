package app.providers;

import app.main2.RefreshStatusUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleIdCache;
import app.main2.VehicleRepositoryHolder;
import app.main2.VehicleStatusCombiner;
import app.range.ChargeResources;
import app.resources.ResourceProvider;

import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;

import io.reactivex.Scheduler;

/**
 * Grouped factory over seven providers; kind picks the product, and each get() builds a new one.
 * 1: the status bar's details presenter (vehicle id cache, refresh status, vehicle status
 * combiner, repository holder, alarm status, scheduler, and the resources its range texts use).
 */
public final class MultiProviderFactory implements bg.b_2 {
    public final cg.a_2 first;
    public final cg.a_2 second;
    public final cg.a_2 third;
    public final cg.a_2 fourth;
    public final cg.a_2 fifth;
    public final cg.a_2 sixth;
    public final cg.a_2 seventh;
    public final int kind;

    public MultiProviderFactory(cg.a_2 first, cg.a_2 second, cg.a_2 third, cg.a_2 fourth, cg.a_2 fifth,
                                cg.a_2 sixth, cg.a_2 seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new StatusBarDetailsPresenter((VehicleIdCache) first.get(), (RefreshStatusUseCase) second.get(),
                        (VehicleStatusCombiner) third.get(), (VehicleRepositoryHolder) fourth.get(),
                        (VehicleAlarmStatusUseCase) fifth.get(), (Scheduler) sixth.get(),
                        new ChargeResources((ResourceProvider) seventh.get()));
            default:
                throw new IllegalArgumentException("MultiProviderFactory kind " + this.kind);
        }
    }
}
