/*
 * View holder for a header row in the connect-accounts list, built on a ConstraintTextBinding.
 */
package app.list.holders;

import android.widget.TextView;

import app.ui.binding.ConstraintTextBinding;

import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsHeaderListItem;

public final class ConnectAccountsHeaderHolder extends BaseHolder {
    public ConstraintTextBinding binding;

    public ConnectAccountsHeaderHolder(ConstraintTextBinding constraintTextBinding) {
        // The holder's root view is the binding's firstView cast to TextView.
        super((TextView) constraintTextBinding.firstView);
        this.binding = constraintTextBinding;
    }

    @Override
    public final void bind(ListItem listItem) {
        ((TextView) this.binding.secondView).setText(((ConnectAccountsHeaderListItem) listItem).getHeaderText());
    }
}
