package app.climate;

/**
 * What a climate panel shows for one state: header texts (string resources) and which controls
 * are visible. ClimateViewMapper builds one per state; flags it leaves alone stay off.
 */
public final class ClimateViewModel {
    public int titleRes;
    public Integer subtitleRes;
    public Integer detailRes;
    public String climateType;
    public boolean visible;
    public boolean isActive;
    public boolean showPrimaryAction;
    public boolean showSecondaryAction;
    public boolean showBev;
    public boolean showBevPurify;
    public boolean showStop;
    public boolean showProgress;
    public boolean showHeadsUp;
    public boolean showDisabled;
    public boolean showCharging;
    public boolean showCacRunning;
    public boolean showTransportMode;

    /** Sets the title and detail texts of its model. */
    public final class TextSetter {
        public void setTitle(int titleRes) {
            ClimateViewModel.this.titleRes = titleRes;
        }

        public void setDetail(int detailRes) {
            ClimateViewModel.this.detailRes = detailRes;
        }
    }
}
