package app.remote;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;

import rg.q;

/**
 * Property reference to PelteVoStatus.status. It is used as a mapper that turns each status
 * update into its Status.
 */
public final class PelteVoStatusProperty extends q {
    public static final PelteVoStatusProperty INSTANCE = new PelteVoStatusProperty();

    public PelteVoStatusProperty() {
        super(PelteVoStatus.class, "status", "getStatus()Lcom/prireto/jaguar/api/peltevo/Status;");
    }

    @Override
    public final Object get(Object obj) {
        // A non-PelteVoStatus argument throws ClassCastException.
        return ((PelteVoStatus) obj).getStatus();
    }
}
