/*
 * Offers a result for any requested type and annotations. It takes whatever retrofit.d returns for
 * this factory, type and annotations, and wraps it in a MultiDispatcher of kind 5; no type is ever
 * declined.
 */
package app.network;

import app.callback.MultiDispatcher;

import cl.d0_2;
import cl.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rj.c0_2;

public final class CallAdapterFactory extends f_2.a_2 {

    @Override // cl.f_2.a_2
    public final f_2<c0_2, ?> b(Type type, Annotation[] annotations, d0_2 retrofit) {
        return new MultiDispatcher(5, retrofit.d(this, type, annotations));
    }
}
