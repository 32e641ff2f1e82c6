package app.di5;

import io.reactivex.internal.operators.completable.c_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u_2;
import io.reactivex.internal.operators.single.l_2;

/**
 * The contract for the notification backend: streams to observe, two completions, one registration
 * call and a fixed topic prefix.
 */
public interface CloudNotifications {
  c_2 clearHistory();

  /** Sign-out's name for clearing the notification history. */
  default c_2 clear() {
    return clearHistory();
  }

  h0_2 messageStream();

  q0_2 observeMessages();

  u_2 observeErrors();

  u_2 observeRegistrations();

  u_2 observeStatus();

  /** Dynamic secrets delivered by push, which the sign-in screen waits for. */
  u_2 observeNotifications();

  c_2 resetBadge();

  l_2 registerDevice();

  String getTopicPrefix();

  /** A pushed message's payload, handed on by the push content provider. */
  void onMessage(String message);
}
