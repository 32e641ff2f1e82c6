package app.anr;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;

public final class ResultHandler extends Handler {

	public ResultHandler(Looper looper, LocationListener listener) {
		super(looper);
		this.listener = listener;
	}
	
	/**
	 * With no Looper given, the handler binds to the calling thread's Looper. A thread without one
	 * makes the constructor throw.
	 */
	public ResultHandler(LocationListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		// location finished
		case 1:
			try {
				if(listener != null)
					listener.onLocation((Inner_3dMap_location) msg.obj);
			} catch (Throwable ex) {
				AppLogger.log("ClientResultHandler", "RESULT_LOCATION_FINISH", ex);
			}
			break;
		}
	}
	
	/**
	 * While this is null, results are dropped.
	 */
	public LocationListener listener = null;
}
