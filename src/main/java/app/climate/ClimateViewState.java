package app.climate;

/**
 * What the climate panel's views show for one ClimateViewModel: header texts and the visibility
 * of each control.
 */
public final class ClimateViewState {
    public Integer promptRes;
    public Integer descriptionRes;
    public Integer errorRes;
    public boolean descriptionVisible;
    public boolean forceDescription;
    public String climateType;
    public boolean climateDisabled;
    public boolean transportModeEnabled;
    public boolean chargingEnabled;
    public boolean cacRunning;
    public boolean temperatureVisible;
    public boolean temperatureButtonsVisible;
    public boolean startVisible;
    public boolean startEnabled;
    public boolean stopVisible;
    public boolean stillWorkingVisible;
    public boolean remainingTimeVisible;

    /**
     * The detail text, when a state has one, takes the place of the subtitle. The start action
     * and the target temperature buttons go together.
     */
    public static ClimateViewState from(ClimateViewModel model) {
        ClimateViewState state = new ClimateViewState();
        state.promptRes = model.titleRes == 0 ? null : Integer.valueOf(model.titleRes);
        state.descriptionRes = model.detailRes != null ? model.detailRes : model.subtitleRes;
        state.descriptionVisible = state.descriptionRes != null;
        state.climateType = model.climateType;
        state.climateDisabled = model.showDisabled;
        state.transportModeEnabled = model.showTransportMode;
        state.chargingEnabled = model.showCharging;
        state.cacRunning = model.showCacRunning;
        state.temperatureVisible = model.showBev;
        state.temperatureButtonsVisible = model.showBev && model.showPrimaryAction;
        state.startVisible = model.showPrimaryAction;
        state.startEnabled = model.showPrimaryAction;
        state.stopVisible = model.showStop;
        state.stillWorkingVisible = model.showHeadsUp || model.showProgress;
        state.remainingTimeVisible = model.isActive;
        return state;
    }
}
