// Stand-in: e.a_2, a shrunk bucket of outlined library helpers: c(ch) is new StringBuilder with one
// char, d(definition, module) makes Koin's single-instance factory for a bean definition and
// registers it in the module under the definition's key.
package e;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder c(char first) {
        return new StringBuilder().append(first);
    }

    public static <T> SingleInstanceFactory<T> d(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(),
                definition.getScopeQualifier()), factory, false);
        return factory;
    }
}
