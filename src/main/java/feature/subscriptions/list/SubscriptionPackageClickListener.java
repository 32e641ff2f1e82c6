/*
 * Click handler for one subscription row: each click pushes the holder's current targetPackage
 * into the adapter's packageSelectedSubject.
 */
package feature.subscriptions.list;

import android.view.View;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

public final class SubscriptionPackageClickListener implements View.OnClickListener {
    public final SubscriptionListAdapter adapter;
    public final SubscriptionListAdapter.SubscriptionViewHolder holder;

    public SubscriptionPackageClickListener(SubscriptionListAdapter subscriptionListAdapter, SubscriptionListAdapter.SubscriptionViewHolder subscriptionViewHolder) {
        this.adapter = subscriptionListAdapter;
        this.holder = subscriptionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionListAdapter adapter = this.adapter;
        SubscriptionListAdapter.SubscriptionViewHolder holder = this.holder;
        rg.i.e(adapter, "this$0");
        rg.i.e(holder, "$holder");
        io.reactivex.subjects.b_2<SubscriptionPackageName> packageSelectedSubject = adapter.packageSelectedSubject;
        // The package is read at click time, so it follows the row the holder was last bound to.
        SubscriptionPackageName targetPackage = holder.targetPackage;
        // If the holder was never bound, nothing is emitted: rg.i.l is called, and if it returns,
        // throw null raises a NullPointerException.
        if (targetPackage == null) {
            rg.i.l("targetPackage");
            throw null;
        }
        packageSelectedSubject.onNext(targetPackage);
    }
}
