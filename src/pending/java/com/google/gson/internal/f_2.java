/*
 * Chooses how to create instances for a type token, trying in turn a creator registered for the
 * full type, one registered for the raw class, the class's declared no-argument constructor, a
 * default container matched by interface, and finally e_2. The registry map is kept as passed in
 * and only read here.
 */
package com.google.gson.internal;

import ah.w0_2;

import app.remote2.y;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class f_2 {
    public final m3.b_2 b = m3.b_2.a;
    public final Map<Type, com.google.gson.f_2<?>> a;

    public f_2(Map<Type, com.google.gson.f_2<?>> map) {
        this.a = map;
    }

    public final <T> o<T> a(n3.a_2<T> typeToken) {
        g noArgConstructor;
        Type type = typeToken.b;
        Class<? super T> rawType = typeToken.a;
        // Exact-type lookup comes first, so a creator registered for a parameterized type wins
        // over one for its raw class.
        com.google.gson.f_2<?> typeCreator = this.a.get(type);
        if (typeCreator != null) {
            return new f_2$a(typeCreator, type);
        }
        com.google.gson.f_2<?> rawTypeCreator = this.a.get(rawType);
        if (rawTypeCreator != null) {
            return new f_2$b(rawTypeCreator, type);
        }
        try {
            Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                this.b.a(declaredConstructor);
            }
            noArgConstructor = new g(declaredConstructor);
        } catch (NoSuchMethodException unused) {
            noArgConstructor = null;
        }
        if (noArgConstructor != null) {
            return (o<T>) noArgConstructor;
        }
        // Narrower interfaces are tested before wider ones, since a SortedSet is also a Set and a
        // ConcurrentNavigableMap is also a ConcurrentMap; a Map with no type arguments, or whose
        // first argument resolves to String, gets d_2, and other keys get y.
        o objectConstructor = Collection.class.isAssignableFrom(rawType) ? SortedSet.class.isAssignableFrom(rawType) ? new h_2() : EnumSet.class.isAssignableFrom(rawType) ? new i(type) : Set.class.isAssignableFrom(rawType) ? new j_2() : Queue.class.isAssignableFrom(rawType) ? new androidx.navigation.s_2() : new w0_2() : Map.class.isAssignableFrom(rawType) ? ConcurrentNavigableMap.class.isAssignableFrom(rawType) ? new k_2() : ConcurrentMap.class.isAssignableFrom(rawType) ? new b_2() : SortedMap.class.isAssignableFrom(rawType) ? new c_2() : (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(a_2.e(a_2.a(((ParameterizedType) type).getActualTypeArguments()[0])))) ? new d_2() : new y() : null;
        if (objectConstructor != null) {
            return objectConstructor;
        }
        return (o<T>) new e_2(rawType, type);
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
