/*
 * Models one timer entry with its index, type, departure time and target. The JSON mapper fills it
 * through the empty constructor, while from() builds one in code and the getters read it back.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class IxdaTorResponse {

    @JsonFieldName("timerIndex")
    private Integer timerIndex;

    @JsonFieldName("timerType")
    private TimerType timerType;

    @JsonFieldName("departureTime")
    private DepartureTime departureTime;

    @JsonFieldName("timerTarget")
    private TimerTarget timerTarget;

    public IxdaTorResponse() {
    }

    /**
     * Sets the private fields directly because there are no setters; the primitive int index is
     * boxed into the Integer field.
     */
    public static IxdaTorResponse from(int timerIndex, TimerType timerType, DepartureTime departureTime, TimerTarget timerTarget) {
        final IxdaTorResponse ixdaTorResponse = new IxdaTorResponse();
        ixdaTorResponse.timerIndex = timerIndex;
        ixdaTorResponse.timerType = timerType;
        ixdaTorResponse.departureTime = departureTime;
        ixdaTorResponse.timerTarget = timerTarget;
        return ixdaTorResponse;
    }

    public DepartureTime getDepartureTime() {
        return departureTime;
    }

    public Integer getTimerIndex() {
        return timerIndex;
    }

    public TimerTarget getTimerTarget() {
        return timerTarget;
    }

    public TimerType getTimerType() {
        return timerType;
    }
}
