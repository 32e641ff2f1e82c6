package com.prireto.jaguar.feature.onboarding.howtoguides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import backend.BackendState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 54: the More tab's guides link opens the how-to guides list (the shipped configuration,
 * assets/remote_config.json, holds no guide to open).
 */
@RunWith(RobolectricTestRunner.class)
public class HowToGuidesActivityTest extends BackendTest {
    @Test
    public void guidesLinkOfMoreOpensTheGuidesList() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_moreView).isShown());
        home.findViewById(R.id.more_openGuidesListView).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(HowToGuidesActivity.class.getName(), next.getComponent().getClassName());
        HowToGuidesActivity guides = Robolectric.buildActivity(HowToGuidesActivity.class, next).setup().get();
        JLRToolbar toolbar = (JLRToolbar) guides.binding.extra.toolbar;
        assertEquals(guides.getString(R.string.onboarding_feature_guide_title), String.valueOf(toolbar.titleView.getText()));
        assertTrue("guides list attached", ((RecyclerView) guides.binding.recyclerViewEntries).getAdapter() != null);
    }
}
