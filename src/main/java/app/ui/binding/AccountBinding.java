package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.more.MoreLinkView;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;

/**
 * View binding of R.layout.activity_account (the account screen).
 */
public final class AccountBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Button accountButtonDelete;

    public final Button accountButtonSignOut;

    public final LinearLayout accountCard;

    public final TextView accountCardEmail;

    public final TextView accountCardFullName;

    public final MoreLinkView accountChangePassword;

    public final MoreLinkView accountChangePin;

    public final MoreLinkView accountCommunicationPreferences;

    public final MoreLinkView accountConnectAccounts;

    public final View accountConnectedAccountsSeparator;

    public final MoreLinkView accountRealNameRegistration;

    public final View accountRealNameRegistrationSeparator;

    public final ScrollView accountScrollbar;

    public final ToolbarBinding accountToolbar;

    public final MoreLinkView accountUnitPreferences;

    public final MoreLinkView accountViewContactsDetails;

    public final View darkeningView;

    public final DeleteAccountView deleteAccountView;

    public AccountBinding(ConstraintLayout root, Button accountButtonDelete, Button accountButtonSignOut, LinearLayout accountCard, TextView accountCardEmail, TextView accountCardFullName, MoreLinkView accountChangePassword, MoreLinkView accountChangePin, MoreLinkView accountCommunicationPreferences, MoreLinkView accountConnectAccounts, View accountConnectedAccountsSeparator, MoreLinkView accountRealNameRegistration, View accountRealNameRegistrationSeparator, ScrollView accountScrollbar, ToolbarBinding accountToolbar, MoreLinkView accountUnitPreferences, MoreLinkView accountViewContactsDetails, View darkeningView, DeleteAccountView deleteAccountView) {
        this.root = root;
        this.accountButtonDelete = accountButtonDelete;
        this.accountButtonSignOut = accountButtonSignOut;
        this.accountCard = accountCard;
        this.accountCardEmail = accountCardEmail;
        this.accountCardFullName = accountCardFullName;
        this.accountChangePassword = accountChangePassword;
        this.accountChangePin = accountChangePin;
        this.accountCommunicationPreferences = accountCommunicationPreferences;
        this.accountConnectAccounts = accountConnectAccounts;
        this.accountConnectedAccountsSeparator = accountConnectedAccountsSeparator;
        this.accountRealNameRegistration = accountRealNameRegistration;
        this.accountRealNameRegistrationSeparator = accountRealNameRegistrationSeparator;
        this.accountScrollbar = accountScrollbar;
        this.accountToolbar = accountToolbar;
        this.accountUnitPreferences = accountUnitPreferences;
        this.accountViewContactsDetails = accountViewContactsDetails;
        this.darkeningView = darkeningView;
        this.deleteAccountView = deleteAccountView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
