package app.anr;

import android.content.Context;

import java.util.concurrent.RejectedExecutionException;

/**
 * 应用启动任务。
 * <p>
 * 依次向 ErrorLogger 的线程池提交各个初始化子任务。
 */
public final class StartupTask implements Runnable {

    public final Context appContext;

    public StartupTask(Context context) {
        this.appContext = context;
    }

    @Override
    public final void run() {
        // A rejected submission ends the sequence quietly, and the tasks after it are not queued.
        try {
            Context ctx = this.appContext;
            ErrorLogger.getExecutor().submit(new InitTask(ctx));

            Context ctx2 = this.appContext;
            // 取当前标志后立即复位
            Checksum config = new Checksum(AnrTraceReporter.enabled);
            // Resetting right after the read means only this one request sees a true value; later
            // runs see false unless the flag is set again.
            AnrTraceReporter.enabled = false;
            ErrorLogger.getExecutor().submit(new CacheRequestTask(ctx2, config, "c"));

            AnrTraceReporter.submitGKeyTask(this.appContext);
            AnrTraceReporter.submitHKeyTask(this.appContext);

            Context ctx3 = this.appContext;
            ErrorLogger.getExecutor().submit(new ReportTask(ctx3));

            Context ctx4 = this.appContext;
            ErrorLogger.getExecutor().submit(new CleanupTask(ctx4));
        } catch (RejectedExecutionException ignored) {
        } catch (Throwable t) {
            ErrorLogger.log("Lg", "proL", t);
        }
    }
}
