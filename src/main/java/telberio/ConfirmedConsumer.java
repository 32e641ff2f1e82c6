/*
 * Acts on a confirmed value by starting a journey privacy change on the captured presenter. It
 * posts StartedEvent on the shared events subject, records the requested state with
 * updateProvisioning, sets pinEntered, then subscribes through subscribeWithRetry.
 */
package telberio;

import app.remote2.ProvisioningRemoteService;

public final class ConfirmedConsumer implements io.reactivex.functions.f_2 {
    public final TelbeRioPresenter presenter;
    public final boolean flag;
    public final TelbeRioPresenter.TelbeRioView view;

    public ConfirmedConsumer(TelbeRioPresenter presenter, boolean flag, TelbeRioPresenter.TelbeRioView view) {
        this.presenter = presenter;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void g(Object obj) {
        TelbeRioPresenter this$0 = this.presenter;
        boolean enabled = this.flag;
        TelbeRioPresenter.TelbeRioView view = this.view;
        String it = (String) obj;
        rg.i.e(this$0, "this$0");
        rg.i.e(view, "$view");
        this$0.eventProvider.events.onNext(TelbeRioEvents.TelbeRioEvent.StartedEvent.INSTANCE);
        this$0.settingsUseCase.updateProvisioning(enabled);
        this$0.pinEntered = true;
        ProvisioningRemoteService settingsUseCase = this$0.settingsUseCase;
        // A true flag selects journeyPrivacyOn and a false flag journeyPrivacyOff;
        // observeScheduler and uiScheduler are passed in that order.
        this$0.subscribeWithRetry(view, enabled ? settingsUseCase.journeyPrivacyOn() : settingsUseCase.journeyPrivacyOff(), this$0.observeScheduler, this$0.uiScheduler);
    }
}
