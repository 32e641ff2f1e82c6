package com.prireto.jaguar.api.ecom;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A vehicle market, known by the ISO 3166 code the vehicle attributes carry.
 */
public enum Market {
    CHINA("CN"),
    UNITED_ARAB_EMIRATES("AE"),
    SAUDI_ARABIA("SA"),
    KUWAIT("KW"),
    QATAR("QA"),
    BAHRAIN("BH"),
    OMAN("OM"),
    JORDAN("JO"),
    LEBANON("LB"),
    EGYPT("EG");

    /** The markets whose screens are written in Arabic. */
    public static final List<Market> ARABIC_MARKET = Collections.unmodifiableList(Arrays.asList(
            UNITED_ARAB_EMIRATES, SAUDI_ARABIA, KUWAIT, QATAR, BAHRAIN, OMAN, JORDAN, LEBANON, EGYPT));

    public static final Companion Companion = new Companion();

    private final String isoCode;

    Market(String isoCode) {
        this.isoCode = isoCode;
    }

    public final String getIsoCode() {
        return isoCode;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
