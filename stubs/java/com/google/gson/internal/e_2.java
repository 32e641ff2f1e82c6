// Stand-in: Gson's last-resort object constructor (e_2 under its shrunk name), which allocates an instance without
// calling a constructor; hands on to Gson's own UnsafeAllocator.
package com.google.gson.internal;

import java.lang.reflect.Type;

public final class e_2<T> implements o<T> {
    private final UnsafeAllocator allocator = UnsafeAllocator.create();
    private final Class<? super T> rawType;
    private final Type type;

    public e_2(Class<? super T> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T e() {
        try {
            return (T) this.allocator.newInstance(this.rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.type + ". Registering an"
                    + " InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
