/*
 * A custom touch-animation view for the beep-and-flash button. It can load an animation named in
 * its XML attributes. It builds its presenter from a RemoteFunctionModule made on the
 * application's component. Its contract callbacks hand off to the presenter's lifecycle methods,
 * and getViewModel gives the hosting screen that same presenter as a RemoteControlView.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.s_2;

import animation.TouchAnimationView;

import app.di2.AppComponent;

import app.remote.resources.RemoteControlView;

import app.remote3.RemoteFunctionModule;

import app.ui.HtmlTextUtils;

import com.prireto.jaguar.application.JLRApplication;

public class BeepFlashButton extends TouchAnimationView implements BeepFlashButtonPresenter.BeepFlashButtonContract {
    public BeepFlashButtonPresenter presenter;

    public BeepFlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, s_2.d, 0, 0);
        try {
            // The first entry of the styled attribute set is read as an animation file name. When
            // it is null or empty, setAnimation is not called at all.
            String animationFileName = typedArray.getString(0);
            if (!HtmlTextUtils.isNullOrEmpty(animationFileName)) {
                animationView.setAnimation(animationFileName);
            }
        } finally {
            // This is in finally, so the TypedArray is recycled even when setAnimation throws.
            typedArray.recycle();
        }

        AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
        // A new module is built for each button instance, so each button has its own presenter.
        presenter = new RemoteFunctionModule(appComponent)
                .beepFlashButtonPresenter.get();
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }

    /**
     * BeepFlashView calls this in onFinishInflate and sends its display calls to the returned
     * presenter.
     */
    public RemoteControlView getViewModel() {
        return presenter;
    }
}
