package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

/**
 * Time of day at which a tariff zone ends, on the wire as {"hour": 7, "minute": 30}.
 */
@Keep
public class EndTime {

    @k3.b_2("hour")
    public int hour;

    @k3.b_2("minute")
    public int minute;

    public EndTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
