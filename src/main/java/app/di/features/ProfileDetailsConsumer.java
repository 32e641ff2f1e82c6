package app.di.features;

import app.user.UserInfoApiFactory;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.feature.more.account.profile.ProfilePresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the profile screen's user info; {@link #caseId} selects the handling, and 15 formats
 * the user's contact with the presenter's formatter and shows it on the captured view.
 */
public final class ProfileDetailsConsumer implements Consumer {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ProfileDetailsConsumer(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        if (this.caseId != 15) {
            throw new IllegalStateException("ProfileDetailsConsumer has no case " + this.caseId);
        }
        ProfilePresenter presenter = (ProfilePresenter) this.first;
        ProfilePresenter.ProfileView view = (ProfilePresenter.ProfileView) this.second;
        UserInfoApiFactory details = presenter.userRepository.format2(((UserInfo) obj).getContact());
        view.showDetails(details);
    }
}
