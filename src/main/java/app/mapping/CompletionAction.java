package app.mapping;

import io.reactivex.functions.Action;

/**
 * Grouped Action. Kind 7: the update flow started from the recommended-update banner completed;
 * nothing more to do.
 */
public final class CompletionAction implements Action {
  public final int kind;

  public CompletionAction(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
  }
}
