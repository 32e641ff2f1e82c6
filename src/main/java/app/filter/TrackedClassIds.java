/*
 * When the class loads, builds IDS, an insertion-ordered set of ids from six fixed names via
 * ei.b_2.l, and SINGLE_ID from one more name the same way.
 */
package app.filter;

import app.compat.ServiceUtils;

import ei.c_2;

import java.util.LinkedHashSet;

import oh.d0_2;

public final class TrackedClassIds {
    public static final LinkedHashSet IDS;
    public static final ei.b_2 SINGLE_ID;

    static {
        Iterable iterable = ServiceUtils.listOfElements(new c_2[]{d0_2.a, d0_2.h, d0_2.i, d0_2.c, d0_2.d, d0_2.f});
        LinkedHashSet set = new LinkedHashSet<>();
        for (c_2 fqName : (Iterable<c_2>) iterable) {
            set.add(ei.b_2.l(fqName));
        }
        IDS = set;
        SINGLE_ID = ei.b_2.l(d0_2.g);
    }
}
