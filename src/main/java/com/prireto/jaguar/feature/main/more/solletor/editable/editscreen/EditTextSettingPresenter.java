/*
 * Shared presenter for screens that edit one vehicle text setting. Subclasses decide validation,
 * how the current value is read, how a new value is saved and which analytics event fires.
 * attachView combines the subclass's initial-value stream with the view's text changes, maps them
 * through a function bound to this presenter, and passes the result to the view's state consumer.
 * bindView, which subclasses call from onViewAttached, wires clear clicks and submitted text.
 * attachView's subscriptions go to addViewDisposable and bindView's to addDetachDisposable, both
 * kept by BasePresenter.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import analytics.AnalyticsTracker;

import callbacks.StateConsumer;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;

import app.mapping.ErrorConsumer;

import handlers.ErrorLogger;
import handlers.PresenterConsumer;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;

import app.journey.map.ActionConsumer;

import app.auth.tokens.ChainedFunction;

import app.navigation.intents.ScreenNavigator;

import app.expiry.LambdaDispatcher;

import app.mapping.DispatchingFunction;

import app.ui.base.AlertPresenter;

public abstract class EditTextSettingPresenter extends BasePresenter {
   /**
    * Shared with subclasses, which read the current value from it and save new values through it.
    */
   public final VehicleRepository repository;
   public final AnalyticsTracker analytics;
   public final ScreenNavigator navigator;

   public EditTextSettingPresenter(VehicleRepository repository, AnalyticsTracker analytics, ScreenNavigator navigator) {
      this.repository = repository;
      this.analytics = analytics;
      this.navigator = navigator;
   }

   public void bindView(EditTextSettingPresenter.EditTextSettingView view) {
      // Each clear click goes to a consumer bound to the view; errors go to ErrorLogger rather
      // than reaching subscribe without a handler.
      this.addDetachDisposable(view.clearClicks().subscribe(new ActionConsumer(4, view), new ErrorLogger(14)));
      // Each submitted string first passes through a function bound to this presenter.
      Observable submitted = view.submittedTexts().s(new DispatchingFunction(21, this));
      LambdaDispatcher onSubmit = new LambdaDispatcher(21, this);
      io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
      io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
      p_2 submittedWithHandler = new p_2<>(submitted, onSubmit, emptyConsumer, emptyAction);
      PresenterConsumer afterSubmit = new PresenterConsumer(23, this);
      // Order per item: the mapping function, then onSubmit, then afterSubmit, all bound to this
      // presenter; the final consumer and ErrorConsumer end the chain.
      this.addDetachDisposable(new p_2<>(submittedWithHandler, afterSubmit, emptyConsumer, emptyAction).subscribe(new MultiFunctionAdapter(12), new ErrorConsumer(28)));
   }

   @Override
   public final void attachView(Object o) {
      EditTextSettingPresenter.EditTextSettingView view = (EditTextSettingPresenter.EditTextSettingView) o;
      // The base attach runs before any subscription is made for this view.
      super.attachView(view);
      q0_2 initialValue = this.observeInitialValue();
      ParkedLocationObserver showInitialValue = new ParkedLocationObserver(21, view);
      io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
      io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
      // The initial-value stream and the live text stream are joined, mapped by a function bound
      // to this presenter, and delivered to a consumer bound to the view. The subscription is tied
      // to the view's attachment.
      this.addViewDisposable(io.reactivex.i.y(new p_2<>(initialValue, showInitialValue, emptyConsumer, emptyAction), view.observeText()).s(new ChainedFunction(25, this)).subscribe(new StateConsumer(2, view)));
   }

   public abstract void trackEvent();

   public abstract boolean isValid(String value);

   public abstract void saveValue(String vin, String value);

   public abstract q0_2 observeInitialValue();

   /**
    * Two strings, set once in the constructor and final afterwards.
    */
   public static final class TextPair {
      public final String first;
      public final String second;

      public TextPair(String first, String second) {
         this.first = first;
         this.second = second;
      }
   }

   /**
    * Contract EditTextSettingActivity implements: text, clear and submit streams flow out, while
    * setText and showState carry presenter results in.
    */
   public interface EditTextSettingView extends AlertPresenter.AlertView {
      q0_2 observeText();

      void setText(String text);

      io.reactivex.subjects.b_2 clearClicks();

      io.reactivex.subjects.b_2 submittedTexts();

      void showState(EditTextSettingPresenter.TextState state);
   }

   /**
    * The activity forwards each of these to its stateSubject unchanged.
    */
   public enum TextState {
      DEFAULT,
      CHANGED,
      GENERIC_ERROR,
      EMPTY_ERROR
   }
}
