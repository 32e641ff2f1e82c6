/*
 * Touch-animation view for the lock/unlock control that gets its presenter from the application
 * component when constructed and forwards its callbacks to it. refresh, dismissAlert, showError
 * and onRetry each call one presenter method: onViewAttached, detachView, onStop and attachView
 * respectively.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.content.Context;
import android.util.AttributeSet;

import app.di2.AppComponent2;

import app.remote3.RemoteFunctionModule;

import animation.TouchAnimationView;

import com.prireto.jaguar.application.JLRApplication;
import remotefunction.view.RemoteButtonView;

public class LockUnlockButton extends TouchAnimationView implements LockUnlockButtonPresenter.View2 {
    public LockUnlockButtonPresenter presenter;

    public LockUnlockButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent2 component = JLRApplication.fromContext(context).appComponent;
        // A fresh RemoteFunctionModule is built for each button from the app component, and its
        // lockButtonPresenter provider supplies the instance.
        presenter = new RemoteFunctionModule(component).lockButtonPresenter.get();
    }

    /**
     * RemoteLockView reads this to forward its header state calls to the button's presenter.
     */
    public RemoteButtonView getViewModel() {
        return presenter;
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }
}
