package app.di.modules;

import app.alarm2.PelteVoMessageFormatter;

// Koin singleton definition handing out the supplied message formatter
public final class StatusRepositoryDefinition extends rg.k_2 implements qg.p_2 {
    public final PelteVoMessageFormatter status;

    public StatusRepositoryDefinition(PelteVoMessageFormatter pelteVoMessageFormatter) {
        super(2);
        this.status = pelteVoMessageFormatter;
    }

    @Override
    public PelteVoMessageFormatter z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return this.status;
    }
}
