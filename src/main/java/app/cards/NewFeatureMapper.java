/*
 * Converts a list of new-feature onboarding items into display cards for one vehicle, keeping the
 * input order. For each default template, the title and body text are resolved through the
 * inherited formatTitle using the vehicle attributes, and the image name is turned into a drawable
 * id by ResourceProvider. An item is dropped from the result if it uses another template type,
 * lacks a piece of content or refers to a missing resource. Only the missing-resource case is also
 * reported to analytics.
 */
package app.cards;

import android.content.res.Resources;

import app.base.VehicleTitleFormatter;
import app.resources.ResourceProvider;
import analytics.AnalyticsTracker;
import logging.Logger;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.NewFeatureOnboardingTemplate;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewFeatureMapper extends VehicleTitleFormatter {
    public final AnalyticsTracker analytics;
    public final ResourceProvider resourceProvider;

    public NewFeatureMapper(ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker) {
        super(resourceProvider);
        // The same ResourceProvider is also handed to the superclass, where formatTitle is
        // defined.
        this.resourceProvider = resourceProvider;
        this.analytics = analyticsTracker;
    }

    /**
     * An empty input gives an empty list; every element is cast to
     * ConfigurableOnboardingItem.NewFeature, so an element of any other type throws
     * ClassCastException.
     */
    public final ArrayList mapFeatures(List features, VehicleAttributes vehicleAttributes) {
        CardItem.DefaultCardItem defaultCardItem;
        ArrayList cardItems = new ArrayList();
        Iterator it = features.iterator();
        while (true) {
            // Reset at the start of every pass so that an item yielding no card cannot add the
            // previous item's card a second time.
            defaultCardItem = null;
            if (!it.hasNext()) {
                break;
            }
            ConfigurableOnboardingItem.NewFeature newFeature = (ConfigurableOnboardingItem.NewFeature) it.next();
            NewFeatureOnboardingTemplate content = newFeature.getContent();
            if (content instanceof NewFeatureOnboardingTemplate.Default) {
                String id = newFeature.getId();
                NewFeatureOnboardingTemplate.Default template = (NewFeatureOnboardingTemplate.Default) content;
                try {
                    String titleResource = template.getTitleResource();
                    Integer drawableResId = null;
                    String title = titleResource == null ? null : formatTitle(titleResource, vehicleAttributes);
                    String bodyResource = template.getBodyResource();
                    String body = bodyResource == null ? null : formatTitle(bodyResource, vehicleAttributes);
                    String imageResource = template.getImageResource();
                    if (imageResource != null) {
                        drawableResId = this.resourceProvider.getDrawableResId(imageResource);
                    }
                    // Title, body and image must all be present to build a card; a template with a
                    // title and body but no image name gives no card and no log entry. The guide
                    // id is optional and stays null when there is no resolved guide.
                    if (title != null && body != null && drawableResId != null) {
                        String guideId = null;
                        ConfigurableOnboardingItem.Guide resolvedGuide = template.getResolvedGuide();
                        if (resolvedGuide != null) {
                            guideId = resolvedGuide.getId();
                        }
                        defaultCardItem = new CardItem.DefaultCardItem(id, title, body, drawableResId, guideId);
                    }
                } catch (Resources.NotFoundException e) {
                    // A NotFoundException from any of the three lookups skips only this item:
                    // defaultCardItem is still null, the event records the feature id under
                    // ONBOARDING_ID, and the loop moves on.
                    Logger.TREE.d("Can't display new feature " + id + " due to missing resource");
                    AnalyticsTracker analyticsTracker = this.analytics;
                    Event event = Event.ONBOARDING_MISSING_CONTENT_NEW_FEATURE;
                    event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, id);
                    analyticsTracker.track(event);
                }
            } else {
                // Templates of any other type are logged and skipped, with no analytics event.
                Logger.TREE.d("Unsupported template type " + content.getClass().getSimpleName());
            }
            if (defaultCardItem != null) {
                cardItems.add(defaultCardItem);
            }
        }
        return cardItems;
    }
}
