package app.guardian;

/**
 * PelteVoRequester handles only these three INSTANCE values; any other subclass makes it
 * throw.
 */
public abstract class RequestType {

    public static final class OnboardRequest extends RequestType {
        public static final OnboardRequest INSTANCE = new OnboardRequest();
    }

    public static final class HomeRequest extends RequestType {
        public static final HomeRequest INSTANCE = new HomeRequest();
    }

    public static final class CreateScheduleRequest extends RequestType {
        public static final CreateScheduleRequest INSTANCE = new CreateScheduleRequest();
    }
}
