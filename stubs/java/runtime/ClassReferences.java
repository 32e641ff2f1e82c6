// Stand-in: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the renamed name
// runtime.ClassReferences.of.
package runtime;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static kotlin.reflect.KClass of(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
