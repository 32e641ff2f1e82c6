/*
 * Shows a list of air-quality rows in a RecyclerView, where each row is either a measurement with
 * a dial or a single distance line. getItemViewType maps the item's subtype to view type 0 or 1.
 * onCreateViewHolder inflates and checks the layout for that type, and onBindViewHolder fills the
 * holder from the item at that position. Holder classes and view types must stay paired, because
 * binding casts the holder to the class chosen by the item's subtype. List changes go through
 * ListAdapter, which compares old and new items with MeasurementDiffCallback.
 */
package airquality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewFinder;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.MeasurementBinding;

import com.prireto.jaguar.api.airquality.AirQualityDial;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.FormattingRule;
import com.prireto.jaguar.feature.main.parkedlocation.airquality.AqMeasurementType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import rg.i;

public final class AirQualityAdapter
  extends ListAdapter
{
  /**
   * ListAdapter uses the callback given here to compare each newly submitted list with the current
   * one; this class keeps no list of its own.
   */
  public AirQualityAdapter()
  {
    super(new MeasurementDiffCallback());
  }
  
  /**
   * Returns 0 for a MeasurementItem and 1 for a DistanceItem. onCreateViewHolder reads these
   * numbers: 0 means the measurement layout and every other value means the distance layout. Any
   * other AirQualityItem subtype reaches the throw.
   */
  @Override
  public final int getItemViewType(int paramInt)
  {
    AirQualityItem localAirQualityItem = (AirQualityItem)getItem(paramInt);
    if ((localAirQualityItem instanceof AirQualityItem.MeasurementItem)) {
      return 0;
    }
    if ((localAirQualityItem instanceof AirQualityItem.DistanceItem)) {
      return 1;
    }
    throw new e1.c_2();
  }
  
  /**
   * Reads the item again at this position and picks the branch by the item's subtype, not by the
   * holder's class. The cast to the matching holder holds only because getItemViewType gave this
   * position the same type when the holder was created.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    AirQualityViewHolder localAirQualityViewHolder = (AirQualityViewHolder)paramViewHolder;
    AirQualityItem localObject = (AirQualityItem)getItem(paramInt);
    if ((localObject instanceof AirQualityItem.MeasurementItem))
    {
      MeasurementViewHolder measurementHolder = (MeasurementViewHolder)localAirQualityViewHolder;
      i.d(localObject, "item");
      if ((localObject instanceof AirQualityItem.MeasurementItem))
      {
        MeasurementBinding binding = measurementHolder.binding;
        AirQualityItem.MeasurementItem measurementItem = (AirQualityItem.MeasurementItem)localObject;
        // titleRes and descriptionRes go to setText as resource ids, so both must name string
        // resources.
        binding.title.setText(measurementItem.titleRes);
        binding.description.setText(measurementItem.descriptionRes);
        binding.dial.updateDial(measurementItem.dialData, measurementItem.displayUnit, measurementItem.value);
      }
    }
    else if ((localObject instanceof AirQualityItem.DistanceItem))
    {
      DistanceViewHolder distanceHolder = (DistanceViewHolder)localAirQualityViewHolder;
      i.d(localObject, "item");
      AirQualityItem.DistanceItem distanceItem = (AirQualityItem.DistanceItem)localObject;
      ConstraintTextBinding binding = distanceHolder.binding;
      // The units string picks one Distance, which both formats the number and supplies the unit
      // label, so the value and the label agree.
      Distance distance = Distance.fromString(distanceItem.units);
      i.d(distance, "fromString(item.units)");
      double d1 = distanceItem.distance;
      Number metresInKm = Distance.METRES_IN_KM();
      i.d(metresInKm, "METRES_IN_KM()");
      // The stored distance is divided by the METRES_IN_KM factor before formatting. For example,
      // a stored 2500 with a factor of 1000 is formatted from 2.5 under the JOURNEY_DETAILS rule.
      String distanceString = distance.getDistanceString(d1 / metresInKm.doubleValue(), FormattingRule.JOURNEY_DETAILS);
      String str = distanceHolder.binding.getRoot().getResources().getString(distance.getSingularDistanceUnitId());
      i.d(str, "binding.root.resources.g…e.singularDistanceUnitId)");
      // The formatted value and the singular unit label fill the location-distance string. That
      // whole text is then placed inside the aqi_measurements_distance string before it is shown.
      String locationText = distanceHolder.binding.getRoot().getResources()
        .getString(R.string.send_to_car_details_page_location_distance, distanceString, str);
      i.d(locationText, "binding.root.resources.g…tanceValue, distanceUnit)");
      ((TextView)binding.firstView).setText(distanceHolder.binding.getRoot().getResources().getString(R.string.aqi_measurements_distance, locationText));
    }
  }
  
  /**
   * Inflates a new row for the given view type and reads nothing from the list, so every type that
   * getItemViewType returns must be handled here.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    i.e(paramViewGroup, "parent");
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    if (paramInt == 0)
    {
      // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
      // passed so the row root's layout parameters are kept.
      View view = localLayoutInflater.inflate(R.layout.item_air_quality_measurement, paramViewGroup, false);
      // id of the first required view that is missing, reported in the exception below
      int missingId = R.id.air_quality_dial;
      // Lookups run in the order dial, description, title. missingId is reassigned just before
      // each lookup, so it holds the id being checked whenever a lookup returns null.
      AirQualityDial localAirQualityDial = (AirQualityDial)ViewFinder.findChildViewById(view, R.id.air_quality_dial);
      if (localAirQualityDial != null)
      {
        missingId = R.id.air_quality_measurement_description;
        TextView localTextView = (TextView)ViewFinder.findChildViewById(view, R.id.air_quality_measurement_description);
        if (localTextView != null)
        {
          missingId = R.id.air_quality_measurement_title;
          TextView titleView = (TextView)ViewFinder.findChildViewById(view, R.id.air_quality_measurement_title);
          if (titleView != null)
          {
            // The measurement layout's root must be a ConstraintLayout; any other root fails this
            // cast with ClassCastException.
            ConstraintLayout layout = (ConstraintLayout)view;
            MeasurementBinding binding = new MeasurementBinding(layout, localAirQualityDial, localTextView, titleView);
            return new MeasurementViewHolder(binding);
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    // Any view type other than 0 falls through to the distance layout, which needs only one text
    // view.
    View view = localLayoutInflater.inflate(R.layout.item_air_quality_distance, paramViewGroup, false);
    TextView localTextView = (TextView)ViewFinder.findChildViewById(view, R.id.air_quality_distance_string);
    if (localTextView == null)
    {
      throw new NullPointerException("Missing required view with ID: "
        .concat(view.getResources().getResourceName(R.id.air_quality_distance_string)));
    }
    // The same ConstraintLayout root requirement applies to the distance layout.
    ConstraintLayout layout = (ConstraintLayout)view;
    ConstraintTextBinding binding = new ConstraintTextBinding(layout, localTextView);
    return new DistanceViewHolder(binding);
  }
  
  public static final class MeasurementDiffCallback
    extends androidx.recyclerview.widget.r_2.e_2
  {
    // Two items match when they show the same measurement type; distance items have none
    @Override
    public final boolean b(Object paramObject1, Object paramObject2)
    {
      AirQualityItem oldItem = (AirQualityItem)paramObject1;
      AirQualityItem newItem = (AirQualityItem)paramObject2;
      AirQualityItem.MeasurementItem oldMeasurement;
      if ((oldItem instanceof AirQualityItem.MeasurementItem)) {
        oldMeasurement = (AirQualityItem.MeasurementItem)oldItem;
      } else {
        oldMeasurement = null;
      }
      AqMeasurementType oldType = oldMeasurement == null ? null : oldMeasurement.aqMeasurementType;
      AirQualityItem.MeasurementItem newMeasurement;
      if ((newItem instanceof AirQualityItem.MeasurementItem)) {
        newMeasurement = (AirQualityItem.MeasurementItem)newItem;
      } else {
        newMeasurement = null;
      }
      AqMeasurementType newType = newMeasurement == null ? null : newMeasurement.aqMeasurementType;
      // Both sides become null for anything that is not a MeasurementItem. So two DistanceItems
      // always match each other, a DistanceItem never matches a MeasurementItem, and two
      // measurements match only when their types are the same object.
      return oldType == newType;
    }
    
    // Two items hold the same contents when they are equal
    @Override
    public final boolean a(Object paramObject1, Object paramObject2)
    {
      return i.a((AirQualityItem)paramObject1, (AirQualityItem)paramObject2);
    }
  }
  
  /**
   * Common base so onBindViewHolder can cast any holder once before choosing the concrete subtype;
   * it keeps no state of its own.
   */
  public static class AirQualityViewHolder
    extends RecyclerView.ViewHolder
  {
    public AirQualityViewHolder(ConstraintLayout paramConstraintLayout)
    {
      super(paramConstraintLayout);
    }
  }
  
  /**
   * Keeps the binding so onBindViewHolder can reach the text view and the root's resources without
   * any view lookup.
   */
  public static final class DistanceViewHolder
    extends AirQualityAdapter.AirQualityViewHolder
  {
    public final ConstraintTextBinding binding;
    
    public DistanceViewHolder(ConstraintTextBinding paramConstraintTextBinding)
    {
      // getRoot() is cast because the base constructor takes a ConstraintLayout.
      super((ConstraintLayout) paramConstraintTextBinding.getRoot());
      this.binding = paramConstraintTextBinding;
    }
  }
  
  /**
   * Keeps the binding holding the dial, title and description views found in onCreateViewHolder.
   */
  public static final class MeasurementViewHolder
    extends AirQualityAdapter.AirQualityViewHolder
  {
    public final MeasurementBinding binding;
    
    public MeasurementViewHolder(MeasurementBinding paramMeasurementBinding)
    {
      super(paramMeasurementBinding.root);
      this.binding = paramMeasurementBinding;
    }
  }
}
