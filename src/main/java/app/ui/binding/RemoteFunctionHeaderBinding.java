/*
 * Holds the texts and restart layout of a remote function header rooted at a
 * RemoteFunctionHeaderView. bind checks eight required children in a fixed order and throws on the
 * first one that is missing. The constructor stores each view once and then points a set of alias
 * fields at the same objects, so several names reach one view. There is a single shape, so getRoot
 * returns root without a kind switch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionHeaderView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class RemoteFunctionHeaderBinding implements l1.a_2 {
  public final RemoteFunctionHeaderView root;

  // The same root under the name the remote tabs read.
  public final RemoteFunctionHeaderView headerView;

  public final TextView blockedPromptText;

  public final TextView descriptionText;

  public final TextView errorText;

  public final TextView promptText;

  /**
   * Also reached as loadingView.
   */
  public final ConstraintLayout restartLayout;

  public final TextView restartText;

  public final TextView stillWorkingText;
  // The same views under the names their callers read them by.
  public final RemoteFunctionHeaderView header;
  public final TextView errorMessage;
  public final TextView errorView;
  public final View loadingView;
  public final TextView stillWorking;
  public final TextView stillWorkingView;
  // The error text under the name the climate tab reads it by.
  public final View errorContainer;
  // The error text under the name the CAC tab reads it by.
  public final View errorLayout;

  /**
   * stillWorkingText comes before restartText in the parameters, and bind passes them in that
   * order, so swapping them on only one side would swap the two views.
   */
  public RemoteFunctionHeaderBinding(RemoteFunctionHeaderView rootView,
      TextView blockedPromptText, TextView descriptionText,
      TextView errorText, TextView promptText,
      ConstraintLayout restartLayout, TextView stillWorkingText,
      TextView restartText) {
    this.root = rootView;
    this.headerView = rootView;
    this.blockedPromptText = blockedPromptText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.promptText = promptText;
    this.restartLayout = restartLayout;
    this.restartText = restartText;
    this.stillWorkingText = stillWorkingText;
    // The aliases read fields assigned just above, so they must stay after those assignments;
    // errorText ends up under five names: errorText, errorMessage, errorView, errorContainer and
    // errorLayout.
    this.header = this.root;
    this.errorMessage = this.errorText;
    this.errorView = this.errorText;
    this.loadingView = this.restartLayout;
    this.stillWorking = this.stillWorkingText;
    this.stillWorkingView = this.stillWorkingText;
    this.errorContainer = this.errorText;
    this.errorLayout = this.errorText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Stops at the first child whose result is null and throws NullPointerException with that id's
   * resource name; for example, a header lacking both the description and the prompt reports the
   * description, because it is checked first.
   */
  public static RemoteFunctionHeaderBinding bind(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      ImageView ivRestartCharging = (ImageView) cf.c_2.o(rootView, R.id.iv_restart_charging);
      if (ivRestartCharging == null) {
        id = R.id.iv_restart_charging;
        break missingId;
      }

      TextView remoteFunctionTextViewBlockedPrompt = (TextView) cf.c_2.o(rootView,
          R.id.remoteFunction_textView_blocked_prompt);
      if (remoteFunctionTextViewBlockedPrompt == null) {
        id = R.id.remoteFunction_textView_blocked_prompt;
        break missingId;
      }

      TextView remoteFunctionTextViewDescription = (TextView) cf.c_2.o(rootView,
          R.id.remoteFunction_textView_description);
      if (remoteFunctionTextViewDescription == null) {
        id = R.id.remoteFunction_textView_description;
        break missingId;
      }

      TextView remoteFunctionTextViewError = (TextView) cf.c_2.o(rootView, R.id.remoteFunction_textView_error);
      if (remoteFunctionTextViewError == null) {
        id = R.id.remoteFunction_textView_error;
        break missingId;
      }

      TextView remoteFunctionTextViewPrompt = (TextView) cf.c_2.o(rootView, R.id.remoteFunction_textView_prompt);
      if (remoteFunctionTextViewPrompt == null) {
        id = R.id.remoteFunction_textView_prompt;
        break missingId;
      }

      // This id is bound as a ConstraintLayout; if the layout declares another type, the cast
      // throws ClassCastException.
      ConstraintLayout remoteFunctionTextViewRestartInitialising = (ConstraintLayout) cf.c_2.o(rootView,
          R.id.remoteFunction_textView_restart_initialising);
      if (remoteFunctionTextViewRestartInitialising == null) {
        id = R.id.remoteFunction_textView_restart_initialising;
        break missingId;
      }

      TextView remoteFunctionTextViewStillWorking = (TextView) cf.c_2.o(rootView,
          R.id.remoteFunction_textView_stillWorking);
      if (remoteFunctionTextViewStillWorking == null) {
        id = R.id.remoteFunction_textView_stillWorking;
        break missingId;
      }

      TextView tvRestartCharging = (TextView) cf.c_2.o(rootView, R.id.tv_restart_charging);
      if (tvRestartCharging == null) {
        id = R.id.tv_restart_charging;
        break missingId;
      }

      // The root cast requires a RemoteFunctionHeaderView.
      return new RemoteFunctionHeaderBinding((RemoteFunctionHeaderView) rootView,
          remoteFunctionTextViewBlockedPrompt, remoteFunctionTextViewDescription,
          remoteFunctionTextViewError, remoteFunctionTextViewPrompt,
          remoteFunctionTextViewRestartInitialising, remoteFunctionTextViewStillWorking,
          tvRestartCharging);
    }
    // Reached only through a break, with id already set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
