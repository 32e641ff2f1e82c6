/*
 * Presenter base that follows the screen stream of a ScreenNavigator while a view is attached. On
 * detach, it navigates to the remembered screen if one is set.
 */
package app.presenter;

import animation.ConsumerDispatcher;

import app.navigation.intents.ScreenNavigator;

import com.prireto.jaguar.base.BasePresenter;

import com.prireto.jaguar.router.Screen;

import jalvano.FailureConsumer;

import logging.Logger;

import rg.i;

public class RouterPresenter<T> extends BasePresenter<T> {

    public final ScreenNavigator routerRepository;
    public Screen screen;

    public RouterPresenter(ScreenNavigator routerRepository) {
        i.e(routerRepository, "routerRepository");
        this.routerRepository = routerRepository;
    }

    @Override
    public void attachView(T view) {
        i.c(view);
        super.attachView(view);

        // The subscription is registered through addViewDisposable, and stream errors reach a
        // FailureConsumer on the root logger rather than the success handler.
        addViewDisposable(
                routerRepository.observeScreens()
                        .r()
                        .subscribe(new ConsumerDispatcher(11, this),
                                new FailureConsumer(Logger.root, 2))
        );
    }

    @Override
    public final void detachView() {
        super.detachView();
        Screen screen = this.screen;
        // A null screen means detach does nothing beyond the base cleanup.
        if (screen != null) {
            this.routerRepository.navigateTo(screen);
        }
    }
}
