package presenters;

public final class PresenterProvider implements bg.b_2 {
	
	public static final class SingletonHolder {
		public static final PresenterProvider instance = new PresenterProvider();
	}
	
	/**
	 * Each call builds a new DefaultPresenter; only the provider itself is shared through
	 * SingletonHolder.
	 */
	@Override
	public Object get() {
		return new DefaultPresenter();
	}
}
