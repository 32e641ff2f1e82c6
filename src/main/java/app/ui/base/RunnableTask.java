/*
 * Runnable that carries an action code and a target object. When run, it casts the target to the
 * type that code expects and makes one call on it. Callers must pair them correctly: a mismatched
 * target throws ClassCastException at run time.
 */
package app.ui.base;

import alarm4.AlarmSoundingDialog;

import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity;

public final class RunnableTask implements Runnable {
    /**
     * Codes 0, 1 and 2 expect a BaseActivity, an AlarmSoundingDialog and a MainView target; any
     * other value expects a SubscriptionDetailActivity.
     */
    public final int action;
    public final Object target;

    public RunnableTask(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The action selects what to do with the target object
        switch (this.action) {
            case 0:
                // 5 = SOFT_INPUT_STATE_ALWAYS_VISIBLE
                ((BaseActivity<?>) this.target).getWindow().setSoftInputMode(5);
                return;
            case 1:
                ((AlarmSoundingDialog) this.target).dismiss();
                return;
            case 2:
                ((MainPresenter.MainView) this.target).showLoading();
                return;
            default:
                // Every code not matched above lands here, so the target must be a
                // SubscriptionDetailActivity.
                SubscriptionDetailActivity subscriptionDetailActivity = (SubscriptionDetailActivity) this.target;
                rg.i.e(subscriptionDetailActivity, "this$0");
                subscriptionDetailActivity.updateRenewButtonVisibility();
                return;
        }
    }
}
