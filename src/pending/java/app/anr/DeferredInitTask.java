package app.anr;

import android.content.Context;
import android.os.Looper;

public final class DeferredInitTask implements Runnable {
	public final boolean cleanup_anr_flag;
	public final Context context;
	public final AppInfo listener;
	public final ErrorLogger errorLogger;

	public DeferredInitTask(ErrorLogger anrReporter, Context context, AppInfo listener, boolean cleanupOnAnr) {
		this.errorLogger = anrReporter;
		this.context = context;
		this.listener = listener;
		this.cleanup_anr_flag = cleanupOnAnr;
	}

	@Override
	public void run() {
		try {
			// Loading holds the main Looper's monitor, so it is serialized with other code that
			// locks that object.
			synchronized (Looper.getMainLooper()) {
				DataLoader loader = new DataLoader(this.context, true);
				loader.load(this.listener);
			}
			// Runs only after the lock is released and only when the flag is set. Any failure is
			// printed, not rethrown.
			if (this.cleanup_anr_flag) {
				AnrTraceReporter.reportAnrTraces(this.errorLogger.context);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
}
