package health;

import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * What the health card on the home screen shows: the message, its colour and its text style.
 */
public final class HealthStatusDescription {
    /**
     * No alert is left after filtering: the no-issues message in the colour of the NORMAL level.
     */
    public static final HealthStatusDescription NO_ISSUES = new HealthStatusDescription(
            R.string.health_overview_no_issues, HealthAlertLevel.NORMAL.getColor(),
            R.style.SecurityStatusDetailsStatusNormalText);

    public final int messageRes;
    public final int color;
    public final int style;

    public HealthStatusDescription(int messageRes, int color, int style) {
        this.messageRes = messageRes;
        this.color = color;
        this.style = style;
    }
}
