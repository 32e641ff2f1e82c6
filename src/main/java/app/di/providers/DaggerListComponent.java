package app.di.providers;

import app.di2.AppComponent2;

/**
 * The component AuthRequiredDialog builds over the application component: it hands the dialog a
 * SignOutPresenter made from the app's sign-out use case and its UI and IO schedulers.
 */
public final class DaggerListComponent {
    public final AppComponent2 appComponent;

    private DaggerListComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AuthRequiredDialog dialog) {
        dialog.setPresenter((SignOutPresenter) new ThreeDependencyFactory(
                appComponent::signOutAllUseCase,
                appComponent::uiScheduler,
                appComponent::ioScheduler,
                0).get());
    }

    public static final class Builder {
        private AppComponent2 appComponent;

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public DaggerListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new DaggerListComponent(appComponent);
        }
    }
}
