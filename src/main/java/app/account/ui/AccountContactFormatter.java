/*
 * Turns a contact into display strings. A localised title and the first and last names are filled
 * into a resource template and tidied, and every field of the result falls back to a localised
 * dash when missing. format2 builds the result and routes each of its five values through orDash,
 * and all text comes from the one ResourceProvider passed in.
 */
package app.account.ui;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.resources.ResourceProvider;

import app.user.UserInfoApiFactory;

import java.util.regex.Pattern;

import checks.NullChecks;

import text.split.StringComparisons;

/**
 * Formats a contact's name, email, home, mobile and business phone.
 * Uses the {@link ResourceProvider} to resolve title strings and fallbacks.
 */
public final class AccountContactFormatter {

    public final ResourceProvider resourceProvider;

    public AccountContactFormatter(ResourceProvider resourceProvider) {
        NullChecks.checkParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    /** Returns the value or the localised "dash" fallback when null/empty. */
    public String orDash(String value) {
        String v = value;
        // Only null or zero length counts as missing, so a string of spaces is returned unchanged
        // rather than dashed.
        return (v == null || v.length() == 0) ? resourceProvider.getString(R.string.dash) : v;
    }

    /**
     * Builds a {@link UserInfoApiFactory} from the given contact.
     */
    public UserInfoApiFactory format2(UserInfo.Contact contact) {
        NullChecks.checkParameter(contact, "contact");
        String accountNameTemplate = resourceProvider.getString(R.string.account_name_template);

        String titleRaw = contact.getTitle();
        String titleLabel;
        // Each recognised title maps to its own label, and any other value gives an empty label
        // that the space cleanup below absorbs.
        if (StringComparisons.areEqual("Mr", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_mr);
        } else if (StringComparisons.areEqual("Mrs", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_mrs);
        } else if (StringComparisons.areEqual("Miss", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_miss);
        } else if (StringComparisons.areEqual("Ms", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_ms);
        } else if (StringComparisons.areEqual("Dr", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_dr);
        } else if (StringComparisons.areEqual("Prof.", titleRaw, true)) {
            titleLabel = resourceProvider.getString(R.string.account_titles_prof);
        } else {
            titleLabel = StringComparisons.areEqual("Sir", titleRaw, true)
                    ? resourceProvider.getString(R.string.account_titles_sir)
                    : "";
        }

        String firstName = contact.getFirstName();
        String lastName = contact.getLastName();

        // Null names become empty strings, so the template never shows the word null. If the
        // template separates its three parts with single spaces, an empty title with Ann and Lee
        // gives " Ann Lee", and the trim below yields "Ann Lee".
        String fullName = String.format(accountNameTemplate,
                titleLabel,
                firstName != null ? firstName : "",
                lastName != null ? lastName : "");

        // Collapse double spaces and trim remaining edges
        String cleanName = Pattern.compile(" {2}").matcher(fullName).replaceAll(" ").trim();

        // Arguments go in the order name, email, home, mobile, business. A contact with no title
        // and no names reduces to an empty name after the cleanup, so it shows the dash.
        return new UserInfoApiFactory(
                orDash(cleanName),
                orDash(contact.getEmailAddress()),
                orDash(contact.getHomePhone()),
                orDash(contact.getMobilePhone()),
                orDash(contact.getBusinessPhone()));
    }
}
