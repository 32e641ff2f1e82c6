package provision;

/**
 * Hands out the one instance a screen's module was built with, on every get(). kind is the
 * binding's number (1: the screen's PermissionGateway); the instance is the same for every kind.
 */
public final class ModuleInstanceProvider implements cg.a_2 {
    public final int kind;
    public final Object instance;

    public ModuleInstanceProvider(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
