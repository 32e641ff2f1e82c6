/*
 * Base activity for a screen that edits one vehicle text setting. It inflates and binds the
 * layout, acts as the presenter's view, and leaves titles, texts and the length limit to
 * subclasses. User actions leave through subjects: the clear button pushes a signal into
 * clearSubject, and the Done menu item pushes the current text into submitSubject. Presenter
 * states arrive through showState into stateSubject. Two consumers observe that subject: one from
 * onCreate, one from onCreateOptionsMenu for the Done item. Every subscription goes into a single
 * composite, which onDestroy disposes.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.FlowUtils;

import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import databinding.EditSettingTextBinding;
import app.ui.binding.ToolbarBinding;

import io.reactivex.internal.operators.observable.q0_2;

import app.auth.tokens.ResultMapper;

import app.mapping.DispatchingConsumer;
import reactive.MenuItemConsumer;

import app.ui.base.BaseActivity;

import app.compat.ViewFinder;

import app.view.text.TextChangeObservable;

public abstract class EditTextSettingActivity extends BaseActivity implements EditTextSettingPresenter.EditTextSettingView, View.OnClickListener {
   public static final int DEFAULT_FLAGS = 0;
   public EditSettingTextBinding binding;
   /**
    * Emits a fresh Object per clear-button click; only the event matters, not the value.
    */
   public final io.reactivex.subjects.b_2<Object> clearSubject = new io.reactivex.subjects.b_2<>();
   /**
    * Carries the input text at the moment Done is pressed.
    */
   public final io.reactivex.subjects.b_2<String> submitSubject = new io.reactivex.subjects.b_2<>();
   /**
    * Fed only by showState; the view consumer and the Done-item consumer both read it.
    */
   public final io.reactivex.subjects.a_2<EditTextSettingPresenter.TextState> stateSubject = new io.reactivex.subjects.a_2<>();
   /**
    * Owns every subscription this activity makes, so one call in onDestroy releases them all.
    */
   public io.reactivex.disposables.a_2 disposables;

   public EditTextSettingActivity() {
      this.disposables = new io.reactivex.disposables.a_2(0);
   }

   public abstract int getTitleTextId();

   public abstract int getDescriptionTextId();

   public abstract int getBodyTextId();

   public abstract int getValidationTextId();

   public abstract int getMaxLength();

   @Override
   public final void showState(EditTextSettingPresenter.TextState state) {
      this.stateSubject.onNext(state);
   }

   @Override
   public final io.reactivex.subjects.b_2 clearClicks() {
      return this.clearSubject;
   }

   @Override
   public final io.reactivex.subjects.b_2 submittedTexts() {
      return this.submitSubject;
   }

   @Override
   public final void setText(String text) {
      // text must not be null, since its length is read on the next line.
      this.binding.textInput.setText(text);
      // Puts the cursor after the last character; for "Evoque" the selection lands at index 6.
      this.binding.textInput.setSelection(text.length());
   }

   @Override
   public final q0_2 observeText() {
      // A new text-change stream is built on every call; the presenter combines it with the
      // initial value in attachView.
      TextChangeObservable textChanges = FlowUtils.textChanges(this.binding.textInput);
      ResultMapper mapper = new ResultMapper(15);
      return new q0_2<>(textChanges, mapper);
   }

   @Override
   public void onClick(View view) {
      // Checking the id means only the clear button can emit a clear event through this listener.
      if (R.id.edit_setting_text_clear == view.getId()) {
         this.clearSubject.onNext(new Object());
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The visible title comes from getTitleTextId, applied in setupViews.
      this.setTitle(null);
      this.binding.clearButton.setOnClickListener(this);
      // setFilters replaces any existing filters. With a limit of 8, a ninth typed character is
      // dropped, and longer set text is cut to 8.
      this.binding.textInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getMaxLength())});
      // binding is assigned only in inflateViews, which must have run by this point, or the
      // earlier lines throw.
      this.disposables.c(this.stateSubject.subscribe(new DispatchingConsumer(20, this)));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_done, menu);
      MenuItem doneItem = menu.findItem(R.id.action_done);
      // Runs each time the menu is created. The Done item gets its own state subscription, which
      // is added to the same composite.
      this.disposables.c(this.stateSubject.subscribe(new MenuItemConsumer(11, this, doneItem)));
      super.onCreateOptionsMenu(menu);
      // Returning true keeps the inflated menu visible.
      return true;
   }

   @Override
   public void onDestroy() {
      // Not final: subclasses call super.onDestroy first, so these subscriptions are gone before
      // they detach their alert presenter.
      this.disposables.a();
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // Home (the close icon set in setupViews) finishes without emitting anything. Done emits the
      // text and then finishes. Any other item goes to the base class.
      if (itemId != android.R.id.home) {
         if (itemId != R.id.action_done) {
            return super.onOptionsItemSelected(item);
         }
         // Emitted before finish(), so the presenter's subscription receives the text while the
         // activity still exists.
         this.submitSubject.onNext(this.binding.textInput.getText().toString());
         this.finish();
         return true;
      }
      this.finish();
      return true;
   }

   @Override
   public final Object asView() {
      return this;
   }

   @Override
   public final void setupViews() {
      this.setToolbar((JLRToolbar) this.binding.toolbarLayout.toolbar);
      this.q9().setTitle(this.getTitleTextId());
      this.q9().setDisplayHomeAsUpEnabled(true);
      this.q9().setHomeAsUpIndicator(R.drawable.ic_close_assistance);
   }

   @Override
   public final void inflateViews() {
      // Inflated without a parent; setContentView attaches it below.
      View root = this.getLayoutInflater().inflate(R.layout.edit_setting_text, null, false);
      // missingId always names the view being looked up. If the text field is absent, the
      // exception names edit_setting_text_text.
      int missingId = R.id.edit_setting_text_clear;
      ImageView clearButton = (ImageView) ViewFinder.find(root, R.id.edit_setting_text_clear);
      if (clearButton != null) {
         missingId = R.id.edit_setting_text_text;
         EditText textInput = (EditText) ViewFinder.find(root, R.id.edit_setting_text_text);
         if (textInput != null) {
            missingId = R.id.edit_setting_text_toolbar;
            View toolbarView = ViewFinder.find(root, R.id.edit_setting_text_toolbar);
            if (toolbarView != null) {
               ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(toolbarView);
               missingId = R.id.edit_setting_text_warning;
               TextView warning = (TextView) ViewFinder.find(root, R.id.edit_setting_text_warning);
               if (warning != null) {
                  // Assumes the layout's root element is a ConstraintLayout; another root type
                  // would fail this cast.
                  ConstraintLayout layout = (ConstraintLayout) root;
                  this.binding = new EditSettingTextBinding(layout, clearButton, textInput, toolbarBinding, warning);
                  this.setContentView(layout);
                  return;
               }
            }
         }
      }

      // getResourceName gives the full "package:id/name" form, so the message identifies the exact
      // view.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
