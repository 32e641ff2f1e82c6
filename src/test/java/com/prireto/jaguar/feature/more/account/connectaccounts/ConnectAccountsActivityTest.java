package com.prireto.jaguar.feature.more.account.connectaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/**
 * Job 46: the account screen's connected-accounts row lists the backend's providers; a provider is
 * connected through its connect page and disconnected from the list. Job 7: a refused CVP token asks for the password again.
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

    /** A swipe of the row to the start by the width of its delete action, then a tap on that action. */
    private static void swipeAndTapDelete(View row) {
        View delete = row.findViewById(R.id.connect_account_list_item_delete_icon);
        float y = delete.getTop() + delete.getHeight() / 2f;
        float start = row.getWidth() - 1;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, start, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, start - delete.getWidth(), y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, start - delete.getWidth(), y, 0));
        float x = delete.getX() + delete.getWidth() / 2f;
        now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A swipe of the row to the start a little past its delete action, left to settle on it. */
    private static void latch(View row) {
        View delete = row.findViewById(R.id.connect_account_list_item_delete_icon);
        float y = delete.getTop() + delete.getHeight() / 2f;
        float start = row.getWidth() - 1;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, start, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, start - delete.getWidth() - 4, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, start - delete.getWidth() - 5, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, start - delete.getWidth() - 5, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The sliding content of the row shown for the adapter position. */
    private static View content(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.connect_account_list_item_layout);
    }

    /** The provider's page as a browser opens it: the backend's connect link, then its redirect. */
    private static String follow(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        return location;
    }

    @Test
    public void providerIsConnectedAndDisconnected() throws Exception {
        AccountScreen.open(backend).findViewById(R.id.account_connectAccounts).performClick();
        ActivityController<ConnectAccountsActivity> controller = Robolectric.buildActivity(ConnectAccountsActivity.class,
                AccountScreen.started(ConnectAccountsActivity.class)).setup();
        ConnectAccountsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.connect_account_recycler_view);
        assertTrue("providers listed", SignedInApp.idleUntil(() -> activity.adapter.getItemCount() == 3 && list.getChildCount() > 1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(list.getChildAt(1));
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(ConnectAccountsWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("music-1", next.getStringExtra("PROVIDER_ID"));
        controller.pause();

        ConnectAccountsWebViewActivity connect = Robolectric.buildActivity(ConnectAccountsWebViewActivity.class, next).setup().get();
        WebView page = connect.findViewById(R.id.connect_account_web_view);
        assertTrue("connect page loaded", SignedInApp.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null));
        String success = follow(shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, success, null);
        client.onPageFinished(page, success);
        assertTrue("connect screen closed", SignedInApp.idleUntil(connect::isFinishing));
        assertTrue(backend.state.connectedAccounts.get("music-1"));

        controller.resume();
        assertTrue("connection listed", SignedInApp.idleUntil(() -> list.getChildCount() > 1
                && list.getChildAt(1).findViewById(R.id.connect_account_connected_check).isShown()));
        swipeAndTapDelete(list.getChildAt(1));
        assertTrue("disconnected", SignedInApp.idleUntil(() -> !backend.state.connectedAccounts.get("music-1")));
        assertTrue("list shown again", SignedInApp.idleUntil(() -> list.isShown() && list.getChildCount() > 1
                && !list.getChildAt(1).findViewById(R.id.connect_account_connected_check).isShown()));
        assertFalse("error shown", activity.findViewById(R.id.connect_account_view_error).isShown());
    }

    /** A plain tap at a connected account's right edge, where a swipe would slide the delete action in, keeps it connected. */
    @Test
    public void tapOnAConnectedRowsEndKeepsItConnected() {
        backend.state.connectedAccounts.put("music-1", true);
        ConnectAccountsActivity activity = AccountScreen.row(AccountScreen.open(backend), R.id.account_connectAccounts,
                ConnectAccountsActivity.class);
        RecyclerView list = activity.findViewById(R.id.connect_account_recycler_view);
        View[] row = new View[1];
        assertTrue("music row", SignedInApp.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.connect_account_textView_title);
                if (title != null && "music".contentEquals(title.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }));
        int[] at = new int[2];
        row[0].getLocationInWindow(at);
        Finger.at(row[0].getRootView(), at[0] + row[0].getWidth() - 8, at[1] + row[0].getHeight() / 2f);
        SignedInApp.idleUntil(() -> !backend.state.connectedAccounts.get("music-1"));
        assertTrue("disconnected by a tap", backend.state.connectedAccounts.get("music-1"));
        backend.state.connectedAccounts.put("music-1", false); // the backend runs on: the next test lists two unconnected providers
    }

    @Test
    public void refusedCvpTokenAsksForThePasswordThenListsTheProviders() {
        com.prireto.jaguar.feature.more.account.AccountActivity account = AccountScreen.open(backend);
        backend.state.cvpTokens.clear();
        ConnectAccountsActivity activity = AccountScreen.row(account, R.id.account_connectAccounts,
                ConnectAccountsActivity.class);
        assertTrue("no re-auth dialog", SignedInApp.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CVP_REAUTH") != null));
        DialogFragment reauth = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CVP_REAUTH");
        SignedInApp.idleUntil(() -> reauth.getDialog() != null && reauth.getDialog().isShowing());
        Dialog dialog = reauth.getDialog();
        assertTrue("buttons labelled, field hinted", ((TextView) dialog.findViewById(R.id.cvp_reauth_negativeButton)).length() > 0
                && ((TextView) dialog.findViewById(R.id.cvp_reauth_positiveButton)).length() > 0
                && ((EditText) dialog.findViewById(R.id.cvp_reauth_password)).getHint() != null);
        ((EditText) dialog.findViewById(R.id.cvp_reauth_password)).setText("not-the-password");
        dialog.findViewById(R.id.cvp_reauth_positiveButton).performClick();
        assertTrue(SignedInApp.idleUntil(() -> activity.getString(R.string.sign_in_failure_invalid_credentials_title)
                .equals(((TextView) dialog.findViewById(R.id.cvp_reauth_title)).getText().toString())));
        assertTrue("a wrong password ended the dialog", dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.cvp_reauth_password).isShown());
        ((EditText) dialog.findViewById(R.id.cvp_reauth_password)).setText(backend.state.password);
        dialog.findViewById(R.id.cvp_reauth_positiveButton).performClick();
        assertTrue("providers listed", SignedInApp.idleUntil(() -> activity.adapter.getItemCount() == 3));
        assertEquals(1, backend.state.cvpTokens.size());
        assertTrue(!dialog.isShowing());
    }

    /** Latching a second connected row closes the first one. */
    @Test
    public void latchingARowClosesTheRowLatchedBefore() {
        backend.state.connectedAccounts.put("music-1", true);
        backend.state.connectedAccounts.put("calendar-1", true);
        ConnectAccountsActivity activity = AccountScreen.row(AccountScreen.open(backend), R.id.account_connectAccounts,
                ConnectAccountsActivity.class);
        RecyclerView list = activity.findViewById(R.id.connect_account_recycler_view);
        assertTrue("providers listed", SignedInApp.idleUntil(() -> list.getChildCount() == 3));
        latch(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue("first row latched", content(list, 1).getX() < 0);
        latch(list.findViewHolderForAdapterPosition(2).itemView);
        assertTrue("second row latched", content(list, 2).getX() < 0);
        assertTrue("first row closed", SignedInApp.idleUntil(() -> content(list, 1).getX() == 0));
        backend.state.connectedAccounts.put("music-1", false);
        backend.state.connectedAccounts.put("calendar-1", false);
    }
}
