/*
 * A click listener that dispatches on kind to one of four unrelated targets captured at
 * construction. Kind 0 launches a skip action in the onboarding fragment view model's scope, 1
 * passes the clicked view to a BottomBarView, 2 finishes a ConnectAccountsWebViewActivity, and any
 * other value flips a TimerTypeView's checked state. target must be of the class its kind expects,
 * or the cast in onClick fails.
 */
package app.guardian.schedule;

import android.view.View;

import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewActivity;
import com.prireto.jaguar.feature.schedules.ui.TimerTypeView;

import scope.ViewModelScopes;

import app.utils.MiscUtils;

public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object _this) {
        this.kind = kind;
        this.target = _this;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0:
                PelteVoOnboardFragment onboardFragment = (PelteVoOnboardFragment) this.target;
                xg.k_2<Object>[] properties = PelteVoOnboardFragment.bindingProperties;
                rg.i.e(onboardFragment, "this$0");
                OnboardingViewModel viewModel = onboardFragment.getViewModel();
                // SkipClickedAction runs in the onboarding view model's scope; the click itself
                // changes no state directly.
                MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.of(viewModel), null, null, new SkipClickedAction(viewModel, null), 3);
                return;
            case 1:
                BottomBarView bottomBarView = (BottomBarView) this.target;
                int i = BottomBarView.REQUEST_NONE;
                rg.i.e(bottomBarView, "this$0");
                rg.i.d(it, "it");
                // emitItemSelection receives the clicked view, not the bar.
                bottomBarView.emitItemSelection(it);
                return;
            case 2:
                ConnectAccountsWebViewActivity connectAccountsWebViewActivity = (ConnectAccountsWebViewActivity) this.target;
                int i2 = ConnectAccountsWebViewActivity.DEFAULT_INT;
                connectAccountsWebViewActivity.finish();
                return;
            default:
                TimerTypeView timerTypeView = (TimerTypeView) this.target;
                rg.i.e(timerTypeView, "this$0");
                // The new state is the inverse of the checkbox's current isChecked value, so each
                // click toggles it once.
                timerTypeView.setChecked(!timerTypeView.getBinding().timerTypeCheckBox.isChecked());

        }
    }
}
