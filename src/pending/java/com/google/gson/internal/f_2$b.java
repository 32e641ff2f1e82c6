/*
 * Same adapter as f_2$a, chosen by f_2 when the creator is found under the raw class rather than
 * the full type.
 */
package com.google.gson.internal;

import java.lang.reflect.Type;

public final class f_2$b implements o {
    public final com.google.gson.f_2 val$a;

    public f_2$b(com.google.gson.f_2 creator, Type type) {
        this.val$a = creator;
    }

    @Override
    public final Object e() {
        return this.val$a.a();
    }
}
