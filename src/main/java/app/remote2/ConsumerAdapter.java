package app.remote2;

import io.reactivex.functions.Action;

/**
 * Grouped Action. Kind 6: the update install completed; nothing more to do.
 */
public final class ConsumerAdapter implements Action {
  public final int kind;

  public ConsumerAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
  }
}
