// Stand-in: kotlin.Unit under the renamed name common.VoidResult; INSTANCE is the real Unit.
package common;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
