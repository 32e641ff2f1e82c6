package app.alarm2;

/**
 * The guardian-mode alarm repository under the name the Koin module registers it by
 * (GuardianModuleLoader); the schedule, alarm and view-model definitions hand it on wherever an
 * AlarmRepository is needed.
 */
public interface AccessRepository extends AlarmRepository {
}
