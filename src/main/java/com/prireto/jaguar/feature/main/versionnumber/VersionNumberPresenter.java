/*
 * Chooses the version text for a display when it attaches: the bare version when the store info's
 * storeId is "appstore", otherwise a formatted version with the display name and store code.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import app.appinfo.AppStoreInfo;

import com.prireto.jaguar.base.BasePresenter;

/**
 * Presenter for app version display
 */

public final class VersionNumberPresenter extends BasePresenter<VersionNumberPresenter.VersionNumberDisplay> {

    public interface VersionNumberDisplay {
        void showFormattedVersion(String version, String service, String storeCode);

        void showVersion(String version);
    }

    public final AppStoreInfo model;

    public VersionNumberPresenter(AppStoreInfo model) {
        this.model = model;
    }

    @Override
    public final void attachView(VersionNumberDisplay view) {
        super.attachView(view);
        // storeId must be non-null, because equals is called on it, and the match is exact and
        // case-sensitive.
        if (model.storeId.equals("appstore")) {
            view.showVersion(model.version);
        } else {
            view.showFormattedVersion(
                    model.version,
                    model.displayName,
                    model.storeCode);
        }
    }
}
