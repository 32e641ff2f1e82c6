/*
 * Works like the connectivity forwarder but accepts three types; MapPresenter uses kind 0 to push
 * each location into its locationUpdates subject.
 */
package app.map;

import app.di.features.JlrLocation;
import app.units.UnitsOfMeasurement;

public final class LocationForwarder implements io.reactivex.functions.f_2 {
    public final int kind;
    public final io.reactivex.subjects.a_2 subject;

    public LocationForwarder(io.reactivex.subjects.a_2 subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    // Forwards each value to the subject; kind selects the expected value type.
    @Override
    public final void g(Object obj) {
        Object value;
        // 0 expects JlrLocation, 1 UnitsOfMeasurement and any other kind a String; a mismatched
        // object throws ClassCastException before onNext is reached.
        switch (this.kind) {
            case 0:
                value = (JlrLocation) obj;
                break;
            case 1:
                value = (UnitsOfMeasurement) obj;
                break;
            default:
                value = (String) obj;
                break;
        }
        this.subject.onNext(value);
    }
}
