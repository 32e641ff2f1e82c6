/*
 * Turns a climate result into a ClimateViewModel that describes what the climate panel shows. Each
 * of the three static methods switches on the ordinal of the result's ClimateViewState, builds a
 * fresh model in the matching case, sets the title, any subtitle or detail text and the flags that
 * case needs, and returns at once, so no case falls through. Capability flags on the result only
 * steer the subtitle choice, and mapEcc also uses the vehicle type to set the BEV flags. An
 * ordinal with no case ends in IllegalStateError.
 */
package app.climate;

import app.climate.ClimateResult.EccResult;
import app.climate.ClimateResult.FohResult;
import app.climate.ClimateResult.FullClimateResult;
import errors.IllegalStateError;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class ClimateViewMapper {
  /**
   * Layout for the full climate result. The BEV flag is fixed on in the start, prompt and stopping
   * positions rather than tied to a vehicle type.
   */
  public static ClimateViewModel mapRes(FullClimateResult naics) {
    ClimateViewModel model;
    ClimateViewState climateViewState = naics.viewState;

    // Cases are keyed to declaration positions, not constant names. Positions 0 through 15 each
    // have a case, so reordering or inserting ClimateViewState constants changes which layout a
    // state gets, and any position from 16 up throws below.
    switch(climateViewState.ordinal()) {
      case 0:
        // Position 0 gives the fullest panel: prompt title, both actions, and the BEV, BEV-purify
        // and stop flags all on.
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_prompt;
        // Air purification wins over FOH capability. Purification true gives the purify-air
        // subtitle whatever the FOH flag is; false with FOH true gives the vehicle-capable text;
        // both false gives the plain info text.
        model.subtitleRes = (naics.isAirPurificationAvailable) ? R.string.remote_climate_engine_purifyair_subtitle : ((naics.isVehicleCapableForFOH) ? R.string.remote_climate_vehicle_capable_info : R.string.remote_climate_info);
        model.showPrimaryAction = true;
        model.visible = true;
        model.showSecondaryAction = true;
        model.showBev = true;
        model.showBevPurify = true;
        model.showStop = true;
        return model;
      // Fields a case leaves alone keep whatever a new ClimateViewModel holds, so this case shows
      // only the stop-progress title and visibility.
      case 10:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_stop_progress;
        model.visible = true;
        return model;
      case 1:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_start_progress;
        model.subtitleRes = (naics.isAirPurificationAvailable) ? R.string.remote_climate_engine_purifyair_subtitle : ((naics.isVehicleCapableForFOH) ? R.string.remote_climate_vehicle_capable_info : R.string.remote_climate_info);
        model.showPrimaryAction = true;
        model.visible = true;
        model.showBev = true;
        model.showStop = true;
        return model;
      case 11:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_running;
        model.visible = true;
        model.showProgress = true;
        model.showStop = true;
        return model;
      // Positions 2 and 3 build the same start-progress heads-up layout and differ only in the
      // detail text. Positions 8 and 9 mirror that for stopping, without the stop flag.
      case 3:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_start_progress;
        model.detailRes = Integer.valueOf(R.string.remote_notif_headsup);
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        model.showStop = true;
        return model;
      case 5:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_prompt;
        model.visible = true;
        model.showBev = true;
        model.showStop = true;
        return model;
      case 7:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_stop_progress;
        // isActive is written only in positions 6 and 7: true for the running layout and false for
        // the stopping one.
        model.isActive = false;
        model.visible = true;
        return model;
      case 6:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_running;
        model.isActive = true;
        model.visible = true;
        model.showProgress = true;
        model.showStop = true;
        return model;
      case 2:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_start_progress;
        model.detailRes = Integer.valueOf(R.string.remote_still_in_progress);
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        model.showStop = true;
        return model;
      // Positions 12 to 15 never set visible, and each carries one blocking flag: charging,
      // transport mode, CAC running or disabled.
      case 14:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCharging = true;
        return model;
      case 8:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_stop_progress;
        model.detailRes = Integer.valueOf(R.string.remote_still_in_progress);
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        return model;
      case 9:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_stop_progress;
        model.detailRes = Integer.valueOf(R.string.remote_notif_headsup);
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        return model;
      case 4:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_start_progress;
        model.visible = true;
        model.showBev = true;
        model.showStop = true;
        return model;
      case 13:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        // The transport-mode position also stores this path's climate type value; mapFoh and
        // mapEcc store FOH_CLIMATE and ECC_CLIMATE in the same position.
        model.climateType = ClimateType.RES_CLIMATE.getValue();
        model.showTransportMode = true;
        return model;
      case 15:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCacRunning = true;
        return model;
      case 12:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_header;
        model.showDisabled = true;
        return model;
    }
    // Reached only for an ordinal with no case, since every case returns.
    throw new IllegalStateError();
  }

  /**
   * Same positional layout as mapRes for the FOH path, but it never sets the BEV or stop flags.
   * Title and detail for positions 2 to 5 and 7 to 10 are set through a TextSetter rather than by
   * writing fields.
   */
  public static ClimateViewModel mapFoh(FohResult foh) {
    ClimateViewState climateViewState = foh.viewState;

    ClimateViewModel model;
    ClimateViewModel.TextSetter textSetter;
    switch(climateViewState.ordinal()) {
      case 12:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_header;
        model.showDisabled = true;
        return model;
      case 8:
        model = new ClimateViewModel();
        // Created with model.new, so this TextSetter is bound to this model instance.
        textSetter = model.new TextSetter();
        textSetter.setTitle(R.string.remote_foh_stopping);
        textSetter.setDetail(R.string.remote_still_in_progress);
        model.visible = true;
        model.showHeadsUp = true;
        return model;
      case 4:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_foh_start_progress);
        model.visible = true;
        return model;
      case 9:
        model = new ClimateViewModel();
        textSetter = model.new TextSetter();
        textSetter.setTitle(R.string.remote_foh_stopping);
        textSetter.setDetail(R.string.remote_notif_headsup);
        model.visible = true;
        model.showHeadsUp = true;
        return model;
      case 7:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_foh_stopping);
        model.visible = true;
        return model;
      case 14:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCharging = true;
        return model;
      case 0:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_foh_prompt;
        // FOH-capable vehicles get the plain FOH body and others get the with-EV body; position 1
        // picks the same way.
        model.subtitleRes = (foh.isVehicleCapableForFOH) ? R.string.remote_foh_body : R.string.remote_foh_with_ev_body;
        model.showPrimaryAction = true;
        model.visible = true;
        model.showSecondaryAction = true;
        return model;
      case 6:
        model = new ClimateViewModel();
        model.new TextSetter();
        model.visible = true;
        model.showProgress = true;
        return model;
      case 1:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_foh_start_progress;
        model.subtitleRes = (foh.isVehicleCapableForFOH) ? R.string.remote_foh_body : R.string.remote_foh_with_ev_body;
        model.showPrimaryAction = true;
        model.visible = true;
        return model;
      case 11:
        model = new ClimateViewModel();
        model.new TextSetter();
        model.visible = true;
        model.showProgress = true;
        return model;
      case 5:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_foh_prompt);
        model.visible = true;
        return model;
      case 3:
        model = new ClimateViewModel();
        textSetter = model.new TextSetter();
        textSetter.setTitle(R.string.remote_foh_start_progress);
        textSetter.setDetail(R.string.remote_notif_headsup);
        model.visible = true;
        model.showHeadsUp = true;
        return model;
      case 2:
        model = new ClimateViewModel();
        textSetter = model.new TextSetter();
        textSetter.setTitle(R.string.remote_foh_start_progress);
        textSetter.setDetail(R.string.remote_still_in_progress);
        model.visible = true;
        model.showHeadsUp = true;
        return model;
      case 10:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_foh_stopping);
        model.visible = true;
        return model;
      case 15:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCacRunning = true;
        return model;
      case 13:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.climateType = ClimateType.FOH_CLIMATE.getValue();
        model.showTransportMode = true;
        return model;
    }
    throw new IllegalStateError();
  }

  /**
   * ECC path: texts come from the PHEV/EV climate strings, and in most positions the BEV flags
   * follow the vehicle type rather than being fixed on.
   */
  public static ClimateViewModel mapEcc(EccResult ecc) {
    // A null vehicleType compares unequal to BEV, so it yields false. Example: vehicleType BEV
    // turns the BEV flag on in positions 0 through 5, and any other type leaves it off there.
    boolean isBev = ecc.vehicleType == com.prireto.jaguar.api.vehicle.VehicleType.BEV;
    ClimateViewState climateViewState = ecc.viewState;

    ClimateViewModel model;
    switch(climateViewState.ordinal()) {
      case 10:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_stop_progress;
        model.visible = true;
        return model;
      case 6:
        model = new ClimateViewModel();
        model.isActive = true;
        model.visible = true;
        model.showProgress = true;
        model.showStop = true;
        return model;
      case 1:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_start_progress;
        // Purification available picks the battery purify-air subtitle, otherwise the PHEV/EV info
        // text; FOH capability plays no part on this path.
        model.subtitleRes = (ecc.isAirPurificationAvailable) ? R.string.remote_climate_battery_purifyair_subtitle : R.string.remote_phev_ev_climate_info;
        model.showPrimaryAction = true;
        model.visible = true;
        model.showBev = isBev;
        return model;
      case 9:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_stop_progress;
        // Stopping positions 8 and 9 set showBev true whatever the vehicle type, while starting
        // positions 2 and 3 use isBev. Position 9 takes the long progress text and 8 the short
        // one.
        model.detailRes = R.string.remote_phev_ev_climate_info_progress_long;
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        return model;
      case 8:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_stop_progress;
        model.detailRes = R.string.remote_phev_ev_climate_info_progress;
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = true;
        return model;
      case 4:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_phev_ev_climate_start_progress);
        model.visible = true;
        model.showBev = isBev;
        return model;
      case 14:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCharging = true;
        return model;
      case 7:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_stop_progress;
        model.isActive = false;
        model.visible = true;
        return model;
      case 3:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_start_progress;
        model.detailRes = R.string.remote_phev_ev_climate_info_progress_long;
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = isBev;
        return model;
      case 2:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_start_progress;
        model.detailRes = R.string.remote_phev_ev_climate_info_progress;
        model.visible = true;
        model.showHeadsUp = true;
        model.showBev = isBev;
        return model;
      case 5:
        model = new ClimateViewModel();
        model.new TextSetter().setTitle(R.string.remote_phev_ev_climate_prompt);
        model.visible = true;
        model.showBev = isBev;
        return model;
      case 11:
        model = new ClimateViewModel();
        model.visible = true;
        model.showStop = true;
        return model;
      case 15:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showCacRunning = true;
        return model;
      case 13:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_climate_disabled_title;
        model.climateType = ClimateType.ECC_CLIMATE.getValue();
        model.showTransportMode = true;
        return model;
      case 12:
        model = new ClimateViewModel();
        // Unlike mapRes and mapFoh, position 12 here uses the disabled title rather than the
        // disabled header.
        model.titleRes = R.string.remote_climate_disabled_title;
        model.showDisabled = true;
        return model;
      case 0:
        model = new ClimateViewModel();
        model.titleRes = R.string.remote_phev_ev_climate_prompt;
        model.subtitleRes = (ecc.isAirPurificationAvailable) ? R.string.remote_climate_battery_purifyair_subtitle : R.string.remote_phev_ev_climate_info;
        model.showPrimaryAction = true;
        model.visible = true;
        model.showSecondaryAction = true;
        model.showBev = isBev;
        // The BEV-purify flag is on only for BEV vehicles, whereas mapRes turns it on in position
        // 0 for every result.
        model.showBevPurify = isBev;
        return model;
    }
    throw new IllegalStateError();
  }
}
