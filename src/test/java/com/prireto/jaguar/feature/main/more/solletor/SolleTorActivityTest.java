package com.prireto.jaguar.feature.main.more.solletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorNicknameView;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 33: the More tab's vehicle card opens the vehicle settings hub, which shows the nickname and opens its editor. */
@RunWith(RobolectricTestRunner.class)
public class SolleTorActivityTest extends BackendTest {
    @Test
    public void moreTabOpensHubThatShowsNicknameAndOpensItsEditor() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.more_vehicle_card) != null && home.findViewById(R.id.more_vehicle_card).isShown());
        home.findViewById(R.id.more_vehicle_card).performClick();
        Intent hub = SignedInApp.nextStartedActivity();
        assertNotNull(hub);
        assertEquals(SolleTorActivity.class.getName(), hub.getComponent().getClassName());
        SolleTorActivity activity = Robolectric.buildActivity(SolleTorActivity.class, hub).setup().get();
        SolleTorNicknameView nickname = (SolleTorNicknameView) activity.binding.nicknameBinding.nicknameView;
        TextView title = (TextView) nickname.binding.contentB;
        assertTrue("nickname: " + title.getText(), SignedInApp.idleUntil(() -> "Daily car".contentEquals(title.getText())));
        assertTrue("nickname editable while no update runs", nickname.isEnabled());
        nickname.performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(EditNicknameActivity.class.getName(), next.getComponent().getClassName());
    }
}
