package com.prireto.jaguar.feature.more.account.profile;

import static org.junit.Assert.assertTrue;

import backend.BackendState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 40: the account card opens the profile, which shows the user's details from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends BackendTest {
    @Test
    public void accountCardOpensProfileWithTheUsersDetails() {
        String mobile = backend.state.user.getAsJsonObject("contact").get("mobilePhone").getAsString();
        ProfileActivity profile = AccountScreen.row(AccountScreen.open(backend), R.id.account_card, ProfileActivity.class);
        assertTrue("details shown: " + profile.binding.emailText.getText(), SignedInApp.idleUntil(
                () -> BackendState.LOGIN_NAME.equals(profile.binding.emailText.getText().toString())
                        && profile.binding.mobilePhoneText.getText().toString().equals(mobile)
                        && profile.binding.nameText.getText().toString().contains("Lin")));
    }
}
