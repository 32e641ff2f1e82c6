/*
 * Delivers CAC values to the presenter's view: type 0 treats each item as a Boolean and calls
 * setCacActive, and any other type treats it as a ServiceState and passes its text to
 * setCacServiceRequestStateStatus.
 */
package cac;

import com.prireto.jaguar.api.remote.ServiceState;

import io.reactivex.functions.Consumer;

import rg.Intrinsics;

public final class CacViewUpdater implements Consumer {
    public final int type;
    public final CacStatusPresenter.CacStatusView view;

    public CacViewUpdater(CacStatusPresenter.CacStatusView cacStatusView, int type) {
        this.type = type;
        this.view = cacStatusView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CacStatusPresenter.CacStatusView cacStatusView = this.view;
                Boolean bool = (Boolean) obj;
                Intrinsics.e(cacStatusView, "$view");
                Intrinsics.d(bool, "it");
                // setCacActive takes a primitive boolean, so the Boolean is unboxed here and a
                // null item would fail with NullPointerException.
                cacStatusView.setCacActive(bool);
                return;
            default:
                CacStatusPresenter.CacStatusView cacStatusView2 = this.view;
                ServiceState serviceState = (ServiceState) obj;
                Intrinsics.e(cacStatusView2, "$view");
                cacStatusView2.setCacServiceRequestStateStatus(serviceState.toString());
                return;
        }
    }
}
