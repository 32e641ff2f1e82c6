/*
 * Extends the fragment lifecycle callbacks only to hold two public b_2 fields of AlertScreen
 * values, one for alarms and one for subscriptions.
 */
package com.prireto.jaguar.feature.alert;

import androidx.fragment.app.FragmentManager;

import io.reactivex.subjects.b_2;

public final class AlertFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public b_2<AlertHostPresenter.AlertScreen> alarmScreenSubject = new b_2<>();
    public b_2<AlertHostPresenter.AlertScreen> subscriptionsScreenSubject = new b_2<>();

}
