// Stand-in: kotlin.collections.CollectionsKt (its Iterable and List helpers) under the shrunk name
// fg.t; each member does what the Kotlin function of that place does.
package fg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class t {
    private t() {
    }

    /** asSequence */
    public static <T> r_2<T> D(Iterable<? extends T> iterable) {
        return new r_2<>(iterable);
    }

    /** contains */
    public static <T> boolean E(Iterable<? extends T> iterable, T element) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        for (T item : iterable) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** first */
    public static <T> T J(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** firstOrNull */
    public static <T> T L(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull: the element at index, or null outside the list */
    public static <T> T M(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * joinToString with the Kotlin default mask: bit 2 prefix, 4 postfix, 32 transform take their
     * defaults ("", "", none); limit and truncated are always the defaults (no limit).
     */
    public static <T> String Q(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (T element : iterable) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append(transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(element.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /** last */
    public static <T> T T(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** plus: the collection followed by the elements */
    public static <T> List<T> W(Iterable<? extends T> elements, Collection<? extends T> collection) {
        ArrayList<T> result = new ArrayList<>(collection);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }

    /** sortedWith */
    public static <T> List<T> d0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        ArrayList<T> result = i0(iterable);
        result.sort(comparator);
        return result;
    }

    /** toIntArray */
    public static int[] g0(Collection<Integer> collection) {
        int[] result = new int[collection.size()];
        int index = 0;
        for (Integer value : collection) {
            result[index++] = value;
        }
        return result;
    }

    /** toList */
    public static <T> List<T> h0(Iterable<? extends T> iterable) {
        return i0(iterable);
    }

    /** toMutableList */
    public static <T> ArrayList<T> i0(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) iterable);
        }
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** toMutableSet */
    public static <T> Set<T> k0(Iterable<? extends T> iterable) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** toSet */
    public static <T> Set<T> l0(Iterable<? extends T> iterable) {
        return k0(iterable);
    }

    /** zip */
    public static <T, R> List<Pair<T, R>> n0(Iterable<? extends T> first, Iterable<? extends R> second) {
        ArrayList<Pair<T, R>> result = new ArrayList<>();
        Iterator<? extends T> left = first.iterator();
        Iterator<? extends R> right = second.iterator();
        while (left.hasNext() && right.hasNext()) {
            result.add(new Pair<>(left.next(), right.next()));
        }
        return result;
    }
}
