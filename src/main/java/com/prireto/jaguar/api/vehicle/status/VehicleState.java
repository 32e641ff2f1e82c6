/*
 * Holds the vehicle's reported state and its remaining climate times under the JSON names "state",
 * "climateStatusRemainingTime" and "evClimateStatusRemainingTime". The no-argument constructor
 * starts with State.UNKNOWN and zero. The EV time is nullable, and its getter reports null as
 * zero.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * DTO for the vehicle state response.
 */
@Keep
public class VehicleState {

  public enum State {
    KEY_REMOVED,
    KEY_ON_ENGINE_OFF,
    KEY_ON_ENGINE_ON,
    ENGINE_ON_MOVING,
    ENGINE_ON_PARK,
    ENGINE_ON_REMOTE_START,
    UNKNOWN
  }

  @JsonFieldName("state")
  private State state;

  @JsonFieldName("climateStatusRemainingTime")
  private int climateStatusRemainingTime;

  /**
   * Boxed so that an absent value can stay null, unlike the primitive climate time.
   */
  @JsonFieldName("evClimateStatusRemainingTime")
  private Integer evClimateStatusRemainingTime;

  /**
   * evClimateStatusRemainingTime is left null here, which getEVClimateRemainingMinutes reports as
   * 0.
   */
  public VehicleState() {
    state = State.UNKNOWN;
    climateStatusRemainingTime = 0;
  }

  public VehicleState(State state, int climateStatusRemainingTime, Integer evClimateStatusRemainingTime) {
    this.state = state;
    this.climateStatusRemainingTime = climateStatusRemainingTime;
    this.evClimateStatusRemainingTime = evClimateStatusRemainingTime;
  }

  public int getClimateRemainingMinutes() {
    return climateStatusRemainingTime;
  }

  public int getEVClimateRemainingMinutes() {
    // Callers cannot tell a missing EV value from an actual zero.
    return null == evClimateStatusRemainingTime ? 0 : evClimateStatusRemainingTime;
  }

  public State getState() {
    return state;
  }

  public void setClimateStatusRemainingTime(int climateStatusRemainingTime) {
    this.climateStatusRemainingTime = climateStatusRemainingTime;
  }

  public void setEVClimateStatusRemainingTime(Integer evClimateStatusRemainingTime) {
    this.evClimateStatusRemainingTime = evClimateStatusRemainingTime;
  }

  public void setState(State state) {
    this.state = state;
  }
}
