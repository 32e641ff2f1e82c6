// Stand-in: helpers merged under the shrunk name aj.d_2: h androidx bundleOf, p KClass.java, b
// kotlinx MutableSharedFlow with its default mask (1 replay, 2 extra buffer, 4 overflow).
package aj;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class d_2 {
    private d_2() {
    }

    public static Bundle h(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T> Class<T> p(KClass<T> kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    public static <T> MutableSharedFlow<T> b(int replay, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        return SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }
}
