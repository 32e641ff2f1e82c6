/*
 * Combines three strings into a PelteVoPresenter.PinVinId through apply. It also carries static
 * helpers that build a service from a builder, join text with a number and parse one name.
 */
package peltevo;

import cl.d0_2;

import io.reactivex.functions.Function3;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PinVinIdFactory implements Function3 {
    public static Object create(ArrayList list, el.a_2 factory, d0_2.b_2 builder, Class type) {
        list.add(factory);
        builder.a(new dl.h_2());
        return builder.c().b(type);
    }

    /**
     * The Gson converter follows the given converters; the call adapter is the one given.
     */
    public static Object createService(ArrayList list, retrofit2.CallAdapter.Factory callAdapterFactory, d0_2.b_2 builder, Class type) {
        list.add(el.a_2.c());
        builder.a(callAdapterFactory);
        return builder.c().b(type);
    }

    /**
     * Example: concat("count", 42) returns "count42".
     */
    public static String concat(String text, long number) {
        return text + number;
    }

    /**
     * The match is case-sensitive: only "deprecated" maps to 1. Null throws NullPointerException,
     * and any other name, such as "Deprecated", throws IllegalArgumentException.
     */
    public static int parseTypeInfoType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("deprecated")) {
            return 1;
        }
        throw new IllegalArgumentException("No enum constant com.ibm.icu.impl.locale.KeyTypeData.TypeInfoType.".concat(name));
    }

    @Override
    public Object apply(Object pin, Object vin, Object id) {
        // Arguments arrive in pin, vin, id order, matching the PinVinId constructor; a non-String
        // argument fails its cast before any null check.
        String pinValue = (String) pin;
        String vinValue = (String) vin;
        String idValue = (String) id;
        Intrinsics.checkNotNullParameter(pinValue, "pin");
        Intrinsics.checkNotNullParameter(vinValue, "vin");
        Intrinsics.checkNotNullParameter(idValue, "id");
        return new PelteVoPresenter.PinVinId(pinValue, vinValue, idValue);
    }
}
