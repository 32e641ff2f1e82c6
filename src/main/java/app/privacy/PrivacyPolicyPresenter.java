/*
 * Presents privacy-policy settings. On attach, each apply-button click is mapped through
 * DispatchingFunction, which holds the view, and the result goes to LambdaDispatcher, which holds
 * this presenter. When the view is attached, the latest policy version and the update interval are
 * read from the repository's secure storage and pushed to the view.
 */
package app.privacy;

import app.expiry.LambdaDispatcher;
import app.mapping.DispatchingFunction;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.base.BasePresenter;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.single.o;

import rg.i;

public final class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyPresenter.PrivacyPolicyView> {

    public final PrivacyPolicyRepository privacyPolicyRepository;

    public PrivacyPolicyPresenter(PrivacyPolicyRepository privacyPolicyRepository) {
        i.e(privacyPolicyRepository, "privacyPolicyRepository");
        this.privacyPolicyRepository = privacyPolicyRepository;
    }

    @Override
    public void attachView(PrivacyPolicyView view) {
        i.e(view, "view");
        super.attachView(view);
        io.reactivex.i applyClicks = view.onApplyButtonClicked();
        DispatchingFunction mapper = new DispatchingFunction(14, view);
        Disposable disposable = new a0_2<>(applyClicks, mapper)
                .subscribe(new LambdaDispatcher(12, this));

        i.d(disposable, "view.onApplyButtonClicke\u2026erval(time)\n            }");
        // The click subscription goes into viewDisposables, so it is tied to the view, not to the
        // presenter.
        viewDisposables.c(disposable);
    }

    @Override
    public void onViewAttached(PrivacyPolicyView view) {
        i.e(view, "view");
        // A missing stored version is passed to the view as null, and nothing else is done with
        // it.
        String latestVersion = (String) this.privacyPolicyRepository.secureStorage.get(String.class, ".privacy_policy_latest_version");
        String unquotedVersion = latestVersion != null ? fj.i.F(latestVersion, "\"", false, "") : null;
        view.setLatestVersion(unquotedVersion);

        // Unlike the version, the interval string reaches the view exactly as stored.
        String interval = (String) this.privacyPolicyRepository.secureStorage.get(String.class, ".privacy_policy_update_time_interval");
        view.setUpdateTimeInterval(interval);
    }

    public interface PrivacyPolicyView {

        io.reactivex.i<Unit> onApplyButtonClicked();

        o onCloseClicked();

        o onSaveClicked();

        void setLatestVersion(String version);


        void setUpdateTimeInterval(String text);

    }

}
