// Stand-in for Koin's KoinJavaComponent inject lambda under its shrunk name al.a_2: invoked (by a
// lazy), it resolves the class from the global Koin through the real KoinJavaComponent.get.
package al;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class a_2 implements Function0<Object> {
    private final Class<?> clazz;
    private final Qualifier qualifier;
    private final Function0<? extends ParametersHolder> parameters;

    public a_2(Class<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return KoinJavaComponent.get(clazz, qualifier, parameters);
    }
}
