/*
 * Builds an empty EnumSet for the element class given by the type's first type argument.
 */
package com.google.gson.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class i implements o<Object> {
    public final Type a;

    public i(Type type) {
        this.a = type;
    }

    @Override
    public final Object e() {
        Type type = this.a;
        // A raw EnumSet has no argument to read, and an argument that is not a Class, such as a
        // wildcard or type variable, cannot name the element class; both cases throw
        // com.google.gson.j_2.
        if (!(type instanceof ParameterizedType)) {
            StringBuilder message = androidx.activity.e_2.b("Invalid EnumSet type: ");
            message.append(this.a.toString());
            throw new com.google.gson.j_2(message.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        StringBuilder message = androidx.activity.e_2.b("Invalid EnumSet type: ");
        message.append(this.a.toString());
        throw new com.google.gson.j_2(message.toString());
    }
}
