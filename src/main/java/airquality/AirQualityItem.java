/*
 * Defines the row models for the air-quality list. A distance row holds a raw distance and its
 * units string. A measurement row holds a measurement type, string resource ids, a unit flag, an
 * integer value and dial settings. Each is an immutable value class whose equals and hashCode
 * cover every field, so two rows built from the same data compare equal. The adapter picks view
 * types from these subtypes and compares them when lists change.
 */
package airquality;

import telberio.ToggleMappingFunctions;

import app.datechooser.HashUtils;

import com.prireto.jaguar.feature.main.parkedlocation.airquality.AqMeasurementType;

import rg.i;

/**
 * The adapter handles only DistanceItem and MeasurementItem; any further subtype would reach its
 * throw in getItemViewType.
 */
public abstract class AirQualityItem
{
  public static final class DistanceItem
    extends AirQualityItem
  {
    public final float distance;
    public final String units;
    
    /**
     * Takes units before distance, the reverse of the field order.
     */
    public DistanceItem(String paramString, float paramFloat)
    {
      super();
      this.distance = paramFloat;
      this.units = paramString;
    }
    
    @Override
    public final boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      if (!(paramObject instanceof DistanceItem)) {
        return false;
      }
      DistanceItem localDistanceItem = (DistanceItem)paramObject;
      if (!i.a(Float.valueOf(this.distance), Float.valueOf(localDistanceItem.distance))) {
        return false;
      }
      if (!i.a(this.units, localDistanceItem.units)) {
        return false;
      }
      return true;
    }
    
    /**
     * Calls units.hashCode(), so a DistanceItem with null units throws NullPointerException here.
     * Float.hashCode uses the float's bit pattern: for example, distance 0.5 gives 1056964608,
     * multiplied by 31 with int overflow wrapping, before the units hash is added.
     */
    @Override
    public final int hashCode()
    {
      int result = Float.hashCode(this.distance) * 31;
      return this.units.hashCode() + result;
    }
    
    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder("AirQualityDistanceItem(distance=");
      localStringBuilder.append(this.distance);
      localStringBuilder.append(", units=");
      return ToggleMappingFunctions.appendWithChar(localStringBuilder, this.units, ')');
    }
  }
  
  public static final class MeasurementItem
    extends AirQualityItem
  {
    /**
     * The adapter's diff callback uses this field alone to decide whether two measurement rows are
     * the same row.
     */
    public final AqMeasurementType aqMeasurementType;
    public final AirQualityItem.MeasurementItem.DialData dialData;
    public final boolean displayUnit;
    /**
     * titleRes and descriptionRes are string resource ids that the adapter passes straight to
     * setText.
     */
    public final int titleRes;
    public final int descriptionRes;
    /**
     * Handed to the dial together with displayUnit; nothing here limits its range.
     */
    public final int value;
    
    /**
     * Argument order is type, title, description, flag, value, dial data, which differs from the
     * field order above.
     */
    public MeasurementItem(AqMeasurementType paramAqMeasurementType, int paramTitleRes, int paramDescriptionRes, boolean paramBoolean, int paramValue, AirQualityItem.MeasurementItem.DialData paramDialData)
    {
      super();
      i.e(paramAqMeasurementType, "aqMeasurementType");
      this.aqMeasurementType = paramAqMeasurementType;
      this.titleRes = paramTitleRes;
      this.descriptionRes = paramDescriptionRes;
      this.displayUnit = paramBoolean;
      this.value = paramValue;
      this.dialData = paramDialData;
    }
    
    @Override
    public final boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      if (!(paramObject instanceof MeasurementItem)) {
        return false;
      }
      MeasurementItem localMeasurementItem = (MeasurementItem)paramObject;
      // Types are compared by reference, the same way the adapter's diff callback compares them.
      if (this.aqMeasurementType != localMeasurementItem.aqMeasurementType) {
        return false;
      }
      if (this.titleRes != localMeasurementItem.titleRes) {
        return false;
      }
      if (this.descriptionRes != localMeasurementItem.descriptionRes) {
        return false;
      }
      if (this.displayUnit != localMeasurementItem.displayUnit) {
        return false;
      }
      if (this.value != localMeasurementItem.value) {
        return false;
      }
      if (!i.a(this.dialData, localMeasurementItem.dialData)) {
        return false;
      }
      return true;
    }
    
    /**
     * Dereferences aqMeasurementType and dialData, so either one being null throws
     * NullPointerException. The boolean enters as 1 or 0, added just before the next multiply by
     * 31.
     */
    @Override
    public final int hashCode()
    {
      int result = this.aqMeasurementType.hashCode() * 31;
      result = HashUtils.combine(this.titleRes, result, 31);
      result = HashUtils.combine(this.descriptionRes, result, 31);
      int unitFlag = this.displayUnit ? 1 : 0;
      result = (result + unitFlag) * 31;
      result = HashUtils.combine(this.value, result, 31);
      return this.dialData.hashCode() + result;
    }
    
    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder("AirQualityMeasurementItem(aqMeasurementType=");
      localStringBuilder.append(this.aqMeasurementType);
      localStringBuilder.append(", titleRes=");
      localStringBuilder.append(this.titleRes);
      localStringBuilder.append(", descriptionRes=");
      localStringBuilder.append(this.descriptionRes);
      localStringBuilder.append(", displayUnit=");
      localStringBuilder.append(this.displayUnit);
      localStringBuilder.append(", value=");
      localStringBuilder.append(this.value);
      localStringBuilder.append(", dialData=");
      localStringBuilder.append(this.dialData);
      localStringBuilder.append(')');
      return localStringBuilder.toString();
    }
    
    /**
     * Colour resource id and fill amount for one dial, built by DialDataMapper from a measurement
     * level.
     */
    public static final class DialData
    {
      public final float fillPercent;
      public final int colorRes;
      
      /**
       * Takes colorRes first and fillPercent second, the reverse of the field order.
       */
      public DialData(int paramInt, float paramFloat)
      {
        this.colorRes = paramInt;
        this.fillPercent = paramFloat;
      }
      
      @Override
      public final boolean equals(Object paramObject)
      {
        if (this == paramObject) {
          return true;
        }
        if (!(paramObject instanceof DialData)) {
          return false;
        }
        DialData localDialData = (DialData)paramObject;
        if (this.colorRes != localDialData.colorRes) {
          return false;
        }
        if (!i.a(Float.valueOf(this.fillPercent), Float.valueOf(localDialData.fillPercent))) {
          return false;
        }
        return true;
      }
      
      /**
       * Example: colorRes 2 and fillPercent 0.5 give 2 * 31 = 62, plus Float.hashCode(0.5F) =
       * 1056964608, for a total of 1056964670.
       */
      @Override
      public final int hashCode()
      {
        int result = Integer.hashCode(this.colorRes) * 31;
        return Float.hashCode(this.fillPercent) + result;
      }
      
      @Override
      public final String toString()
      {
        StringBuilder localStringBuilder = new StringBuilder("DialData(colorRes=");
        localStringBuilder.append(this.colorRes);
        localStringBuilder.append(", fillPercent=");
        localStringBuilder.append(this.fillPercent);
        localStringBuilder.append(')');
        return localStringBuilder.toString();
      }
    }
  }
}
