/*
 * A shared click listener whose kind chooses between two unrelated actions on the target and extra
 * captured at construction. Kind 0 treats them as a PelteVoCreateScheduleFragment and a DayOfWeek
 * and launches a ToggleDayOfWeekCoroutine in the fragment view model's scope. Every other kind
 * treats them as a CardItem and a NewFeatureViewHolder and forwards the card's guide id to the
 * holder's listener.
 */
package app.guardian.schedule;

import android.view.View;

import app.cards.CardItem;
import app.cards.NewFeatureViewHolder;

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;

import java.time.DayOfWeek;

import scope.ViewModelScopes;

import app.utils.MiscUtils;

public final class DayClickHandler implements View.OnClickListener {

    /**
     * kind, target and extra must be built together. A non-null target or extra of the wrong class
     * for its kind makes onClick throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DayClickHandler(int kind, Object _this, Object extra) {
        this.kind = kind;
        this.target = _this;
        this.extra = extra;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        final DayOfWeek dayOfWeek;
        switch (kind) {
            case 0:
                PelteVoCreateScheduleFragment fragment = (PelteVoCreateScheduleFragment) target;
                dayOfWeek = (DayOfWeek) extra;
                xg.k_2<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
                rg.i.e(fragment, "this$0");
                rg.i.e(dayOfWeek, "$dayOfWeek");
                PelteVoScheduleViewModel viewModel = fragment.getViewModel();
                MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.of(viewModel), null, null, new ToggleDayOfWeekCoroutine(dayOfWeek, viewModel, null), 3);
                return;
            default:
                CardItem cardItem = (CardItem) target;
                NewFeatureViewHolder newFeatureViewHolder = (NewFeatureViewHolder) extra;
                int  i = NewFeatureViewHolder.DEFAULT_TYPE;
                rg.i.e(cardItem, "$data");
                rg.i.e(newFeatureViewHolder, "this$0");
                // The default branch handles only a DefaultCardItem, and a null guideID leaves the
                // click without effect.
                String str = ((CardItem.DefaultCardItem) cardItem).guideID;
                if (str != null) {
                    newFeatureViewHolder.listener.onGuideLinkPressed(str);
                }
        }
    }
}
