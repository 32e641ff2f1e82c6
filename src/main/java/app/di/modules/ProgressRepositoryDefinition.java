/*
 * Constructs a new ZenvoVioItemFactory on each call to z around the PelteVoMessageFormatter
 * resolved from the calling scope. GuardianModuleLoader fills that type with the formatter it is
 * given, so the factory shares that caller-owned formatter with the view models resolving the same
 * type.
 */
package app.di.modules;

import zenvovio.ui.ZenvoVioItemFactory;
import app.alarm2.PelteVoMessageFormatter;

// Koin singleton factory for the schedule item factory
public final class ProgressRepositoryDefinition extends rg.k_2 implements qg.p_2 {
    public static final ProgressRepositoryDefinition INSTANCE = new ProgressRepositoryDefinition();

    public ProgressRepositoryDefinition() {
        super(2);
    }

    @Override
    public ZenvoVioItemFactory z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ZenvoVioItemFactory((PelteVoMessageFormatter) scope.get(rg.u_2.a(PelteVoMessageFormatter.class), null, null));
    }
}
