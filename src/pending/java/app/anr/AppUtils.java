package app.anr;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class AppUtils {

    // 判断该行是否为位于任一给定类中的堆栈帧（不含 uncaughtException）
    public static boolean matchesStackTrace(String input, String[] keywords) {
	    if (input != null) {
		    try {
			    for (String keyword : keywords) {
				    String trimmed = input.trim();
				    // For example, the trimmed line "at a.b.Foo.run(Foo.java:10)" matches keyword
				    // "a.b.Foo", because it contains "a.b.Foo." and ends with ")".
				    if (trimmed.startsWith("at ") && trimmed.contains(keyword + ".") && trimmed.endsWith(")") && !trimmed.contains("uncaughtException")) {
					    return true;
				    }
			    }
		    } catch (Throwable t) {
			    t.printStackTrace();
		    }
	    }
	    return false;
    }

    /**
     * Submits only when an executor exists and is not shut down; otherwise nothing runs.
     */
    public static void submitWorker(Context context) {
        try {
            ExecutorService executor = ErrorLogger.getExecutor();
            if (executor != null && !executor.isShutdown()) {
                executor.submit(new StartupTask(context));
            }
        } catch (Throwable t) {
            ErrorLogger.log("Lg", "proL", t);
        }
    }

    public static String getCachePath(Context context, String packageName) {
        // For package p the result is the files directory path followed by /a/p.
        return context.getFilesDir().getAbsolutePath() + "/a/" + packageName;
    }

    /**
     * Returns null if opening or querying the database throws. Callers that lock the main Looper
     * object run one at a time.
     */
    public static ArrayList queryMainList(Context context) {
        ArrayList collection = null;
        try {
            synchronized (Looper.getMainLooper()) {
                DatabaseManager dbManager = new DatabaseManager(context, false);
                try {
                    collection = ((Database) dbManager.database).query(AppInfo.class, "a6=1", true);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        return collection;
    }
}
