/*
 * Acts as a provider whose get builds a fresh presenter on each call, chosen by kind: 1 gives a
 * DeleteAccountPresenter fed from the seven stored providers, and any other value gives a
 * DefaultPresenter. The no-argument instance, shared lazily through SingletonHolder, has kind 0
 * and an empty provider array.
 */
package presenters;

public final class PresenterProvider implements bg.b_2 {
	
	public static final class SingletonHolder {
		public static final PresenterProvider instance = new PresenterProvider();
	}
	
	/**
	 * Each call builds a new DefaultPresenter; only the provider itself is shared through
	 * SingletonHolder.
	 */
	// 0 builds the default presenter; 1 the delete account presenter from the seven providers.
	public final int kind;
	public final cg.a_2[] providers;

	public PresenterProvider() {
		this.kind = 0;
		this.providers = new cg.a_2[0];
	}

	public PresenterProvider(cg.a_2 userInfoRepository, cg.a_2 passwordResetRepository, cg.a_2 connectivityMonitor,
			cg.a_2 signOutAllUseCase, cg.a_2 analytics, cg.a_2 navigator, cg.a_2 uiScheduler, int kind) {
		this.kind = kind;
		// get reads positions 0 to 6 by fixed index and casts each one, so this order must match
		// the DeleteAccountPresenter arguments there.
		this.providers = new cg.a_2[] {userInfoRepository, passwordResetRepository, connectivityMonitor,
				signOutAllUseCase, analytics, navigator, uiScheduler};
	}

	@Override
	public Object get() {
		if (kind == 1) {
			return new account.DeleteAccountPresenter(
					(app.user.UserInfoRepository) providers[0].get(),
					(account.requests.PasswordResetRepository) providers[1].get(),
					(app.ui.ConnectivityMonitor) providers[2].get(),
					(app.main2.SignOutAllUseCase) providers[3].get(),
					(analytics.AnalyticsTracker) providers[4].get(),
					(app.navigation.intents.ScreenNavigator) providers[5].get(),
					(io.reactivex.Scheduler) providers[6].get());
		}
		return new DefaultPresenter();
	}
}
