// Stand-in: kotlin.collections.EmptyList under the renamed name fg.EmptyList; INSTANCE is fg.v_2's
// one empty list.
package fg;

public final class EmptyList {
    public static final v_2 INSTANCE = v_2.a;

    private EmptyList() {
    }
}
