package app.peltevo.socket;

import gj.z_2;

import app.flow.f0_2;

/**
 * Status and session are two separate accessors, read independently by callers.
 */
public interface PelteVoSocketSource {
  f0_2 getStatus();

  z_2 getSession();
}
