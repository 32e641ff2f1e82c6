package com.prireto.jaguar.api.units;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * How a distance is written for each place it is shown: journeys to one decimal, service and
 * exhaust fluid distances as whole numbers.
 */
public enum FormattingRule
{
    JOURNEY_DETAILS(1),
    SERVICE_DISTANCE(0),
    EXHAUST_FLUID(0);

    private final int decimals;

    FormattingRule(int decimals)
    {
        this.decimals = decimals;
    }

    /**
     * Rounds half up to this rule's decimals and writes the value in the default locale, with
     * grouping (for example 12345.67 gives "12,345.7" for JOURNEY_DETAILS).
     */
    public String format(double value)
    {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP));
    }
}
