package modules;

import app.di.NetworkModule;

/**
 * Hands out what a module carries, selected by kind. Kind 2 gives the ActionSource that
 * ViewModelComponent's NetworkModule holds.
 */
public final class ModuleProvider implements cg.a_2 {
    public final int kind;

    public final Object module;

    public ModuleProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return ((NetworkModule) this.module).networkService;
            default:
                throw new IllegalStateException("ModuleProvider kind " + this.kind);
        }
    }
}
