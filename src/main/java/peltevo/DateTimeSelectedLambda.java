/*
 * Selection callback for the schedule picker: it null-checks the Joda DateTime, emits it on the
 * view's dateSubject and returns Unit.
 */
package peltevo;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

/**
 * Passes the date and time picked by the user on to the view.
 */
public final class DateTimeSelectedLambda extends Lambda implements Function1 {
    public final PelteVoToggleView view;

    public DateTimeSelectedLambda(PelteVoToggleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        DateTime dateTime = (DateTime) o;
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // onNext runs directly on the caller's thread, since no scheduler is applied here.
        this.view.dateSubject.onNext(dateTime);
        return Unit.INSTANCE;
    }
}
