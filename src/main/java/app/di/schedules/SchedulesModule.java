/*
 * An empty class with no fields or methods; SchedulesModuleProvider creates its instances.
 */
package app.di.schedules;

@cg.b_2
public final class SchedulesModule {
}
