// Stand-in: rx.RxAdapterFactory, a renamed bucket for Retrofit's RxJava2CallAdapterFactory
// (create, and createWith = createWithScheduler).
package rx;

import io.reactivex.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxAdapterFactory {
    private RxAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory createWith(Scheduler scheduler) {
        return RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }
}
