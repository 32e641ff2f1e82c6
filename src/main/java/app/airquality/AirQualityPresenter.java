/*
 * Presents air quality data to an attached view. Attaching puts the view into a loading state with
 * an empty subtitle, then subscribes to the monitor's getMaybe source, passed through C with
 * subscribeScheduler and J with observeScheduler. The subscription is added to viewDisposables
 * through c.
 */
package app.airquality;

import app.remote2.ChainedCallback;
import app.di.features.AirQualityResultHandler;
import app.resources.ResourceProvider;
import app.vehicle.airquality.AirQualityMonitor;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.n_2;

import rg.i;

public final class AirQualityPresenter extends BasePresenter<AirQualityPresenter.AirQualityView> {

    public interface AirQualityView {
        void setLoading(boolean loading);

        void setSubtitle(String str);
    }

    public final ResourceProvider airQualityUseCase;
    public final n_2 subscribeScheduler;
    public final n_2 observeScheduler;
    public final AirQualityMonitor getAirQualityDataUseCase;

    public AirQualityPresenter(ResourceProvider useCase, n_2 subscribeScheduler, n_2 observeScheduler, AirQualityMonitor getAirQualityDataUseCase) {
        this.airQualityUseCase = useCase;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.getAirQualityDataUseCase = getAirQualityDataUseCase;
    }

    @Override
    public void attachView(AirQualityView view) {
        i.e(view, "view");
        super.attachView(view);
        // The view is set to loading with an empty subtitle before subscribing, so that state is
        // in place before either callback can run.
        view.setLoading(true);
        view.setSubtitle("");
        Disposable sub = this.getAirQualityDataUseCase.getMaybe()
                .C(this.subscribeScheduler)
                .J(this.observeScheduler)
                .subscribe(new AirQualityResultHandler(4, view, this),
                        new ChainedCallback(2, view, this));
        this.viewDisposables.c(sub);
    }
}
