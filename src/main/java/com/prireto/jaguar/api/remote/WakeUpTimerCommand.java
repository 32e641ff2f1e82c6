/*
 * Builds wake-up timer request bodies through two factory methods, each pairing a token handed to
 * TokenBody with a serviceCommand and a startTime string.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.JsonFieldName;

@Keep
public class WakeUpTimerCommand extends TokenBody
{
    private static final String END = "END";
    private static final String START = "START";
    private static final String STOP_TIMER = "0";

    @JsonFieldName("serviceCommand")
    public final String serviceCommand;

    @JsonFieldName("startTime")
    public final String startTime;

    private WakeUpTimerCommand(String token, String serviceCommand, String startTime)
    {
        super(token);
        this.serviceCommand = serviceCommand;
        this.startTime = startTime;
    }

    public static WakeUpTimerCommand setTimer(String token, long startTime)
    {
          // startTime is written in decimal, so 1700 becomes "1700"; the private constructor
          // leaves these factories as the only way to create a command.
          return new WakeUpTimerCommand(token, START, Long.toString(startTime));
    }

    public static WakeUpTimerCommand stopTimer(String token)
    {
          // Stopping sends END with the fixed STOP_TIMER value in place of a time.
          return new WakeUpTimerCommand(token, END, STOP_TIMER);
    }
}
