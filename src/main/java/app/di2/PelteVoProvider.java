/*
 * Does two separate jobs over the same pair of fields. resolveClass looks up class descriptors and
 * needs dependency to be the f_2 passed to the first constructor, while get() needs dependency to
 * be the AppModule passed to the second. The first constructor fills provider with ph.h_2.a; the
 * second stores the supplier that get() reads. get() returns an AlertStateSource obtained through
 * MiscUtils.createEmitter.
 */
package app.di2;

import app.alarm.ui.AlertStateSource;
import app.di.modules.GuardianModuleLoader;
import app.utils.MiscUtils;
import fg.t;
import gh.e_2;
import gh.h_2;
import mh.s_2;
import nh.c_2;
import oi.k_2;
import ph.h_2$a;
import rh.f_2;
import sh.m_2;
import sh.n_2;
import vh.g;

public final class PelteVoProvider implements bg.b_2 {

    public final Object dependency;
    public final Object provider;

    public PelteVoProvider(f_2 moduleDescriptor) {
        h_2$a provider2 = ph.h_2.a;
        this.dependency = moduleDescriptor;
        this.provider = provider2;
    }

    public PelteVoProvider(AppModule module, cg.a_2 provider) {
        this.dependency = module;
        this.provider = provider;
    }

    // Nested classes are looked up in the scope of their outer class, others in their package.
    public final e_2 resolveClass(g javaClass) {
        var fqName = javaClass.d();
        if (fqName != null) {
            // javaClass.L() is called only when fqName is non-null, and its result is not kept.
            javaClass.L();
        }

        s_2 parent = javaClass.u();
        e_2 result = null;
        // The recursion goes up through u() one level per nesting depth. A null at any level,
        // whether from the parent lookup, its F0() scope or the name lookup, makes this branch
        // return null, and a match that is not an e_2 also counts as not found.
        if (parent != null) {
            e_2 parentClassDescriptor = resolveClass(parent);
            k_2 memberScope = null;
            if (parentClassDescriptor != null) {
                memberScope = parentClassDescriptor.F0();
            }

            h_2 descriptor = null;
            if (memberScope != null) {
                descriptor = memberScope.f(javaClass.getName(), c_2.FROM_JAVA_LOADER);
            }

            if (descriptor instanceof e_2) {
                return (e_2) descriptor;
            }
            return result;
        }

        // A top-level class without fqName has nothing to look up in a package, so null is
        // returned.
        if (fqName == null) {
            return null;
        }

        // This cast throws ClassCastException when the instance came from the AppModule
        // constructor.
        var moduleDescriptor = (f_2) dependency;
        m_2 pkgView = t.L(moduleDescriptor.c(fqName.e()));
        // When t.L yields null the method returns null, since result is still unset at this point.
        if (pkgView != null) {
            n_2 scope = pkgView.j.d;
            result = scope.v(javaClass.getName(), javaClass);
        }

        return result;
    }

    @Override
    public final Object get() {
        AppModule module = (AppModule) dependency;
        // The loader is fetched from the supplier on every call, before module.getClass() rejects
        // a null module.
        GuardianModuleLoader loader = (GuardianModuleLoader) ((cg.a_2) provider).get();
        module.getClass();
        rg.i.e(loader, "pelteVo");

        // The returned instance is looked up in Koin by AlertStateSource, with qualifier and
        // parameters null.
        AlertStateSource instance = (AlertStateSource) MiscUtils.createEmitter(1, new al.a_2(AlertStateSource.class, null, null)).getValue();
        com.google.gson.internal.c_2.d(instance);
        return instance;
    }
}
