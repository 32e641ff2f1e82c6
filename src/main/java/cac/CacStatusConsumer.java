/*
 * Routes stream items from the CAC presenter to its view. With type 0 it takes ServiceAction
 * values, mapping a honk to showCacServiceRequestStarted, an unlock to
 * showCacServiceRequestComplete and any other action to setOtherServiceRequest with its text. With
 * any other type it takes CacInhibition values and passes their text to setCacInhibitedStatus.
 */
package cac;

import com.prireto.jaguar.api.remote.cac.CacInhibition;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import io.reactivex.functions.Consumer;

import rg.Intrinsics;

public final class CacStatusConsumer implements Consumer {
    public final int type;
    public final CacStatusPresenter.CacStatusView view;

    public CacStatusConsumer(CacStatusPresenter.CacStatusView cacStatusView, int type) {
        this.type = type;
        this.view = cacStatusView;
    }

    @Override
    public final void accept(Object obj) {
        // The presenter passes 0 for the service-request stream and 1 for the inhibition stream;
        // pairing a type with the other stream casts items to the wrong class and fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                CacStatusPresenter.CacStatusView cacStatusView = this.view;
                ServiceAction serviceAction = (ServiceAction) obj;
                Intrinsics.e(cacStatusView, "$view");
                if (serviceAction instanceof ServiceAction.ServiceActionHonk) {
                    cacStatusView.showCacServiceRequestStarted();
                    return;
                } else if (serviceAction instanceof ServiceAction.ServiceActionUnlock) {
                    cacStatusView.showCacServiceRequestComplete();
                    return;
                } else {
                    cacStatusView.setOtherServiceRequest(serviceAction.toString());
                    return;
                }
            default:
                CacStatusPresenter.CacStatusView cacStatusView2 = this.view;
                CacInhibition cacInhibition = (CacInhibition) obj;
                Intrinsics.e(cacStatusView2, "$view");
                cacStatusView2.setCacInhibitedStatus(cacInhibition.toString());
                return;
        }
    }
}
