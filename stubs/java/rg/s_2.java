// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under its shrunk name rg.s_2 (a is element).
package rg;

import java.io.Serializable;

public final class s_2 implements Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
