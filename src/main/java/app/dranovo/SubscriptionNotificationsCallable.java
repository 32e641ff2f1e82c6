/*
 * Defers reading an action until call runs. Each call asks the held IxdaTorPresenter's
 * departureTimeProvider for getIxdaTorAction, so the result reflects the call time.
 */
package app.dranovo;

import java.util.concurrent.Callable;

public final class SubscriptionNotificationsCallable implements Callable {
    public final IxdaTorPresenter presenter;

    public SubscriptionNotificationsCallable(IxdaTorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        IxdaTorPresenter this$0 = this.presenter;
        rg.i.e(this$0, "this$0");
        return this$0.departureTimeProvider.getIxdaTorAction();
    }
}
