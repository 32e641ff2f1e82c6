package com.prireto.jaguar.usecase.feedback;

import com.prireto.cloudfeedback.data.models.MessageId;

import io.reactivex.functions.Function;

import attachment.AttachmentId;

import rg.i;

/**
 * Maps every emitted item to the captured message id, boxed, or to null when there is none.
 */
public final class MessageIdMapper<T, R> implements Function {
	public final String $messageId;

	public MessageIdMapper(String str) {
		this.$messageId = str;
	}

	@Override
	public final Object apply(Object o) {
		// The item's value only goes to i.e; the result depends solely on $messageId.
		i.e(((AttachmentId) o).value, "it");
		String str = this.$messageId;
		// With no captured id, every item maps to null.
		return str != null ? MessageIdBoxing.box(str) : null;
	}
}
