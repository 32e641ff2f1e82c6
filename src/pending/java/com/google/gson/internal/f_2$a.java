/*
 * Adapts a com.google.gson.f_2 creator to o: each e() call returns whatever the creator's a()
 * yields.
 */
package com.google.gson.internal;

import java.lang.reflect.Type;

public final class f_2$a implements o {
    public final com.google.gson.f_2 val$a;

    public f_2$a(com.google.gson.f_2 creator, Type type) {
        this.val$a = creator;
    }

    @Override
    public final Object e() {
        return this.val$a.a();
    }
}
