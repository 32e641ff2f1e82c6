/*
 * c returns true for each item until the predicate matches one. From then on found[0] stays true,
 * so c returns false for that item and every later one, and a reports the flag.
 */
package app.sequence;

import qg.l_2;

public final class TakeUntilMatch extends cj.b_2.a_2 {
    public final l_2 predicate;
    public final boolean[] found;

    public TakeUntilMatch(l_2 predicate, boolean[] found) {
        this.predicate = predicate;
        this.found = found;
    }

    @Override
    public final Object a() {
        return this.found[0];
    }

    @Override
    public final boolean c(Object current) {
        if (((Boolean) ((l_2) this.predicate).s(current))) {
            this.found[0] = true;
        }
        return !this.found[0];
    }
}
