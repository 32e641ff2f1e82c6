package app.core;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;

import rg.q;

public final class PelteVoStatusGetter extends q {
    /**
     * The getter holds no state, so one shared instance serves every mapper.
     */
    public static final PelteVoStatusGetter instance = new PelteVoStatusGetter();

    public PelteVoStatusGetter() {
        super(PelteVoStatus.class, "status", "getStatus()Lcom/prireto/jaguar/api/peltevo/Status;");
    }

    /**
     * The input is cast, so any value other than a PelteVoStatus throws ClassCastException.
     */
    @Override
    public final Object get(Object status) {
        return ((PelteVoStatus) status).getStatus();
    }
}
