/*
 * Keep-annotated JSON model whose only field, read from the "feedback" key, is returned by its
 * getter.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class FeedbackResponse {
    @JsonFieldName("feedback")
    private FeedbackResponseInner feedback;

    public FeedbackResponseInner getFeedbackResponseInner() {
        return this.feedback;
    }
}
