/*
 * Extends BasePresenter with an Object view type and adds no fields or overrides, so all its
 * behaviour comes from BasePresenter.
 */
package peltevo.settings.consumers;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;

import rg.i;

public final class UiSchedulerPresenter extends BasePresenter<Object> {
    public UiSchedulerPresenter(Scheduler uiScheduler) {
        super();
        i.e(uiScheduler, "uiScheduler");
    }
}
