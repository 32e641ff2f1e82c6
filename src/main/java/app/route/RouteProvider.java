package app.route;

/**
 * Source of the route gate of the journey map: AmapJourneyMapPresenter loads and draws the
 * journey's route only when getRoute gives true, and reports an error otherwise.
 */
public interface RouteProvider {
    Boolean getRoute();
}
