/*
 * Casts each received object to the type chosen by kind and hands it, otherwise unchanged, to the
 * subject's onNext.
 */
package app.map;

import app.di.features.JlrLocation;
import app.units.UnitsOfMeasurement;

public final class ConnectivityForwarder implements io.reactivex.functions.f_2 {
    public final int kind;
    public final io.reactivex.subjects.a_2 subject;

    public ConnectivityForwarder(io.reactivex.subjects.a_2 subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    // Forwards each value to the subject; kind selects the expected value type.
    @Override
    public final void g(Object obj) {
        Object value;
        // Kind 0 expects a JlrLocation and every other kind a UnitsOfMeasurement; an object of the
        // wrong type throws ClassCastException here, so the subject receives nothing.
        switch (this.kind) {
            case 0:
                value = (JlrLocation) obj;
                break;
            default:
                value = (UnitsOfMeasurement) obj;
                break;
        }
        this.subject.onNext(value);
    }
}
