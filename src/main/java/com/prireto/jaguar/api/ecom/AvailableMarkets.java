/*
 * Holds the list of market strings read from the JSON field markets; the list is stored and
 * returned as given, so a null list stays null.
 */
package com.prireto.jaguar.api.ecom;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonFieldName;

@Keep
public class AvailableMarkets {

    @JsonFieldName("markets")
    private List<String> markets;

    public AvailableMarkets(List<String> markets) {
        this.markets = markets;
    }

    public List<String> getMarkets() {
        return markets;
    }
}
