// Stand-in: kotlin.jvm.internal.ArrayIterator under its shrunk name rg.a_2: iterates an array.
package rg;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public a_2(T[] array) {
        i.e(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
