/*
 * One consumer class serves two update streams, chosen by type. Type 0 takes AppInstallState
 * values and calls onUpdateDownloaded only when the status is DOWNLOADED. Any other type takes
 * availability statuses and calls onUpdateAvailability for each one.
 */
package app.onboarding;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.data.AppInstallState;
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus;

import app.onboarding.LandingPresenter.LandingView;
import io.reactivex.functions.Consumer;
import rg.Intrinsics;

public final class UpdateStateConsumer implements Consumer {
    public final int type;
    public final LandingView view;

    public UpdateStateConsumer(LandingView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // LandingPresenter uses type 0 on the download-listener stream and type 1 on the
        // recommended-update stream. Pairing a type with the wrong stream throws
        // ClassCastException on the first item.
        switch (this.type) {
            case 0:
                LandingView view = this.view;
                AppInstallState state = (AppInstallState) obj;
                Intrinsics.e(view, "$view");
                Intrinsics.e(state, "state");
                // Every other install status is ignored, so the view hears only about DOWNLOADED
                // states.
                if (state.getInstallStatus() == AppInstallStatus.DOWNLOADED) {
                    view.onUpdateDownloaded();
                    return;
                }
                return;
            default:
                LandingView view2 = this.view;
                InAppUpdateRepository.AvailabilityStatus status = (InAppUpdateRepository.AvailabilityStatus) obj;
                Intrinsics.e(view2, "$view");
                view2.onUpdateAvailability();
                return;
        }
    }
}
