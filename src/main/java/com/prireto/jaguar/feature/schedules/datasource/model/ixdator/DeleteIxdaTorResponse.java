/*
 * Holds the customerServiceId from a deletion reply; the JSON mapper fills it through the empty
 * constructor.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class DeleteIxdaTorResponse {

    @JsonFieldName("customerServiceId")
    private String customerServiceId;

    public DeleteIxdaTorResponse() {
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }
}
