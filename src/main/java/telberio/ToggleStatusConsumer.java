/*
 * Runs one of two callbacks for ServiceTogglePresenter, chosen by variant. Variant 0 shows a
 * confirmation on the view with the presenter's formatted active time. Any other variant takes a
 * ToggleRequest, logs its time, stores that time on the presenter and may show it.
 */
package telberio;

import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;

public final class ToggleStatusConsumer implements io.reactivex.functions.f_2 {
    // 0 handles a toggle status update, any other value a time request
    public final int variant;
    public final ServiceTogglePresenter presenter;
    public final ServiceTogglePresenter.ToggleView view;

    public ToggleStatusConsumer(ServiceTogglePresenter presenter, ServiceTogglePresenter.ToggleView view, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void g(Object obj) {
        switch (this.variant) {
            case 0: {
                ServiceTogglePresenter this$0 = this.presenter;
                ServiceTogglePresenter.ToggleView view = this.view;
                ServiceToggleStatus status = (ServiceToggleStatus) obj;
                // On with the active time when one is set; a null time turns the switch off.
                view.showConfirmation(this$0.formatActiveTime(), true);
                return;
            }
            default: {
                ServiceTogglePresenter this$0 = this.presenter;
                ServiceTogglePresenter.ToggleView view = this.view;
                ServiceTogglePresenter.ToggleRequest toggleRequest = (ServiceTogglePresenter.ToggleRequest) obj;
                // The time's toString is passed to jl.a_2.a.a with the format string "Set Time:
                // %s".
                Object[] objArr = {toggleRequest.request.getTime().toString()};
                jl.a_2.a.a("Set Time: %s", objArr);
                // Both fields receive the same time object, so pending and active agree after
                // every request.
                this$0.pendingTime = this$0.activeTime = toggleRequest.request.getTime();
                // The time is shown only when nothing is loading, no PIN is required and the time
                // is not 0 millis. A time at 0 millis is still stored above but leaves the view
                // unchanged.
                if (!this$0.loading && !this$0.pinRequired && toggleRequest.request.getTime().getMillis() != 0L) {
                    this$0.showActiveTime(view);
                }
                return;
            }
        }
    }
}
