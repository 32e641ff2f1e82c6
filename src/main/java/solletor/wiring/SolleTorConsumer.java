/*
 * An RxJava consumer keyed by mode. For mode 0 it ignores the value and calls
 * onTransportModeEvent. For any other mode it treats the value as a Boolean privacy flag and
 * pushes it to the view.
 */
package solletor.wiring;

import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;

import io.reactivex.functions.Consumer;

public final class SolleTorConsumer implements Consumer {

    public final SolleTorPresenter.SolleTorView view;

    public final int mode;

    public SolleTorConsumer(SolleTorPresenter.SolleTorView view,
                                                  int mode) {
        this.mode=mode;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                view.onTransportModeEvent();
                break;
            default:
                // the view receives the flag and its negation
                final Boolean selected = (Boolean) value;
                view.setPrivacyModeOn(selected);
                // A null value throws NullPointerException here, because the negation unboxes it.
                view.setPrivacyModeOff(!selected);
                break;
        }
    }
}
