/*
 * Registers five caller-supplied objects as root-scope Koin singletons in a fresh module, joins
 * that module with eight modules from ClimateEvents into the modules list, and loads the list into
 * Koin during construction. Each registration pairs a holder definition class, whose z returns the
 * held object, with the type it is keyed by. If a global Koin instance already exists, the list is
 * loaded into it. Otherwise the constructor starts Koin under a lock on GlobalContext, so building
 * this class is itself the side effect, and the object only keeps the list.
 */
package app.di.modules;

import android.content.Context;

import java.util.List;

import app.alarm2.PelteVoNavigator;
import app.alarm2.Analytics;
import app.alarm2.PelteVoStateSource;
import app.alarm2.AccessRepository;
import app.alarm2.PelteVoMessageFormatter;

public final class GuardianModuleLoader {
    /**
     * Holds nine modules with the guardian module first; it is assigned before Koin is touched, so
     * it is filled on every return path.
     */
    public final List<org.koin.core.module.Module> modules;

    /**
     * The context is used only when this call starts Koin; when a Koin instance is already running
     * it goes unused.
     */
    public GuardianModuleLoader(Context context, PelteVoNavigator navigator, Analytics repository, PelteVoStateSource pelteVoStateSource, AccessRepository accessRepository, PelteVoMessageFormatter pelteVoMessageFormatter) {
        // Module exposing the supplied instances as singletons
        org.koin.core.module.Module guardianModule = new org.koin.core.module.Module(false);
        // Every definition below is declared in the root scope, keyed only by its type, with a
        // null qualifier and no secondary types.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        SettingsSingletonDefinition settingsSingletonDefinition = new SettingsSingletonDefinition(navigator);
        org.koin.core.instance.SingleInstanceFactory definition = e.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, rg.u_2.a(PelteVoNavigator.class), null, settingsSingletonDefinition, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), guardianModule);
        // This follows the flag the module was built with, false above, so as written none of the
        // five factories is queued for eager creation; the same check repeats after each
        // registration.
        if (guardianModule.getCreatedAtStart()) {
            guardianModule.getEagerInstances().add(definition);
        }
        ScheduleRepositoryDefinition scheduleRepositoryDefinition = new ScheduleRepositoryDefinition(repository);
        definition = e.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, rg.u_2.a(Analytics.class), null, scheduleRepositoryDefinition, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), guardianModule);
        if (guardianModule.getCreatedAtStart()) {
            guardianModule.getEagerInstances().add(definition);
        }
        GuardianSettingsDefinition guardianSettingsDefinition = new GuardianSettingsDefinition(pelteVoStateSource);
        definition = e.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, rg.u_2.a(PelteVoStateSource.class), null, guardianSettingsDefinition, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), guardianModule);
        if (guardianModule.getCreatedAtStart()) {
            guardianModule.getEagerInstances().add(definition);
        }
        AccessDefinition accessDefinition = new AccessDefinition(accessRepository);
        definition = e.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, rg.u_2.a(AccessRepository.class), null, accessDefinition, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), guardianModule);
        if (guardianModule.getCreatedAtStart()) {
            guardianModule.getEagerInstances().add(definition);
        }
        StatusRepositoryDefinition statusRepositoryDefinition = new StatusRepositoryDefinition(pelteVoMessageFormatter);
        definition = e.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, rg.u_2.a(PelteVoMessageFormatter.class), null, statusRepositoryDefinition, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), guardianModule);
        if (guardianModule.getCreatedAtStart()) {
            guardianModule.getEagerInstances().add(definition);
        }
        // The size must match the nine assignments below; an unfilled slot would stay null inside
        // the list.
        org.koin.core.module.Module[] moduleArray = new org.koin.core.module.Module[9];
        moduleArray[0] = guardianModule;
        moduleArray[1] = ClimateEvents.alarmModule;
        moduleArray[2] = ClimateEvents.scheduleModule;
        moduleArray[3] = ClimateEvents.viewModelModule;
        moduleArray[4] = ClimateEvents.repositoryModule;
        moduleArray[5] = ClimateEvents.storageModule;
        moduleArray[6] = ClimateEvents.networkModule;
        moduleArray[7] = ClimateEvents.mapperModule;
        moduleArray[8] = ClimateEvents.socketModule;
        this.modules = cf.d_2.o(moduleArray);
        // Load into the running Koin instance, or start one if none is running yet
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            koin.loadModules(this.modules, true);
            return;
        }
        // Checked again under the lock. If another thread started Koin after the unlocked read, the
        // modules are loaded into that running instance.
        Object lock = org.koin.core.context.GlobalContext.INSTANCE;
        synchronized (lock) {
            // A new KoinApplication is created on every pass through the lock and is simply
            // dropped when the second check finds Koin already running.
            org.koin.core.KoinApplication application = org.koin.core.KoinApplication.Companion.init();
            if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() == null) {
                // Koin is registered before the modules are loaded and createEagerInstances() runs, so later
                // loaders take the early-return path.
                org.koin.core.context.GlobalContext.INSTANCE.startKoin(application);
                jj.p0_2.b(application, context);
                // Modules go in after the call that receives the context and before eager
                // creation, so any eager singleton can resolve the guardian instances.
                application.modules(this.modules);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                application.createEagerInstances();
                return;
            }
            // Koin is running by now: load the modules into the running instance.
            org.koin.core.context.GlobalContext.INSTANCE.get().loadModules(this.modules, true);
        }
    }
}
