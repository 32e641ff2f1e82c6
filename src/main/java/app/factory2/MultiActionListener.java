/*
 * Click handler for three dialogs chosen by kind: a debug menu's event-filter picker, a
 * privacy-policy link action and a wrapped Runnable. The target object is cast to the type its
 * branch expects.
 */
package app.factory2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.privacypolicy.PrivacyPolicyMessageActivity;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class MultiActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        io.reactivex.subjects.a_2<SequenceLogger.WebSequenceEventFilter> filterSubject;
        SequenceLogger.WebSequenceEventFilter filter;
        int kind = this.kind;
        // Kind 0 maps the clicked position to a web-sequence filter: 0 shows all events, 1 storage
        // events and 2 network events. Any other position clears the logs instead.
        if (kind == 0) {
            DebugMenuView debugMenuView = (DebugMenuView) this.target;
            rg.i.e(debugMenuView, "this$0");
            if (which != 0) {
                if (which == 1) {
                    filterSubject = debugMenuView.webSequenceEventFilters;
                    filter = SequenceLogger.WebSequenceEventFilter.SHOW_STORAGE_EVENTS;
                } else if (which != 2) {
                    debugMenuView.logsClearedSubject.onNext(new Object());
                    return;
                } else {
                    filterSubject = debugMenuView.webSequenceEventFilters;
                    filter = SequenceLogger.WebSequenceEventFilter.SHOW_NETWORK_EVENTS;
                }
            } else {
                filterSubject = debugMenuView.webSequenceEventFilters;
                filter = SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS;
            }
            // Emits the chosen filter, then shows a loading toast. The 0 passed to makeText is
            // Toast.LENGTH_SHORT.
            filterSubject.onNext(filter);
            Toast.makeText(debugMenuView.getContext(), R.string.debug_web_sequence_loading, 0).show();
        } else if (kind != 1) {
            PrivacyPolicyMessageActivity privacyPolicyMessageActivity = (PrivacyPolicyMessageActivity) this.target;
            rg.i.e(privacyPolicyMessageActivity, "this$0");
            privacyPolicyMessageActivity.linkSubject.onNext(kotlin.Unit.INSTANCE);
        } else {
            // Kind 1 only runs the Runnable given at construction; this branch does not dismiss
            // the dialog itself.
            Runnable runnable = (Runnable) this.target;
            runnable.run();
        }
    }
}
