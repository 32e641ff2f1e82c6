package app.di.features;

import app.account.ui.AccountPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the account screen's merged menu clicks; {@link #caseId} selects the handling, and
 * 14 opens the screen or dialog of the clicked menu item on the captured view (first), with the
 * presenter (second) for what deleting the account depends on.
 */
public final class AccountStreamConsumer implements Consumer {
    public final int caseId;
    public final Object first;
    public final Object second;

    public AccountStreamConsumer(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        if (this.caseId != 14) {
            throw new IllegalStateException("AccountStreamConsumer has no case " + this.caseId);
        }
        AccountPresenter.AccountView view = (AccountPresenter.AccountView) this.first;
        switch ((AccountPresenter.AccountMenuItem) obj) {
            case CHANGE_PIN:
                view.showChangePinDialog();
                return;
            case CHANGE_PASSWORD:
                view.showChangePasswordDialog();
                return;
            case UNIT_PREFERENCES:
                view.showUnitPreferences();
                return;
            case PROFILE:
                view.showProfile();
                return;
            case CONNECT_ACCOUNTS:
                view.showConnectAccounts();
                return;
            case REAL_NAME_REGISTRATION:
                view.showRealNameRegistration();
                return;
            case COMMUNICATION_PREFERENCES:
                view.showCommunicationPreferences();
                return;
            case SIGN_OUT:
                view.showSignOutDialog();
                return;
            case DELETE_ACCOUNT:
                AccountPresenter presenter = (AccountPresenter) this.second;
                // An account that still holds vehicles is not deleted: the error dialog tells where
                // to remove them (in the app where removing a vehicle is available) and links the portal.
                if (presenter.vehicleRepository.getVehicleCount() > 0) {
                    presenter.addViewDisposable(presenter.removeVehicleAvailabilityUseCase.getMaybe().take(1)
                            .observeOn(presenter.uiScheduler).subscribe(view::showDeleteAccountErrorDialog, jl.a_2::a));
                } else {
                    view.showDeleteAccountView();
                }
                return;
            default:
                return;
        }
    }
}
