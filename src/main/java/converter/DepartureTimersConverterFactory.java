/*
 * Builds a converter for DepartureTimersResponse bodies by getting a delegate from retrofit and
 * wrapping it in a CallbackAdapter.
 */
package converter;

import auth.CallbackAdapter;

import cl.d0_2;
import cl.f_2;

import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DepartureTimersResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rj.c0_2;

public final class DepartureTimersConverterFactory extends f_2.a_2 {

    @Override public final f_2<c0_2, DepartureTimersResponse> b(Type type, Annotation[] annotations, d0_2 retrofit) {
        // Passes this factory itself as the first argument of d, together with the requested type
        // and annotations.
        f_2 delegate = retrofit.d(this, type, annotations);
        return new CallbackAdapter(7, delegate);
    }
}
