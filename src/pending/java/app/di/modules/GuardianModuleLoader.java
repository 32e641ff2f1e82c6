package app.di.modules;

import android.content.Context;

import java.util.List;

import app.alarm2.PelteVoNavigator;
import app.alarm2.Analytics;
import app.alarm2.PelteVoStateSource;
import app.alarm2.AccessRepository;
import app.alarm2.PelteVoMessageFormatter;

public final class GuardianModuleLoader {
    public final List<uk.a_2> modules;

    /**
     * Registers the five caller-supplied objects as singletons and collects nine modules with this
     * one first. It then loads them into the running Koin instance, or starts one with the given
     * context.
     */
    public GuardianModuleLoader(Context context, PelteVoNavigator navigator, Analytics repository, PelteVoStateSource pelteVoStateSource, AccessRepository accessRepository, PelteVoMessageFormatter pelteVoMessageFormatter) {
        // Module exposing the supplied instances as singletons
        uk.a_2 guardianModule = new uk.a_2(false);
        wk.b_2 rootQualifier = xk.a_2.c;
        SettingsSingletonDefinition settingsSingletonDefinition = new SettingsSingletonDefinition(navigator);
        // Each supplied object gets its own definition, keyed by its class under the root
        // qualifier.
        sk.c_2 definition = e.a_2.d(new qk.a_2<>(rootQualifier, rg.u_2.a(PelteVoNavigator.class), null, settingsSingletonDefinition, 1), guardianModule);
        if (guardianModule.a) {
            guardianModule.c.add(definition);
        }
        ScheduleRepositoryDefinition scheduleRepositoryDefinition = new ScheduleRepositoryDefinition(repository);
        definition = e.a_2.d(new qk.a_2<>(rootQualifier, rg.u_2.a(Analytics.class), null, scheduleRepositoryDefinition, 1), guardianModule);
        if (guardianModule.a) {
            guardianModule.c.add(definition);
        }
        GuardianSettingsDefinition guardianSettingsDefinition = new GuardianSettingsDefinition(pelteVoStateSource);
        definition = e.a_2.d(new qk.a_2<>(rootQualifier, rg.u_2.a(PelteVoStateSource.class), null, guardianSettingsDefinition, 1), guardianModule);
        if (guardianModule.a) {
            guardianModule.c.add(definition);
        }
        AccessDefinition accessDefinition = new AccessDefinition(accessRepository);
        definition = e.a_2.d(new qk.a_2<>(rootQualifier, rg.u_2.a(AccessRepository.class), null, accessDefinition, 1), guardianModule);
        if (guardianModule.a) {
            guardianModule.c.add(definition);
        }
        StatusRepositoryDefinition statusRepositoryDefinition = new StatusRepositoryDefinition(pelteVoMessageFormatter);
        definition = e.a_2.d(new qk.a_2<>(rootQualifier, rg.u_2.a(PelteVoMessageFormatter.class), null, statusRepositoryDefinition, 1), guardianModule);
        if (guardianModule.a) {
            guardianModule.c.add(definition);
        }
        // Nine slots: the module built above, then the eight shared modules from ClimateEvents.
        uk.a_2[] moduleArray = new uk.a_2[9];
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
        nk.a_2 koin = b1.a_2.n;
        if (koin != null) {
            koin.a(this.modules, true);
            return;
        }
        // Checked again under the lock. If another thread set n after the unlocked read, this
        // constructor throws rk.c_2 instead of loading the modules.
        Object lock = b1.a_2.m;
        synchronized (lock) {
            nk.b_2 application = new nk.b_2();
            if (b1.a_2.n == null) {
                // n is assigned before the modules are loaded and application.a() runs, so later
                // loaders take the early-return path.
                b1.a_2.n = application.a;
                jj.p0_2.b(application, context);
                application.b(this.modules);
                eg.n_2 unit = eg.n_2.a;
                application.a();
                return;
            }
            throw new rk.c_2();
        }
    }
}
