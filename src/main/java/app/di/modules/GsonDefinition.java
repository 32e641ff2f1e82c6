/*
 * Builds a new AlarmMapperImpl on each call to z, wrapping the Gson that the calling scope
 * resolves; the class holds no state, so the single INSTANCE can serve every registration.
 */
package app.di.modules;

import com.google.gson.Gson;
import app.alarm.AlarmMapperImpl;

// Koin singleton factory for the Gson based alarm mapper
public final class GsonDefinition extends rg.k_2 implements qg.p_2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public AlarmMapperImpl z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        // With no Gson definition loaded, Koin's scope.get throws before the mapper is
        // constructed.
        return new AlarmMapperImpl((Gson) scope.get(rg.u_2.a(Gson.class), null, null));
    }
}
