/*
 * Creates instances by calling a stored constructor with no arguments.
 */
package com.google.gson.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class g implements o<Object> {
    public final Constructor a;

    public g(Constructor constructor) {
        this.a = constructor;
    }

    @Override
    public final Object e() {
        try {
            // newInstance with a null argument array runs the constructor with no arguments.
            return this.a.newInstance(null);
        } catch (InstantiationException e) {
            StringBuilder message = androidx.activity.e_2.b("Failed to invoke ");
            message.append(this.a);
            message.append(" with no args");
            throw new RuntimeException(message.toString(), e);
        } catch (InvocationTargetException e) {
            StringBuilder message = androidx.activity.e_2.b("Failed to invoke ");
            message.append(this.a);
            message.append(" with no args");
            throw new RuntimeException(message.toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
