/*
 * Maps a VehicleModel to the pair of drawable ids for a car image and its mask, as required by
 * CarImageAndMaskImageMapper. Each case builds a new CarImageAndMaskImage from two R.drawable ids,
 * and in every case the mask shares the image's model code. Models without a case of their own
 * fall back to the RRS_L494 pair.
 */
package vehicle.image;

import app.carimage.CarImageAndMaskImage;
import app.carimage.CarImageAndMaskImageMapper;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import inject.Injectable;
import rg.i;

@Injectable
public final class VehicleImageMapper implements CarImageAndMaskImageMapper {

    @Override
    public final CarImageAndMaskImage toCarImage(VehicleModel vehicleModel) {
        i.e(vehicleModel, "vehicleModel");
        CarImageAndMaskImage carImage;
        switch (vehicleModel) {
            case RRS_L494:
                carImage = new CarImageAndMaskImage(R.drawable.l_494, R.drawable.l_494_mask);
                break;
            case RR_L405:
                carImage = new CarImageAndMaskImage(R.drawable.l_405, R.drawable.l_405_mask);
                break;
            case EVOQUE_L551:
                carImage = new CarImageAndMaskImage(R.drawable.l_551, R.drawable.l_551_mask);
                break;
            case EVOQUE_CONVERTIBLE_L551C:
                // EVOQUE_CONVERTIBLE_L551C has no drawables of its own and reuses the EVOQUE_L551
                // pair.
                carImage = new CarImageAndMaskImage(R.drawable.l_551, R.drawable.l_551_mask);
                break;
            case DEFENDER_L663_90:
                // DEFENDER_L663_90 has its own pair, separate from the one DEFENDER_L663 uses
                // below.
                carImage = new CarImageAndMaskImage(R.drawable.l_663_90, R.drawable.l_663_90_mask);
                break;
            case L460:
                carImage = new CarImageAndMaskImage(R.drawable.l_460, R.drawable.l_460_mask);
                break;
            case DISCOVERY_SPORT_L550:
                carImage = new CarImageAndMaskImage(R.drawable.l_550, R.drawable.l_550_mask);
                break;
            case VELAR_L560:
                carImage = new CarImageAndMaskImage(R.drawable.l_560, R.drawable.l_560_mask);
                break;
            case DEFENDER_L663:
                carImage = new CarImageAndMaskImage(R.drawable.l_663, R.drawable.l_663_mask);
                break;
            default:
                // Any model without a case, including constants added to VehicleModel later, gets
                // the RRS_L494 pair, so a missing case shows that car's images rather than
                // failing.
                carImage = new CarImageAndMaskImage(R.drawable.l_494, R.drawable.l_494_mask);
                break;
        }
        return carImage;
    }
}
