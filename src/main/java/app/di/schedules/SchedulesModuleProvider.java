/*
 * Creates a new SchedulesModule on each get(); SingletonHolder keeps one provider instance, built
 * when that nested class is initialized.
 */
package app.di.schedules;

public final class SchedulesModuleProvider implements bg.b_2 {

    @Override
    public final Object get() {
        SchedulesModule result = new SchedulesModule();
        return result;
    }

    public static final class SingletonHolder {
        public static final SchedulesModuleProvider instance;

        static {
            instance = new SchedulesModuleProvider();
        }
    }
}
