/*
 * Describes a socket source that exposes a mutable shared status flow and a session value.
 */
package app.peltevo.socket;

import gj.z_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface PelteVoSocketSource {
  MutableSharedFlow getStatus();

  z_2 getSession();
}
