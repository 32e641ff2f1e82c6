/*
 * Routes values from a reactive stream to one of two ParkedLocationView setters; the choice is
 * fixed by the eventType given at construction.
 */
package di.providers;

import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;

public final class ParkedLocationConsumer implements io.reactivex.functions.f_2 {
    public final int eventType;
    public final ParkedLocationPresenter.ParkedLocationView presenter;

    public ParkedLocationConsumer(ParkedLocationPresenter.ParkedLocationView parkedLocationView, int eventType) {
        this.eventType = eventType;
        this.presenter = parkedLocationView;
    }

    @Override
    public final void g(Object value) {
        // eventType 0 expects a Boolean for setLocateEnabled; every other value expects a String
        // for showAddress, so a value of the wrong type throws ClassCastException.
        switch (eventType) {
            case 0:
                this.presenter.setLocateEnabled((Boolean) value);
                return;
            default:
                this.presenter.showAddress((String) value);
                return;
        }
    }
}
