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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.access;
    }
}
