/*
 * Provides a bit-mask test, a four-way Boolean OR for RxJava's Function4, and an o whose e()
 * returns a new ConcurrentSkipListMap on each call.
 */
package com.google.gson.internal;

import io.reactivex.functions.Function4;

import java.util.concurrent.ConcurrentSkipListMap;

public class k_2 implements o, Function4 {
    public static boolean[] a = new boolean[3];

    /**
     * True only when every mask bit is set: c(6, 4) is true and c(6, 5) is false.
     */
    public static final boolean c(int value, int mask) {
        return (value & mask) == mask;
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        rg.i.f(t3, "t3");
        rg.i.f(t4, "t4");
        return Boolean.valueOf(((Boolean) t1).booleanValue() | ((Boolean) t2).booleanValue() | ((Boolean) t3).booleanValue() | ((Boolean) t4).booleanValue());
    }

    @Override
    public Object e() {
        return new ConcurrentSkipListMap();
    }
}
