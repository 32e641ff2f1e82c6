/*
 * Holds one environment's settings as public string fields: a type, several service URLs and the
 * values ifas, ifop and if9, each with a plain getter. Each field carries a b_2 annotation whose
 * value is a key string. Only getStaticUrl replaces a null field with an empty string; every other
 * getter returns its field as it is, null included.
 */
package com.prireto.jaguar.repository.environmentswitcher;

import androidx.annotation.Keep;

import k3.b_2;

/**
 * Defines an Environment and wraps its configuration
 * for use with the EnvironmentSwitcher.
 */
@Keep
public class Environment {
    private static final String EMPTY_STRING = "";

    @b_2(value = "type")
    public String type;

    @b_2(value = "cvpUrl")
    public String cvpUrl;

    @b_2(value = "adtsUrl")
    public String adtsUrl;

    /**
     * The annotation key here is websocketUrl, which differs in case from the field name, and the
     * getter for it is getWSUrl.
     */
    @b_2(value = "websocketUrl")
    public String webSocketUrl;

    @b_2(value = "guardianUrl")
    public String guardianUrl;

    @b_2(value = "portalUrl")
    public String portalUrl;

    @b_2(value = "eCommerceUrl")
    public String eCommerceUrl;

    @b_2(value = "handbookUrl")
    public String handbookUrl;

    @b_2(value = "weatherUrl")
    public String weatherUrl;

    @b_2(value = "createAccountUrl")
    public String createAccountUrl;

    @b_2(value = "ifas")
    public String ifas;

    @b_2(value = "ifop")
    public String ifop;

    @b_2(value = "if9")
    public String if9;

    @b_2(value = "staticUrl")
    public String staticUrl;

    public String getType() {
        return type;
    }

    public String getCvpUrl() {
        return cvpUrl;
    }

    public String getAdtsUrl() {
        return adtsUrl;
    }

    public String getWSUrl() {
        return webSocketUrl;
    }

    public String getGuardianUrl() {
        return guardianUrl;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public String getECommerceUrl() {
        return eCommerceUrl;
    }

    public String getHandbookUrl() {
        return handbookUrl;
    }

    public String getWeatherUrl() {
        return weatherUrl;
    }

    public String getCreateAccountURL() {
        return createAccountUrl;
    }

    public String getIfas() {
        return ifas;
    }

    public String getIfop() {
        return ifop;
    }

    public String getIf9() {
        return if9;
    }

    @SuppressWarnings("ConstantConditions")
    public String getStaticUrl() {
        // A missing staticUrl comes back as EMPTY_STRING, so callers of this getter never receive
        // null.
        return staticUrl != null ? staticUrl : EMPTY_STRING;
    }
}
