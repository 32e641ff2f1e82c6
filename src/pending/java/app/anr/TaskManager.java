package app.anr;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Raw HashMap is used for both registries, so every value read from them is cast to Client or
 * Flags.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskManager {

    /** 单例实例 */
    public static final TaskManager instance = new TaskManager();

    /** 线程池使用的线程工厂，线程名为 amapD# 加序号 */
    public static final NamedThreadFactory threadFactory = new NamedThreadFactory();

    /** 客户端注册表：key -> Client 实例 */
    public final HashMap clients = new HashMap();

    /** 标记注册表：key -> Flags 对象 */
    public final HashMap flagsByKey = new HashMap();

    // Created lazily by getExecutor and replaced whenever it is found shut down.
    public ThreadPoolExecutor executor = null;

    // Gives each thread a name built from a fixed prefix and a counter that starts at 1, so the
    // first thread ends in 1 and the next in 2.
    public static final class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger counter = new AtomicInteger(1);

        /**
         * 创建新线程，线程名带递增序号。
         */
        @Override
        public final Thread newThread(Runnable r) {
            return new Thread(r, androidx.activity.e_2.b("amapD#").append(counter.getAndIncrement()).toString());
        }
    }

    // One worker thread means tasks run one at a time in submission order. The queue holds at most
    // 128 waiting tasks, and submitting beyond that throws RejectedExecutionException. If
    // construction throws, the previous value is returned, which may be null.
    public final ExecutorService getExecutor() {
        try {
            if (this.executor == null || this.executor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(128), threadFactory);
            }
        } catch (Throwable e) {
        }
        return this.executor;
    }

    // Returns null when context or appInfo is null, when name or product is empty, or when
    // construction throws. Lookup, creation and put share the clients lock, so each product gets
    // at most one Client.
    public final Client getClient(Context context, AppInfo appInfo) throws Exception {
        if ((appInfo != null && !TextUtils.isEmpty(appInfo.name) && !TextUtils.isEmpty(appInfo.getProduct())) && context != null) {
            String key = appInfo.getProduct();
            Client client;
            synchronized (this.clients) {
                client = (Client) this.clients.get(key);
                if (client == null) {
                    try {
                        // The application context is passed, so the client never keeps the
                        // caller's context.
                        client = new ClientImpl(context.getApplicationContext(), appInfo);
                    } catch (Throwable th) {
                        return client;
                    }
                    try {
                        this.clients.put(key, client);
                        // The shared ClientRegistry is created once, on the first successful
                        // registration.
                        synchronized (ClientRegistry.class) {
                            if (ClientRegistry.instance == null) {
                                ClientRegistry.instance = new ClientRegistry(context);
                            }
                        }
                    } catch (Throwable th2) {
                    }
                }
            }
            return client;
        } else {
            return null;
        }
    }

    /**
     * 获取或创建指定 key 的标记对象（Flags）。
     *
     * @return 对应 key 的 Flags，若 appInfo 无效则返回 null
     */
    public final Flags getFlags(AppInfo appInfo) {
        // Lookup and insert share one lock, so concurrent callers for the same product get the
        // same Flags object.
        synchronized (this.flagsByKey) {
            if ((appInfo == null || TextUtils.isEmpty(appInfo.name) || TextUtils.isEmpty(appInfo.getProduct()) ? 0 : 1) != 0) {
                String key = appInfo.getProduct();
                Flags flags = (Flags) this.flagsByKey.get(key);
                if (flags != null) {
                    return flags;
                }
                try {
                    flags = new Flags();
                } catch (Throwable th) {
                    return flags;
                }
                try {
                    this.flagsByKey.put(key, flags);
                    return flags;
                } catch (Throwable th2) {
                    return flags;
                }
            }
        }
        return null;
    }

    // 按 key 维护的两个状态标记。
    public final class Flags {
        public volatile boolean loading = false;
        public volatile boolean loaded = false;
    }

}
