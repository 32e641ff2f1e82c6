/*
 * Holds one value tagged with a kind: either an ArrayList that serves as a buffer through add,
 * addSpread, size and toArray, or a ConfigModule whose AppConfig get() returns. The list methods
 * cast value to ArrayList, so they need an object built with the size constructor or given an
 * ArrayList.
 */
package app.mapping;


import config.AppConfig;
import config.ConfigModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ObjectList implements cg.a_2 {
    public final int kind;
    public final Object value;

    /**
     * size is only the initial capacity; the list starts empty and kind is set to 2.
     */
    public ObjectList(int size) {
        this.kind = 2;
        this.value = new ArrayList<Object>(size);
    }

    public ObjectList(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final void add(Object item) {
        ((ArrayList) this.value).add(item);
    }

    // Adds every element of an array, collection, iterable or iterator
    public final void addSpread(Object obj) {
        // A null argument adds nothing instead of failing.
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ((ArrayList) this.value).ensureCapacity(((ArrayList) this.value).size() + objArr.length);
                Collections.addAll((ArrayList) this.value, objArr);
                return;
            }
            return;
        }
        // Checked before Iterable because every Collection is also Iterable, so collections take
        // the bulk addAll path.
        if (obj instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            for (Object o : (Iterable<?>) obj) {
                ((ArrayList) this.value).add(o);
            }
            return;
        }
        // Draining consumes the iterator, which is exhausted afterwards.
        if (obj instanceof Iterator) {
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                ((ArrayList) this.value).add(it.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
    }

    public final int size() {
        return ((ArrayList) this.value).size();
    }

    /**
     * Follows ArrayList.toArray: an array that is large enough is filled and returned, otherwise a
     * new array of the same runtime type is allocated.
     */
    public final Object[] toArray(Object[] objArr) {
        return ((ArrayList) this.value).toArray(objArr);
    }

    @Override
    public final Object get() {
        // Every kind is cast to ConfigModule.
        switch (this.kind) {
            default:
                {
                    AppConfig config = ((ConfigModule) this.value).config;
                    com.google.gson.internal.c_2.d(config);
                    return config;
                }
        }
    }
}
