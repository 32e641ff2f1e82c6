/*
 * A header view that toggles a prompt, a blocked prompt, a description, an error line, a
 * still-working line and a restart layout through a binding set in onFinishInflate. The combined
 * methods (setPromptAndDescription, setAndShowPromptOnly, reset, prepareErrorState) set several
 * visibilities at once, so each leaves the header in one known layout. Every method needs
 * inflation to have finished, since binding is null before then.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import app.ui.binding.RemoteFunctionHeaderBinding;

public class RemoteFunctionHeaderView extends LinearLayout {

    public RemoteFunctionHeaderBinding binding;

    public RemoteFunctionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void hideDescription() {
        binding.descriptionText.setVisibility(GONE);
    }

    public final void hideError() {
        // errorText is the only view checked for null, so the error methods do nothing when the
        // layout lacks it. INVISIBLE keeps the error line's space, unlike the GONE used for the
        // other lines.
        if (binding.errorText != null) {
            binding.errorText.setVisibility(INVISIBLE);
        }
    }

    public final void hideStillWorking() {
        binding.stillWorkingText.setVisibility(GONE);
    }

    /** hideError under the name the beep-and-flash screen uses. */
    public final void clearError() {
        hideError();
    }

    /** Shows the prompt again without the still-working text (the idle and reminder states). */
    public final void resetPrompt() {
        showPrompt();
        hideStillWorking();
    }

    /**
     * Sets both texts before showing them, then hides the still-working text, the restart layout
     * and the error, so no earlier error or restart prompt stays on screen.
     */
    public final void setPromptAndDescription(@StringRes int promptId, @StringRes int descriptionId) {
        setPrompt(promptId);
        setDescription(descriptionId);
        showPrompt();
        showDescription();

        hideStillWorking();
        binding.restartLayout.setVisibility(GONE);
        hideError();
    }

    public final void showDescription() {
        // Showing the description hides any error first, so when both should show, call setError
        // after this, not before.
        hideError();
        binding.descriptionText.setVisibility(VISIBLE);
    }

    public final void showPrompt() {
        binding.promptText.setVisibility(VISIBLE);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = RemoteFunctionHeaderBinding.bind(this);
    }

    public void setAndShowPromptOnly(@StringRes int stringId) {
        setPrompt(stringId);
        showPrompt();

        hideDescription();
        hideError();
        binding.restartLayout.setVisibility(GONE);
        hideStillWorking();
    }

    public void setBlockedPrompt(int blockedPromptId) {
        binding.blockedPromptText.setText(blockedPromptId);
    }

    /**
     * Exactly one of the two prompts is visible afterwards: the blocked prompt when
     * isAttentionMode is true, the normal prompt otherwise.
     */
    public void setBlockedPromptVisibility (boolean isAttentionMode) {
        if (isAttentionMode) {
            binding.blockedPromptText.setVisibility(VISIBLE);
            binding.promptText.setVisibility(GONE);
        } else {
            binding.blockedPromptText.setVisibility(GONE);
            binding.promptText.setVisibility(VISIBLE);
        }
    }

    public void setDescription(@StringRes int descriptionId) {
        binding.descriptionText.setText(descriptionId);
    }

    public void setDescription(CharSequence description) {
        binding.descriptionText.setText(description);
    }

    /**
     * Both overloads set the same text; a String argument binds here as the more specific match.
     */
    public void setDescription(String description) {
        binding.descriptionText.setText(description);
    }

    /**
     * Makes the error visible but leaves the description shown; call prepareErrorState first to
     * hide it.
     */
    public void setError(String errorMessage) {
        if (binding.errorText != null) {
            binding.errorText.setText(errorMessage);
            binding.errorText.setVisibility(VISIBLE);
        }
    }

    public void setErrorWithResId(int errorId) {
        if (binding.errorText != null) {
            binding.errorText.setText(errorId);
            binding.errorText.setVisibility(VISIBLE);
        }
    }

    public void setPrompt(@StringRes int promptId) {
        binding.promptText.setText(promptId);
    }

    public void setPrompt(String prompt) {
        binding.promptText.setText(prompt);
    }

    /**
     * Expects a packed colour int, not a colour resource id.
     */
    public void setPromptColour(@ColorInt int colour) {
        binding.promptText.setTextColor(colour);
    }

    /** The header's views, under the name the CAC tab reads them by. */
    public final RemoteFunctionHeaderBinding getDialog() {
        return binding;
    }

    /** Empties the prompt text, so the next prompt replaces nothing. */
    public final void clearPrompt() {
        binding.promptText.setText("");
    }

    /**
     * Back to the plain header before a new description: prompt and description shown, the error,
     * the still-working text and the restart layout hidden.
     */
    public final void reset() {
        hideError();
        hideStillWorking();
        binding.restartLayout.setVisibility(GONE);
        showPrompt();
        showDescription();
    }

    /** Makes room for an error line: the description and the still-working text are hidden. */
    public final void prepareErrorState() {
        hideDescription();
        hideStillWorking();
    }

    /**
     * Only sets the text and leaves visibility as it is; the other methods here only ever hide
     * this line.
     */
    public void setStillWorkingView(@StringRes int stringId) {
        binding.stillWorkingText.setText(stringId);
    }
}
