/*
 * Sets flag.a on the shared s_2 to true when b receives a class id equal to c0_2.b. a does
 * nothing, and b always returns null.
 */
package app.filter;

import oh.c0_2;

import rg.i;
import rg.s_2;

import xh.n_2;

public final class MatchFlagListener implements n_2.c_2 {
    public final s_2 flag;

    public MatchFlagListener(s_2 flag) {
        this.flag = flag;
    }

    @Override // xh.n_2.c_2
    public final void a() {
    }

    @Override // xh.n_2.c_2
    public final n_2.a_2 b(ei.b_2 classId, lh.a_2 source) {
        if (i.a(classId, c0_2.b)) {
            this.flag.a = true;
        }
        return null;
    }
}
