/*
 * Presenter that, when its enabled flag is true at view attach, runs a version check through the
 * injected AppUpdateChecker and routes the result to the attached view. The subscription is
 * registered through addDetachDisposable.
 */
package feature.update;

import animation.SwitchFunction2;
import app.core.CallbackDispatcher;
import app.remote2.ActionHandler;
import app.remote2.ResultFilter;
import app.update.AppUpdateChecker;
import app.update.UpdateScope;
import com.prireto.jaguar.api.update.AppVersion;
import com.prireto.jaguar.base.BasePresenter;

import java.util.Objects;

public final class AppVersionPresenter extends BasePresenter<AppVersionPresenter.AppVersionView> {
    public final boolean enabled;
    public final io.reactivex.n_2 scheduler;
    public final AppUpdateChecker versionUseCase;

    public interface AppVersionView {
        void showAppVersion();
    }

    public AppVersionPresenter(AppUpdateChecker appUpdateChecker, io.reactivex.android.schedulers.b_2 androidScheduler) {
        this.versionUseCase = appUpdateChecker;
        this.scheduler = androidScheduler;
        this.enabled = false;
    }

    @Override
    public final void onViewAttached(AppVersionView appVersionView) {
        if (this.enabled) {
            AppUpdateChecker checker = this.versionUseCase;
            AppVersion version = new AppVersion();
            // A fresh AppVersion request is built on each attach and sent through the checker's
            // api.
            io.reactivex.o source = checker.api.checkVersion(version);
            UpdateScope updateScope = checker.scope;
            // Throws NullPointerException here when the checker has no scope, before any stream is
            // built or subscribed.
            Objects.requireNonNull(updateScope);
            SwitchFunction2 mapper = new SwitchFunction2(6, updateScope);
            io.reactivex.internal.operators.single.t versionSingle = new io.reactivex.internal.operators.single.p_2<>(source, mapper).m(checker.scheduler);
            ResultFilter resultFilter = new ResultFilter(15);
            // Values pass ResultFilter(15) before reaching CallbackDispatcher(16, view), and
            // errors go to ActionHandler(21).
            addDetachDisposable(new io.reactivex.internal.operators.maybe.d_2<>(versionSingle, resultFilter).b(this.scheduler).subscribe(new CallbackDispatcher(16, appVersionView), new ActionHandler(21)));
        }
    }
}
