/*
 * Hands back the AccessRepository given to its constructor on every call to z and never builds a
 * new one, so all consumers share that caller-owned object; GuardianModuleLoader registers it in
 * the root scope as a Singleton keyed by AccessRepository.
 */
package app.di.modules;

import app.alarm2.AccessRepository;

// Koin singleton definition handing out the supplied access repository
public final class AccessDefinition extends rg.k_2 implements qg.p_2 {
    public final AccessRepository access;

    public AccessDefinition(AccessRepository accessRepository) {
        super(2);
        this.access = accessRepository;
    }

    @Override
    public AccessRepository z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.access;
    }
}
