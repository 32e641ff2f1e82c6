/*
 * Presenter for the licences screen. When a view attaches, it follows the session's signed-in
 * observable on uiScheduler and passes each value to the view through a CallbackDispatcher, kept
 * as a view disposable. Each call to onViewAttached asks the navigator for the LICENSE_INFORMATION
 * screen.
 */
package com.prireto.jaguar.feature.more.licences;

import app.auth.AuthSession;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Scheduler;

import app.core.CallbackDispatcher;

import app.navigation.intents.ScreenNavigator;

import app.ui.base.AlertPresenter;

public final class LicencesPresenter extends BasePresenter<LicencesPresenter.LicencesView> {
    public final AuthSession licenceRepository;
    public final Scheduler uiScheduler;
    public final ScreenNavigator navigator;

    /**
     * The parameter j is the UI scheduler and is stored as uiScheduler.
     */
    public LicencesPresenter(AuthSession licenceRepository, ScreenNavigator navigator, Scheduler j) {
        this.licenceRepository = licenceRepository;
        this.uiScheduler = j;
        this.navigator = navigator;
    }

    /**
     * Extending AlertView2 lets one view implementation serve both this presenter and an
     * AlertPresenter.
     */
    public interface LicencesView extends AlertPresenter.AlertView2 {
        void loadLicences();
    }

    @Override
    public final void attachView(final LicencesView view) {
        super.attachView(view);
        // Kept as a view disposable, so the signed-in subscription lasts only while this view
        // stays attached.
        this.addViewDisposable(this.licenceRepository.getSignedInObservable()
                .C(uiScheduler)
                .subscribe(new CallbackDispatcher(4, view)));
    }

    @Override
    public final void onViewAttached(LicencesView view) {
        // Runs on every onViewAttached, so navigation is requested each time rather than once.
        navigator.navigateTo(Screen.LICENSE_INFORMATION);
    }
}
