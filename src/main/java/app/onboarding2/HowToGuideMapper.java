/*
 * Turns configurable onboarding guides into list entries and page items, reporting guides whose
 * resources are missing. createViewItem picks the SelleRel subtype from the guide's seen state,
 * resolveIcon falls back to a default icon, buildPages turns Default templates into
 * OnboardingItem.DefaultItem pages using the inherited formatTitle, and hasContent needs both a
 * name resource and at least one built page. Missing resources show up as
 * Resources.NotFoundException from ResourceProvider; buildPages and hasContent log them and track
 * ONBOARDING_MISSING_CONTENT_GUIDE, while resolveIcon just substitutes the default icon.
 */
package app.onboarding2;

import android.content.res.Resources;

import analytics.AnalyticsTracker;

import app.base.VehicleTitleFormatter;
import app.sellerel.SelleRel;
import app.resources.ResourceProvider;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.onboarding.GuideTemplate;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Reflection;

import logging.AppLogger;

import text.split.Strings;

public final class HowToGuideMapper extends VehicleTitleFormatter {
    /**
     * The same ResourceProvider passed to the VehicleTitleFormatter superclass, kept here for
     * drawable and string id lookups.
     */
    public final ResourceProvider resourceProvider2;
    /**
     * Receives an ONBOARDING_MISSING_CONTENT_GUIDE event, tagged with the guide id, whenever a
     * lookup in buildPages or hasContent fails.
     */
    public final AnalyticsTracker analytics;

    public HowToGuideMapper(ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker) {
        super(resourceProvider);
        this.resourceProvider2 = resourceProvider;
        this.analytics = analyticsTracker;
    }

    /**
     * NOT_SEEN with isFutureFeature gives FutureSelleRelItem, other NOT_SEEN guides give
     * NotSeenSelleRelItem, and FINISHED gives ViewedSelleRelItem whatever isFutureFeature says;
     * any other state, null included, throws IllegalArgumentException. The future check must come
     * before the plain NOT_SEEN branch, or future guides would be built as not seen.
     */
    public static SelleRel createViewItem(ConfigurableOnboardingItem.Guide guide, String name, ConfigurableOnboardingState configurableOnboardingState, SelleRel.SelleRelIcon selleRelIcon) {
        SelleRel selleRelItem;
        if (configurableOnboardingState == ConfigurableOnboardingState.NOT_SEEN && guide.isFutureFeature()) {
            selleRelItem = new SelleRel.FutureSelleRelItem(guide.getId(), name, selleRelIcon);
        } else if (configurableOnboardingState == ConfigurableOnboardingState.NOT_SEEN) {
            selleRelItem = new SelleRel.NotSeenSelleRelItem(guide.getId(), name, selleRelIcon);
        } else if (configurableOnboardingState == ConfigurableOnboardingState.FINISHED) {
            selleRelItem = new SelleRel.ViewedSelleRelItem(guide.getId(), name, selleRelIcon);
        } else {
            throw new IllegalArgumentException("Can't create HowToGuideViewItem with guide = " + guide + ", state = " + configurableOnboardingState);
        }
        return selleRelItem;
    }

    public final SelleRel.SelleRelIcon resolveIcon(ConfigurableOnboardingItem.Guide guide) {
        SelleRel.SelleRelIcon selleRelIcon;
        String iconResource = guide.getIconResource();
        boolean hasIcon = true;
        // A null name or one that Strings.isBlank accepts skips the lookup entirely.
        if (iconResource == null || Strings.isBlank(iconResource)) {
            hasIcon = false;
        }
        if (!hasIcon) {
            return new SelleRel.SelleRelIcon.DefaultSelleRelIcon(0);
        }
        try {
            // A name that is set but unknown to ResourceProvider throws NotFoundException, which
            // the catch turns into the same default icon, so a missing drawable gives a fallback
            // instead of an exception.
            selleRelIcon = new SelleRel.SelleRelIcon.ConfigSelleRelIcon(this.resourceProvider2.getDrawableResId(guide.getIconResource()));
        } catch (Resources.NotFoundException e) {
            selleRelIcon = new SelleRel.SelleRelIcon.DefaultSelleRelIcon(0);
        }
        return selleRelIcon;
    }

    /**
     * Keeps one DefaultItem per Default template whose title, body and image all resolve. A page
     * with a null resource name is dropped silently, a page whose lookup throws is dropped and
     * reported, and a non-Default template is dropped with a debug log. Example: three Default
     * pages, the second with no body resource, give a two-element list. The list may be empty but
     * is never null.
     */
    public final ArrayList buildPages(ConfigurableOnboardingItem.Guide guide, VehicleAttributes vehicleAttributes) {
        Iterable pages = guide.getPages();
        ArrayList arrayList = new ArrayList();
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            GuideTemplate guideTemplate = (GuideTemplate) it.next();
            OnboardingItem.DefaultItem defaultItem;
            if (guideTemplate instanceof GuideTemplate.Default) {
                String id = guide.getId();
                GuideTemplate.Default defaultTemplate = (GuideTemplate.Default) guideTemplate;
                // Reset for each page, so a failed lookup or a missing field leaves it null and
                // the check below skips the page.
                defaultItem = null;
                try {
                    String titleResource = defaultTemplate.getTitleResource();
                    // The body is passed through the same formatTitle call, with the same vehicle
                    // attributes.
                    String title = titleResource != null ? formatTitle(titleResource, vehicleAttributes) : null;
                    String bodyResource = defaultTemplate.getBodyResource();
                    String body = bodyResource != null ? formatTitle(bodyResource, vehicleAttributes) : null;
                    String imageResource = defaultTemplate.getImageResource();
                    Integer imageRes;
                    if (imageResource != null) {
                        imageRes = Integer.valueOf(this.resourceProvider2.getDrawableResId(imageResource));
                    } else {
                        imageRes = null;
                    }
                    // All three values are required; a missing one drops the page without any
                    // analytics event.
                    if (!(title == null || body == null || imageRes == null)) {
                        defaultItem = new OnboardingItem.DefaultItem(title, body, imageRes.intValue());
                    }
                } catch (Resources.NotFoundException e) {
                    AppLogger.logger.debug("Required resource for guide page missing");
                    Event event = Event.ONBOARDING_MISSING_CONTENT_GUIDE;
                    // The event carries the guide id, not the page, so several failing pages of
                    // one guide each send an event with the same id.
                    event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, id);
                    this.analytics.track(event);
                }
            } else {
                AppLogger.logger.debug(androidx.activity.e_2.b("Unsupported guide type ").append(Reflection.getOrCreateKotlinClass(guideTemplate.getClass()).getSimpleName()).toString());
                defaultItem = null;
            }
            if (defaultItem != null) {
                arrayList.add(defaultItem);
            }
        }
        return arrayList;
    }

    /**
     * The name lookup runs first, so a missing name resource returns false, with a log line and an
     * event, before any page is built; otherwise the result is true only if buildPages returns at
     * least one page.
     */
    public final boolean hasContent(ConfigurableOnboardingItem.Guide guide, VehicleAttributes vehicleAttributes) {
        try {
            // The returned id is discarded; the call is here only so a missing name resource
            // throws.
            this.resourceProvider2.getStringResId(guide.getNameResource());
            return !buildPages(guide, vehicleAttributes).isEmpty();
        } catch (Resources.NotFoundException e) {
            AppLogger.logger.debug("Feature name resource for guide " + guide.getId() + " is missing");
            String id = guide.getId();
            Event event = Event.ONBOARDING_MISSING_CONTENT_GUIDE;
            event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, id);
            this.analytics.track(event);
            return false;
        }
    }
}
