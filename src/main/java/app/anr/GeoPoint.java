package app.anr;

/**
 * 地理坐标
 */
public final class GeoPoint 
{
	//==============================================
	public double latitude;
	/**
	 * Both coordinates read 0.0 until assigned.
	 */
	public double longitude;
}
