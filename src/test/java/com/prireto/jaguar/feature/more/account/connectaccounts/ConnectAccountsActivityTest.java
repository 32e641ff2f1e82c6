package com.prireto.jaguar.feature.more.account.connectaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 46: the account screen's connected-accounts row lists the backend's providers; tapping an
 * unconnected one opens its connect screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAccountsActivityTest extends BackendTest {
    /** A tap on the row's content, as the row's own touch handling sees one. */
    private static void tap(View row) {
        int y = row.findViewById(R.id.connect_account_list_item_layout).getTop() + 1;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, y, 0));
    }

    @Test
    public void tappingAProviderOpensItsConnectScreen() {
        ConnectAccountsActivity activity = AccountScreen.row(AccountScreen.open(backend), R.id.account_connectAccounts,
                ConnectAccountsActivity.class);
        RecyclerView list = activity.findViewById(R.id.connect_account_recycler_view);
        assertTrue("providers listed", SignedInApp.idleUntil(() -> activity.adapter.getItemCount() == 3 && list.getChildCount() > 1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(list.getChildAt(1));
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(ConnectAccountsWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("music-1", next.getStringExtra("PROVIDER_ID"));
    }
}
