package app.journeys;

/**
 * The application component's journeySettingsRepository binding. The code names this type only in the
 * component accessors and providers that hand it on; nothing calls a member of it.
 */
public final class JourneySettingsRepository {
}
