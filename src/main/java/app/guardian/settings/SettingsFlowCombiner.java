/*
 * Three-argument coroutine step that combines the latest user settings entity and system settings
 * entity into one PelteVoSettings. r creates a fresh instance per invocation holding both
 * entities, and w then maps each one through the repository's mapper and builds the result.
 */
package app.guardian.settings;

import androidx.navigation.s_2;

import app.peltevo.settings.PelteVoSettings;

import app.settings.entity.SystemSettingsEntity;

import app.settings.entity.UserSettingsEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import qg.q;

@kg.e_2(c = "com.prireto.feature.peltevo.settings.api.SettingsRepository$settingsFlow$1", f = "GuardianSettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SettingsFlowCombiner extends kg.g implements q<Object, Object, Object, Object> {
    public UserSettingsEntity state;
    public SystemSettingsEntity settings;
    public final GuardianSettingsRepositoryImpl repository;

    // The 3 passed to the superclass matches the three arguments r receives: state, settings and
    // continuation.
    public SettingsFlowCombiner(GuardianSettingsRepositoryImpl guardianSettingsRepositoryImpl, Continuation<? super SettingsFlowCombiner> continuation) {
        super(3, (Continuation) continuation);
        this.repository = guardianSettingsRepositoryImpl;
    }

    @Override
    public final Object r(Object state, Object settings, Object continuation) {
        UserSettingsEntity userSettingsEntity = (UserSettingsEntity) state;
        SystemSettingsEntity systemSettingsEntity = (SystemSettingsEntity) settings;
        Continuation resultContinuation = (Continuation) continuation;
        // A new instance per call keeps each pair of entities in its own object, so overlapping
        // combinations never overwrite each other's fields.
        SettingsFlowCombiner settingsFlowCombiner = new SettingsFlowCombiner(repository, resultContinuation);
        settingsFlowCombiner.state = userSettingsEntity;
        settingsFlowCombiner.settings = systemSettingsEntity;
        return settingsFlowCombiner.w(Unit.INSTANCE);
    }

    @Override
    public final Object w(Object result) {
        cf.d_2.w(result);
        UserSettingsEntity userSettingsEntity = state;
        SystemSettingsEntity systemSettingsEntity = settings;
        // Dereferencing the mapper makes a missing one fail with NullPointerException before any
        // mapping happens.
        repository.mapper.getClass();
        // Converts the user entity with s_2.p and the system entity with s_2.o, in that argument
        // order.
        return new PelteVoSettings(s_2.p(userSettingsEntity), s_2.o(systemSettingsEntity));
    }
}
