/*
 * Clickable text span that, on tap, dismisses the owner's dialog when one exists and then starts a
 * view intent for the owner-info web address read from string resources. Its updateDrawState sets
 * linkColor before the superclass uses it.
 */
package app.remote3;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import org.jetbrains.annotations.NotNull;

public final class OwnerInfoLinkSpan extends ClickableSpan {

    public final RemoteFailureDialog owner;

    public OwnerInfoLinkSpan(RemoteFailureDialog owner) {
        this.owner = owner;
    }

    @Override public void onClick(@NotNull View widget) {
        rg.i.e(widget, "widget");
        Dialog dialog = owner.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(owner.getString(R.string.owner_info_website)));
        owner.startActivity(intent);
    }

    @Override public void updateDrawState(@NotNull TextPaint ds) {
        rg.i.e(ds, "ds");
        // The link is drawn in the paint's current text color
        ds.linkColor = ds.getColor();
        // The superclass copies linkColor into the paint's color and turns on underlining, so the
        // assignment above must come first.
        super.updateDrawState(ds);
    }

}
