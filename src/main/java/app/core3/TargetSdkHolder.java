package app.core3;

import android.content.Context;

public final class TargetSdkHolder {
	public volatile TargetState state = new TargetState();
	public PrefsKeys keys = new PrefsKeys();

	public final void loadState(Context context) {
		if (state == null) {
			state = new TargetState();
		}
		TargetState current = state;
		boolean required = true;
		if (context != null) {
			try {
				required = context.getSharedPreferences(keys.prefsName, 0)
						.getBoolean("isTargetRequired", true);
			} catch (Throwable e) {
			}
		}
		current.targetRequired = required;
		TargetState latest = state;
		if (context != null && latest.targetSdk <= 0) {
			latest.targetSdk = context.getApplicationContext()
					.getApplicationInfo().targetSdkVersion;
		}
	}

	public static final class SingletonHolder {
		public static TargetSdkHolder instance = new TargetSdkHolder();
	}

	public static final class TargetState {
		public boolean targetRequired = true;
		public int targetSdk = 0;
		public boolean pending = false;
	}

}
