package jalvano;

import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;

import io.reactivex.functions.Function;

/**
 * Functions of the schedules screen, chosen by kind. Kind 8: the connection is back, so the
 * schedule state is loaded for the view again.
 */
public final class ScheduleService implements Function {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public ScheduleService(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final Object apply(Object value) {
        return ((SchedulesPresenter2) this.presenter).getScheduleState((SchedulesPresenter2.SchedulesView2) this.view);
    }
}
