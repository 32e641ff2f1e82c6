package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import k3.b_2;

@Keep
public class JourneyPrivacyBody extends TokenBody {
    private static final String PRIVACY_OFF = "privacySwitch_off";
    private static final String PRIVACY_ON = "privacySwitch_on";
    @b_2("serviceCommand")
    private final String serviceCommand;

    /**
     * The overload is chosen by the action's static type, and the action's contents are never
     * read. A disable-privacy action sends privacy off.
     */
    public JourneyPrivacyBody(String token, ServiceAction.DisablePrivacy action) {
        super(token);
        this.serviceCommand = PRIVACY_OFF;
    }

    /**
     * An enable-privacy action sends privacy on.
     */
    public JourneyPrivacyBody(String token, ServiceAction.EnablePrivacy action) {
        super(token);
        this.serviceCommand = PRIVACY_ON;
    }
}
