/*
 * Reads a stored reference id when a view attaches and delivers it to that view. The id comes from
 * preferences and becomes a one-item source, or an empty one when nothing is stored. The source is
 * paired with subscribeScheduler, switched to observeScheduler by b(...) and handed to a
 * DispatchingConsumer built with this presenter and the view. The subscription is kept as a view
 * disposable, so its lifetime follows the attached view.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.base.BasePresenter;

import jalvano.DispatchingConsumer;

import io.reactivex.Scheduler;
import io.reactivex.f_2;
import io.reactivex.internal.operators.maybe.c_2;
import io.reactivex.internal.operators.maybe.g;
import io.reactivex.internal.operators.maybe.h_2;
import io.reactivex.internal.operators.maybe.i;

import app.resources.ResourceProvider;

import app.feedback.ReferenceIdStore;

public final class FeedbackPresenter2 extends BasePresenter<FeedbackPresenter2.FeedbackView> {
    public final ReferenceIdStore storage;
    public final ResourceProvider service;
    public final Scheduler observeScheduler;
    public final Scheduler subscribeScheduler;

    public FeedbackPresenter2(ReferenceIdStore referenceIdStore, ResourceProvider resourceProvider, Scheduler main,
                              Scheduler io) {
        this.storage = referenceIdStore;
        this.service = resourceProvider;
        this.observeScheduler = main;
        this.subscribeScheduler = io;
    }

    @Override
    public final void attachView(FeedbackView feedbackView) {
        super.attachView(feedbackView);
        // Null when no id has been saved under this key; that case takes the empty source, so the
        // consumer receives no id.
        String referenceId = (String) this.storage.preferences.get(String.class, "REFERENCE_ID_KEY");
        f_2 source;
        if (referenceId == null) {
            source = c_2.a;
        } else {
            source = new io.reactivex.internal.operators.maybe.f_2<>(referenceId);
        }
        Scheduler scheduler = this.subscribeScheduler;
        // Checked before the chain is built, so a missing scheduler fails here with a named
        // message rather than later inside the operator.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        g observed = new i<>(source, scheduler).b(this.observeScheduler);
        DispatchingConsumer consumer = new DispatchingConsumer(15, this, feedbackView);
        // Registered through addViewDisposable so the pending read is tied to this view
        // attachment.
        addViewDisposable(new h_2<>(observed, consumer).subscribe());
    }

    public interface FeedbackView {
        void showReferenceId(String str);
    }
}
