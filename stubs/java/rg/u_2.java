// Stand-in: kotlin.jvm.internal.Reflection under its shrunk name rg.u_2: a(Class) is
// getOrCreateKotlinClass; the field a hands lambdas to renderLambdaToString (f).
package rg;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public String f(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
