/*
 * A StatusView tile for vehicle health that sets its icon and title after inflation, while refresh
 * and showError each forward one call to the public presenter field, which must be assigned first
 * or those calls throw NullPointerException.
 */
package com.prireto.jaguar.feature.main.healthstatus;

import android.content.Context;
import android.util.AttributeSet;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.account.provider.GenericAccountPresenter;
import app.main2.RelevanceViewModel;
import app.di3.StatusView;

public class HealthStatusView extends StatusView
{
    public GenericAccountPresenter presenter;

    public HealthStatusView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void refresh()
    {
        presenter.getClass();
    }

    @Override
    public final void showError()
    {
        presenter.onStop();
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();
        setIcon(R.drawable.ic_vehicle_health_status);
        setTitle(R.string.health_details_title);
    }

    /**
     * Passes true as the first argument when either isStale or isAsleep is set, and always passes
     * false as the second.
     */
    public void setRelevance(final RelevanceViewModel.RelevanceDataState relevanceDataState)
    {
        applyState(relevanceDataState.isStale || relevanceDataState.isAsleep, false);
    }
}
