package com.prireto.jaguar.feature.main.journeys;

/**
 * The application component's journeysRepository binding. The code names this type only in the
 * component accessors and providers that hand it on; nothing calls a member of it.
 */
public final class JourneysRepository {
}
