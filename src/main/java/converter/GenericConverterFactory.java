/*
 * Builds a converter for any requested type by getting a delegate from retrofit for this factory,
 * type and annotations, then wrapping it in a CompositeCallback tagged 9.
 */
package converter;

import app.ui.CompositeCallback;

import cl.d0_2;
import cl.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rj.c0_2;

public final class GenericConverterFactory<T> extends f_2.a_2 {

    @Override
    public final f_2<c0_2, ?> b(Type type, Annotation[] annotations, d0_2 retrofit) {
        final f_2 delegate = retrofit.d(this, type, annotations);
        return new CompositeCallback(9, delegate);
    }
}
