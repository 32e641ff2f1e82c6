/*
 * Drives the profile screen: each time a view attaches it reports Screen.USER_PROFILE to the
 * ScreenNavigator held in analytics and subscribes to the repository's user info, passing results
 * to a ProfileDetailsConsumer that receives both this presenter and the view. ProfileView lists
 * what the screen must offer beyond the alert view: filling or clearing contact details and
 * showing or hiding error, notice and warning text.
 */
package com.prireto.jaguar.feature.more.account.profile;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.account.ui.AccountContactFormatter;
import app.di.features.ProfileDetailsConsumer;
import app.navigation.intents.ScreenNavigator;
import app.resources.ResourceProvider;
import app.ui.base.AlertPresenter;
import app.user.UserInfoApiFactory;
import app.user.UserInfoRepository;

import io.reactivex.n_2;

public final class ProfilePresenter extends BasePresenter<ProfilePresenter.ProfileView> {

    public interface ProfileView extends AlertPresenter.AlertView2 {
        void clearDetails();

        void showDetails(UserInfoApiFactory details);

        void showError(String message);

        void hideError();

        void showNotice(String message);

        void hideNotice();

        void showWarning(String message);

        void hideWarning();
    }

    public final UserInfoRepository profileRepository;
    public final ScreenNavigator analytics;
    public final AccountContactFormatter userRepository;
    public final ResourceProvider imageLoader;
    public final n_2 scheduler;

    public ProfilePresenter(UserInfoRepository profileRepository, ScreenNavigator analytics,
                            AccountContactFormatter userRepository, ResourceProvider imageLoader,
                            n_2 scheduler) {
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.userRepository = userRepository;
        this.scheduler = scheduler;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onViewAttached(ProfileView view) {
        analytics.navigateTo(Screen.USER_PROFILE);

        // The Disposable returned by subscribe is registered through addDetachDisposable instead
        // of being dropped; every attach makes a new navigateTo call and a new subscription.
        addDetachDisposable(
                profileRepository.getUserInfo()
                    .C(scheduler)
                    .subscribe(new ProfileDetailsConsumer(15, this, view))
        );
    }
}
