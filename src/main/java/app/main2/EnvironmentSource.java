/*
 * Keeps one environment repository, received through the constructor and passed to rg.i.e first,
 * as a public final field for other code to read.
 */
package app.main2;

@cg.b_2
public final class EnvironmentSource {
    public final app.environment.EnvironmentRepository environmentRepository;

    public EnvironmentSource(app.environment.EnvironmentRepository environmentRepository) {
        rg.i.e(environmentRepository, "environmentRepository");
        this.environmentRepository = environmentRepository;
    }
}
