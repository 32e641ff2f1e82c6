/*
 * Dispatches clicks by the index given at construction, casting target to what the chosen branch
 * needs. Index 0 hands the clicked view to a function, 1 makes a demo fragment's view model start
 * a short-time coroutine, 2 feeds the view to a subject, and any other index signals a
 * RulesActivity to close.
 */
package app.ui.dispatch;

import android.view.View;

import app.peltevo.demo.EnableShortTimeCoroutine;
import app.peltevo.demo.PelteVoDemoViewModel;

import com.prireto.core.style.views.HeaderWithActionView;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.feature.more.rules.RulesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.joda.time.DateTime;

public final class HeaderActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public HeaderActionClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                return;
            case 1:
                PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) obj;
                Intrinsics.checkNotNullParameter(pelteVoDemoFragment, "this$0");
                PelteVoDemoViewModel viewModel = pelteVoDemoFragment.getViewModel();
                // The time is ten minutes after the click, in the default time zone; a click at
                // 14:05 passes 14:15.
                DateTime plusMinutes = new DateTime().plusMinutes(10);
                // The new EnableShortTimeCoroutine, holding the view model and that time, goes to
                // e7.d_2.f together with e.b_2.r of the view model.
                e7.d_2.f(e.b_2.r(viewModel), null, null, new EnableShortTimeCoroutine(viewModel, plusMinutes, null), 3);
                return;
            case 2:
                ((io.reactivex.subjects.b_2) obj).onNext(view);
                return;
            default:
                RulesActivity rulesActivity = (RulesActivity) obj;
                int i3 = RulesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(rulesActivity, "this$0");
                // Emits Unit on whatever onCloseScreenClicked returns, which tells its subscribers
                // that closing was requested.
                rulesActivity.onCloseScreenClicked().onNext(Unit.INSTANCE);
                return;
        }
    }
}
