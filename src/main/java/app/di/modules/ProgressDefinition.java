/*
 * Returns a newly constructed ZenvoVioMapper on each call to z. Nothing is resolved from the scope
 * or parameters, which are only passed to rg.i.e, so this factory cannot fail on a missing
 * dependency.
 */
package app.di.modules;

import app.peltevo.mapping.ZenvoVioMapper;

// Koin singleton factory for the schedule mapper
public final class ProgressDefinition extends rg.k_2 implements qg.p_2 {
    public static final ProgressDefinition INSTANCE = new ProgressDefinition();

    public ProgressDefinition() {
        super(2);
    }

    @Override
    public ZenvoVioMapper z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ZenvoVioMapper();
    }
}
