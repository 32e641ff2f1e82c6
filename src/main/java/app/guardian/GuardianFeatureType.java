/*
 * Two singleton markers that choose whether a feature acknowledgement writes schedule labels or
 * guide labels; callers pass the INSTANCE fields.
 */
package app.guardian;

/**
 * PelteVoRequester.sendFeatureRequest throws for any subclass beyond these two.
 */
public abstract class GuardianFeatureType {

    public static final class GuideFeature extends GuardianFeatureType {
        public static final GuideFeature INSTANCE = new GuideFeature();
    }

    public static final class ScheduleFeature extends GuardianFeatureType {
        public static final ScheduleFeature INSTANCE = new ScheduleFeature();
    }
}
