/*
 * A touch-animated view that gets its ChargeButtonPresenter from the application's AppComponent
 * when it is built, and hands that presenter to ChargeView as its view model. Its screen callbacks
 * forward to the presenter: refresh starts state observation, onRetry binds the touch and move
 * streams, and showError and dismissAlert stop or detach it.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.content.Context;
import android.util.AttributeSet;

import animation.TouchAnimationView;

import chargebutton.ChargeButtonView;

import com.prireto.jaguar.application.JLRApplication;

import app.di2.AppComponent;

import app.remote3.RemoteFunctionModule;

public class ChargeButton extends TouchAnimationView implements ChargeButtonPresenter.ChargeButtonScreen {
  public ChargeButtonPresenter presenter;

  public ChargeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
    // Each view builds a new RemoteFunctionModule, and getViewModel returns the presenter it
    // provides.
    presenter = new RemoteFunctionModule(appComponent).chargeButtonPresenter.get();
  }

  public ChargeButtonView getViewModel() {
    return presenter;
  }

  /* ChargeButtonScreen */

  @Override
  public final void refresh() {
    presenter.observeState(this);
  }

  @Override
  public final void showError() {
    presenter.onStop();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public final void onRetry() {
    presenter.bind(this);
  }

  @Override
  public final void dismissAlert() {
    presenter.detachView();
  }
}
